/*
 * Callbacks for an attached document row: one for opening the item and one for deleting it.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel

interface JJEAttachDocumentAdapterListener {
    fun onClickItem(model: JJUAttachDocumentModel)
    fun onClickDelete(model: JJUAttachDocumentModel)
}
