/*
 * Extends the overtime form controller to view and act on an existing overtime. Without a "Data"
 * extra, the form starts empty for a new request. With one, showOvertime copies the model into the
 * base class's fields and views, and decides from the status and the "is_approver" extra which
 * buttons show and whether the form is editable. onSaveToDatabase writes the form back into the
 * model and queues it, while the approval callbacks send a status straight to the server. A
 * returned overtime stays editable for its requester and reloads its type's policy.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.manager.connection.JJAOvertimeConnectionManager
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeTypeListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.util.Date

/**
 * The overtime form's own actions. A new request (or a returned one, edited by its requester) is
 * stored with send status 1 and left to the upload service; an approver approves, rejects or
 * returns the overtime of extra "Data" straight away.
 */
class JJAOvertimeDetailController(activity: JJAOvertimeActivity) : JJAOvertimeController(activity) {

    /**
     * Read once when the controller is created; an absent extra means the user is the requester.
     */
    private val isApprover = activity.intent.getBooleanExtra("is_approver", false)

    init {
        val overtime: JJAOvertimeModel? = activity.intent.getParcelableExtra("Data")
        if (overtime == null) {
            // A new request shows the requester's buttons, but cancel is hidden because there is
            // nothing yet to cancel.
            activity.requesterActionLayout.visibility = View.VISIBLE
            activity.cancelButton.visibility = View.GONE
        } else {
            model = overtime
            showOvertime()
        }
    }

