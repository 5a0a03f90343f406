/*
 * Receives the hour (0 to 23) and minute picked in BTTimeDialogPicker.
 */
package com.synodex.biztrip.support.dialog

interface BTTimeDialogPickerListener {

    fun setTimeDialog(hour: Int, minute: Int)

}
