/*
 * Wraps a 24-hour TimePickerDialog in a DialogFragment that opens on the current hour and minute
 * and passes the picked time to a listener. setTimeDialog has to be called before the dialog is
 * created, because the title is only read in onCreateDialog. Without that call the title is empty
 * and picked times are dropped.
 */
package com.synodex.biztrip.support.dialog

import android.app.Dialog
import android.app.DialogFragment
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

import java.util.Calendar

class BTTimeDialogPicker : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * Both values live only in fields and are not saved, so they are lost if the system recreates
     * the fragment.
     */
    private var listener: BTTimeDialogPickerListener? = null
    private var title: String = ""

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        val minute = calendar.get(Calendar.MINUTE)

        val timePickerDialog = TimePickerDialog(activity, this,
                hour, minute, true)

        timePickerDialog.setTitle(title)
        return timePickerDialog
    }

    override fun onTimeSet(view: TimePicker, hourOfDay: Int, minute: Int) {
        listener?.setTimeDialog(hourOfDay, minute)
    }

    fun setTimeDialog(listener: BTTimeDialogPickerListener, title: String) {
        this.listener = listener
        this.title = title
    }
}
