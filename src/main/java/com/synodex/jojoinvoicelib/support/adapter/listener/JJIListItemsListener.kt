/*
 * Item row callbacks: JJIItemsViewHolder calls onDeleteListener for the delete icon and
 * onSelectedListener for other clicks.
 */
package com.synodex.jojoinvoicelib.support.adapter.listener

import com.synodex.jojoinvoicelib.model.JJIItemsModel

interface JJIListItemsListener {
    fun onSelectedListener(items: JJIItemsModel)

    fun onDeleteListener(items: JJIItemsModel)
}
