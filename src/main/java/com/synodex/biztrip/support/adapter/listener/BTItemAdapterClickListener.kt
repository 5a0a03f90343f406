/*
 * Generic single-method callback that hands a tapped item's model to the listener.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTItemAdapterClickListener<T> {

    fun onSelectItem(model: T)

}
