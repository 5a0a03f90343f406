package com.synodex.jojoattendancelib.suport.dialog.listener

/** The picked time, hour of day (0-23) and minute. */
interface JJATimeDialogListener {
    fun setTimeDialog(hour: Int, minute: Int)
}
