/*
 * Callbacks a host implements to hear when an item is opened or deleted, or when more items are
 * requested.
 */
package com.synodex.jojoprocurelib.support.extensions.view.listener

import com.synodex.jojoprocurelib.model.JJPItemModel

interface JJPItemSelectorContainerListener {
    fun itemSelectorOnClickDetail(itemModel: JJPItemModel)
    fun itemSelectorOnAddMore()
    fun itemSelectorOnDelete(itemModel: JJPItemModel)
}
