/*
 * Receives the attendances an overtime may rest on, as parsed by requestGetOvertimeAttendance, or
 * a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel

interface JJAOvertimeAttendanceListener {
    fun onRequestSuccess(message: String, listOvertimeAttendance: List<JJAOvertimeAttendanceModel>)
    fun onRequestFailed(message: String)
}