    private fun showOvertime() {
        val isReturned = model.status.equals("return", true)
        // Only the requester of a returned overtime may edit; an approver, or any other status,
        // sees the overtime read-only.
        isEditAble = !isApprover && isReturned
        // A policy carrying only the type's id and name, enough to show the type; loadPolicy
        // replaces it when the form is editable.
        overtimePolicyModel = JJAOvertimePolicyModel(typeId = model.typeId, typeName = model.typeName)
        setTypeDataToUi()

        overtimeAttendanceModel = model.attendance
        // A linked attendance fixes the start date, so the form cannot change it.
        if (isAttendanceSelected()) {
            isEnableChangeStartDate = false
            showSelectedAttendanceValue()
        }

        // Parsed from the model's "yyyy-MM-dd" strings, the same format that onSaveToDatabase
        // writes back.
        overtimeStartDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.startDate))
        overtimeEndDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", model.endDate))
        setUIOvertimeStarDate()
        // The end date is shown only when it falls on another day, and the title follows the same
        // test.
        if (!isSameDay(overtimeStartDate, overtimeEndDate)) {
            setUIOvertimeEndDate()
        }
        setDateTitle(isSameDay(overtimeStartDate, overtimeEndDate))
        startTime = model.startTime
        endTime = model.endTime
        setOvertimeStartTime()
        setOvertimeEndTime()
        overtimeDuration = model.duration

        activity.descriptionEditText.setText(model.description)
        activity.descriptionEditText.isEnabled = isEditAble
        // Cleared first so that a second call does not add the inputs twice; each saved data row
        // becomes an input through JJAHelper.
        listAdditionalInputModel.clear()
        model.listAdditionalDataModel.forEach { listAdditionalInputModel.add(JJAHelper.toAdditionalInput(it)) }
        // The container is editable under the same rule as the description.
        activity.setUpDataAdditionalInputContainer(listAdditionalInputModel, currencyModel.currencyCode, isEditAble)
        activity.overtimeInputLayout.visibility = View.VISIBLE

        if (!isEditAble) {
            hideIconPicker()
        }
        val isInProcess = model.status.equals("process", true)
        activity.approverActionLayout.visibility = if (isApprover && isInProcess) View.VISIBLE else View.GONE
        // The requester's buttons show for a returned or in-process overtime; the approver's
        // buttons show only while it is in process.
        activity.requesterActionLayout.visibility = if (!isApprover && (isReturned || isInProcess)) View.VISIBLE else View.GONE
        // Submit shows only for a returned overtime, the one status that showOvertime makes
        // editable.
        activity.submitButton.visibility = if (isReturned) View.VISIBLE else View.GONE

        if (isEditAble) {
            loadPolicy()
        }
    }

    /** A returned overtime is checked again against its type's policy, so the policy is fetched. */
    private fun loadPolicy() {
        JJAOvertimeConnectionManager.getOvertimeTypes(object : JJAOvertimeTypeListener {
            override fun onRequestSuccess(message: String, listTypePolicyModel: List<JJAOvertimePolicyModel>) {
                listPolicy.clear()
                listPolicy.addAll(listTypePolicyModel)
                // The type with the model's id replaces the id-and-name policy; if no type
                // matches, that policy stays.
                listTypePolicyModel.firstOrNull { it.typeId == model.typeId }?.let { overtimePolicyModel = it }
                // Called only after the policy has been set.
                getConfigAdditionalInfo()
            }

            // On failure, the form stays editable with the id-and-name policy.
            override fun onRequestFailed(message: String) {
                activity.showError(message)
            }
        })
    }

    /**
     * "process" submits (after every check passes), "canceled" withdraws a request the server
     * already has; a new request is just closed.
     */
    override fun onSaveToDatabase(status: String) {
        // Only submitting is validated; a cancel saves whatever the model holds.
        if (status.equals("process", true) && !isValidInput()) {
            return
        }
        // Example: canceling a new request with id 0 closes the screen and writes nothing.
        if (status.equals("canceled", true) && model.id == 0L) {
            activity.finish()
            return
        }

        // Every save, a cancel included, gets a fresh local id from the clock.
        model.localId = System.currentTimeMillis()
        // A cancel keeps the model's stored fields and data; only the status and send status
        // change.
        if (!status.equals("canceled", true)) {
            model.typeId = overtimePolicyModel.typeId
            model.typeName = overtimePolicyModel.typeName
            model.attendanceId = overtimeAttendanceModel.attendanceId
            model.attendance = overtimeAttendanceModel
            model.startDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeStartDate.time)
            model.endDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", overtimeEndDate.time)
            model.startTime = startTime
            model.endTime = endTime
            model.duration = overtimeDuration
            model.description = activity.descriptionEditText.text.toString()
            // Emptied first so that addAdditionalDataToSavedModel fills it from the current inputs
            // alone; it is then copied into the model as a new list.
            listAddtionalData.clear()
            addAdditionalDataToSavedModel()
            model.listAdditionalDataModel = ArrayList(listAddtionalData)
        }
        model.status = status
        model.sendStatus = 1

        // The overtime row is written before its data rows, which are keyed by its id and its new
        // local id.
        JJADatabaseOvertimeManager.getSingleton(activity).insertOvertime(model)
        insertOvertimeAdditionalData(model.listAdditionalDataModel, model.id, model.localId, 0)
        // The broadcast wakes the upload service to send the queued row.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("action_start_service"))

        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    /** The log of the request: its status and the approver's notes. */
    override fun onClickLogOvertime() {
        // An empty status shows as "-", and the notes line is added only when notes exist.
        var message = activity.getString(R.string.jja_log_status, model.status.ifEmpty { "-" })
        if (model.approvalNotes.isNotEmpty()) {
            message += "\n" + activity.getString(R.string.jja_log_notes, model.approvalNotes)
        }
        activity.showWarning(activity.getString(R.string.log_request), message)
    }

    override fun onApprove(notes: String) {
        submitApproval("approved", notes)
    }

    override fun onReject(notes: String) {
        submitApproval("rejected", notes)
    }

    /**
     * "return" is the status that showOvertime treats as returned, which reopens the form for the
     * requester.
     */
    override fun onRevision(notes: String) {
        submitApproval("return", notes)
    }

    private fun submitApproval(status: String, notes: String) {
        activity.showLoading()
        // Success closes the screen with RESULT_OK; failure leaves it open and shows the error.
        JJAOvertimeConnectionManager.requestSubmitOvertimeApproval(listOf(model.id), status, notes, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }
}
