/*
 * Row callbacks by position from the withholding tax list: open the tax picker, or delete the row.
 */
package com.synodex.jojoexpenselib.support.adapter.listener

interface JJEWithHoldingListener {
    fun onTaxPickerClicked(position: Int)
    fun onDeleteItem(position: Int)
}
