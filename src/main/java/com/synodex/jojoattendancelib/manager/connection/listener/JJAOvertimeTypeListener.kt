/*
 * Receives the overtime types and policies from getOvertimeTypes, with durations already in ms, or
 * a failure message.
 */
package com.synodex.jojoattendancelib.manager.connection.listener

import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel

interface JJAOvertimeTypeListener {
    fun onRequestSuccess(message: String, listTypePolicyModel: List<JJAOvertimePolicyModel>)
    fun onRequestFailed(message: String)
}
