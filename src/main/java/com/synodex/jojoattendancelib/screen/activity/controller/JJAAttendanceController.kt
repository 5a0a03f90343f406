/*
 * Sets the shown day and time and loads the "check_in" inputs into a list shared with the screen's
 * container. On the button, it stores the check-in and its data on the phone. The check for an
 * open attendance comes before input validation. Storing then runs in a fixed order: the
 * attendance, then its additional data, then the broadcast that starts the upload, then the detail
 * screen.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.connection.JJAAttendanceConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.TimeZone

/**
 * Check-in. Only one attendance may be open: while one waits for its check-out, no new check-in
 * is taken. A check-in is stored with its additional data (send status 1), the upload service is
 * started, and the attendance's detail opens for the check-out.
 */
class JJAAttendanceController(private val activity: JJAAttendanceActivity) {

    /**
     * Filled from the server response and given as the same list to the container; at check-in
     * each entry is copied into an additional data model.
     */
    private val inputs: MutableList<JJUAdditionalInputModel> = ArrayList()

    init {
        val now = System.currentTimeMillis()
        // Shown once, at creation. The stored check-in time is read again at the tap, so it can be
        // later than what the screen shows.
        activity.dateTextView.text = JJUFormatData.convertDateTimeToString("EEEE, dd MMM yyyy", now)
        activity.timeTextView.text = JJUFormatData.convertDateTimeToString("HH:mm", now)
        loadAdditionalInput()
    }

    private fun loadAdditionalInput() {
        activity.showLoading()
        JJAAttendanceConnectionManager.requestGetAdditionalInput("check_in", object : JJAAdditionalInputRequestListener {
            override fun onRequestSuccess(message: String, additionalInputModelList: List<JJUAdditionalInputModel>) {
                activity.dismissLoading()
                inputs.clear()
                inputs.addAll(additionalInputModelList)
                activity.setUpDataAdditionalInputContainer(inputs, JJUGlobalValue.getCurrentUser().company.companyCurrency ?: "")
            }

            // On failure inputs stays as it was, which is empty on this first load, and the
            // container is not set up. A check-in that gets through then stores an empty list of
            // additional data.
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    fun onClickCheckIn() {
        // An attendance still waiting for its check-out blocks a new check-in, whatever the inputs
        // hold.
        if (JJADatabaseAttendanceManager.getSingleton(activity).activeAttendance != null) {
            activity.showError(activity.getString(R.string.jja_already_checked_in))
            return
        }
        if (!activity.additionalInputContainer.validateInput()) {
            return
        }

        val now = System.currentTimeMillis()
        // The same millisecond serves as both local id and check-in time, and attendanceId stays 0
        // until the server gives one.
        val model = JJAAttendanceModel(attendanceLocalId = now, attendanceDateLong = now,
                notes = activity.notesEditText.text.toString(), timezone = TimeZone.getDefault().id, attendanceSendStatus = 1)
        val attendanceManager = JJADatabaseAttendanceManager.getSingleton(activity)
        attendanceManager.insertAttendance(model)
        // Each input is copied and tagged "type_checkin", then stored under the new attendance's
        // local id, which is why the attendance is inserted first.
        val data = inputs.map { input -> JJAAdditionalDataModel().also { it.updateData(input); it.type = "type_checkin" } }
        attendanceManager.insertMultipleAdditionalData(data, model.attendanceLocalId, 0, 0, false, 0)

        // This broadcast starts the upload service, which sends the check-in marked with send
        // status 1.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("action_start_service"))

        val intent = Intent(activity, JJAAttendanceDetailActivity::class.java)
        intent.putExtra("Data", model)
        activity.startActivity(intent)
        // The check-in form closes, so going back from the detail skips it.
        activity.finish()
    }
}
