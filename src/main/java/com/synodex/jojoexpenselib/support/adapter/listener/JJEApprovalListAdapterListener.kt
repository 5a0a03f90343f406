/*
 * Row callbacks for user approval items, plus a signal sent when an item's check state changes.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUBaseViewHolderListener

interface JJEApprovalListAdapterListener : JJUBaseViewHolderListener<JJEUserApprovalModel> {
    fun onCheckItemChanged()
}
