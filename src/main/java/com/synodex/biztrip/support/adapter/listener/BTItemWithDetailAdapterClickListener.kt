/*
 * Generic callback that separates taps on a row's detail from taps on the row.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTItemWithDetailAdapterClickListener<T> {

    fun onDetailClicked(model: T)
    fun onItemClicked(model: T)

}
