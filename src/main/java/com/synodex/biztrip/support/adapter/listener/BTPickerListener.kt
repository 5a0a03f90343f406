/*
 * Callback that reports the list position of a picked item.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTPickerListener {

    fun onSelectItem(position: Int)

}
