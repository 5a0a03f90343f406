package com.synodex.jojoattendancelib.suport.dialog

import android.app.Dialog
import android.app.DialogFragment
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

import com.synodex.jojoattendancelib.suport.dialog.listener.JJATimeDialogListener

import java.util.Calendar

/**
 * A 24-hour time picker that starts at the current time and hands the picked time to the listener.
 * setTimeDialog must be called before it is shown; listener and title are not kept when the
 * fragment is recreated.
 */
@Suppress("DEPRECATION")
class JJATimeDialog : DialogFragment(), TimePickerDialog.OnTimeSetListener {

    private var title: String? = null
    private var listener: JJATimeDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        val dialog = TimePickerDialog(activity, this, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true)
        dialog.setTitle(title)
        return dialog
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        listener?.setTimeDialog(hourOfDay, minute)
    }

    fun setTimeDialog(listener: JJATimeDialogListener, title: String) {
        this.listener = listener
        this.title = title
    }
}
