/*
 * Generic callback with separate select and open-detail actions on the same model.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTNewItemAdapterClickListener<T> {

    fun onSelectItem(model: T)
    fun openDetail(model: T)

}
