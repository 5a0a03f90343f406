package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJALeaveModel

/** One leave and the name of the employee who asked for it. */
interface JJAListLeaveDetailRequestListener {
    fun onRequestSuccess(message: String, model: JJALeaveModel, userName: String)
    fun onRequestFailed(message: String)
}
