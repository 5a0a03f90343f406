/*
 * Approval row callbacks: select a user approval model, or report its new marked state.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.BTUserApprovalModel

interface BTUserApprovalViewHolderListener {

    fun onSelectData(model: BTUserApprovalModel)
    fun onMarkData(model: BTUserApprovalModel, isMarked:Boolean)

}
