/*
 * Fetches overtime data from the server and sends overtimes to it, using the base manager's
 * requestList, requestAdditionalInput, requestApproval and postSynchronous helpers. The read calls
 * turn each JSON item into a model with parseOvertime, parseAttendance or an inline lambda, then
 * pass the list to the caller's listener, which may be null. The two synchronous send calls go
 * through sendOvertime. It builds the "overtime" body and, in the block it hands to
 * postSynchronous, writes the server id back into the model and the local database. Durations
 * cross the wire in whole minutes and are held in milliseconds, converted with MINUTE both ways.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeAttendanceListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAOvertimeTypeListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUResponseModel

import org.json.JSONObject

/**
 * Overtimes: the form's types, attendances and inputs, the upload service's requests, one
 * overtime (notifications), the overtime report and the overtimes to approve. Durations travel in
 * minutes and are kept in ms.
 */
object JJAOvertimeConnectionManager : JJABaseConnectionManager() {

    /**
     * Milliseconds in one minute, so 90 server minutes become 5,400,000 ms and back.
     */
    private const val MINUTE = 60000L

    @JvmStatic
    fun getOvertimeTypes(listener: JJAOvertimeTypeListener?) {
        // Reads the "overtime_types" array. type_id uses getLong, so an item without it throws a
        // JSONException, while the other fields fall back to 0 or an empty string. min_duration
        // goes from minutes to ms, for example 30 becomes 1,800,000.
        requestList(JJAConstantConnection.URL_GET_OVERTIME_TYPES, "overtime_types", { json ->
            JJAOvertimePolicyModel(json.optLong("id"), json.optString("name"), json.getLong("type_id"), json.optString("type_name"),
                    json.optInt("lock_type"), json.optLong("min_duration") * MINUTE, json.optInt("min_req_date"), json.optInt("max_req_date"))
        }, object : JJAListRequestListener<JJAOvertimePolicyModel> {
            // Adapts the generic list callback to the type listener. A null listener drops the
            // result.
            override fun onRequestSuccess(message: String, list: List<JJAOvertimePolicyModel>) {
                listener?.onRequestSuccess(message, list)
            }

            override fun onRequestFailed(message: String) {
                listener?.onRequestFailed(message)
            }
        })
    }

    /** The user's attendances an overtime of the type may rest on. */
    @JvmStatic
    fun requestGetOvertimeAttendance(typeId: Long, listener: JJAOvertimeAttendanceListener?) {
        // The type id travels as a query parameter, and each item goes through parseAttendance.
        requestList(JJAConstantConnection.URL_GET_OVERTIME_ATTENDANCES + "?type_id=" + typeId, "attendances", { parseAttendance(it) },
                object : JJAListRequestListener<JJAOvertimeAttendanceModel> {
                    override fun onRequestSuccess(message: String, list: List<JJAOvertimeAttendanceModel>) {
                        listener?.onRequestSuccess(message, list)
                    }

                    override fun onRequestFailed(message: String) {
                        listener?.onRequestFailed(message)
                    }
                })
    }

    /** The additional inputs of an overtime of the type. */
    @JvmStatic
    fun getAdditionalData(typeId: Long, listener: JJAAdditionalInputRequestListener?) {
        // The base helper parses the inputs and reports them to the listener.
        requestAdditionalInput(JJAConstantConnection.URL_GET_OVERTIME_ADDITIONAL_INPUT + "?type_id=" + typeId, listener)
    }

    /** Sends a new overtime; on success it gets its server id and leaves the queue. */
    @JvmStatic
    fun requestCreateDataOvertimeSynchronous(context: Context, model: JJAOvertimeModel): JJUResponseModel {
        // Shares sendOvertime with resubmit, and only the URL differs. The caller gets the
        // response model back directly.
        return sendOvertime(context, JJAConstantConnection.URL_CREATE_OVERTIME, model)
    }

    /** Sends a returned (or canceled) overtime again. */
    @JvmStatic
    fun requestResubmitOvertimeSynchronous(context: Context, model: JJAOvertimeModel): JJUResponseModel {
        return sendOvertime(context, JJAConstantConnection.URL_RESUBMIT_OVERTIME, model)
    }

    @JvmStatic
    fun requestGetOvertimeDetail(id: Long, listener: JJAListRequestListener<JJAOvertimeModel>?) {
        // The single overtime comes back as a list under the same "overtimes" key as the report
        // and approval calls.
        requestList(JJAConstantConnection.URL_GET_OVERTIME_DETAIL + "?id=" + id, "overtimes", { parseOvertime(it) }, listener)
    }

    /** The user's overtimes (the overtime report). */
    @JvmStatic
    fun requestGetOvertimeList(listener: JJAListRequestListener<JJAOvertimeModel>?) {
        requestList(JJAConstantConnection.URL_GET_OVERTIME_LIST, "overtimes", { parseOvertime(it) }, listener)
    }

    /** Overtimes waiting for this approver. */
    @JvmStatic
    fun requestGetOvertimeApproval(listener: JJAListRequestListener<JJAOvertimeModel>?) {
        requestList(JJAConstantConnection.URL_GET_OVERTIME_APPROVAL, "overtimes", { parseOvertime(it) }, listener)
    }

    /** status "approved", "rejected" or "return" (sent back for revision). */
    @JvmStatic
    fun requestSubmitOvertimeApproval(ids: List<Long>, status: String, notes: String, listener: RequestListener?) {
        // The same status and notes apply to every id in the list.
        requestApproval(JJAConstantConnection.URL_SUBMIT_OVERTIME_APPROVAL, ids, status, notes, listener)
    }

    /**
     * Wraps the fields in an outer "overtime" object. The success block then writes the server id
     * into both the model and the database row.
     */
    private fun sendOvertime(context: Context, url: String, model: JJAOvertimeModel): JJUResponseModel {
        val overtime = JSONObject()
        overtime.put("id", model.id)
        overtime.put("local_id", model.localId)
        overtime.put("type_id", model.typeId)
        overtime.put("attendance_id", model.attendanceId)
        overtime.put("start_date", model.startDate)
        overtime.put("end_date", model.endDate)
        overtime.put("start_time", model.startTime)
        overtime.put("end_time", model.endTime)
        // Integer division truncates, so 5,430,000 ms is sent as 90 minutes and the extra 30
        // seconds are dropped.
        overtime.put("duration", model.duration / MINUTE)
        overtime.put("description", model.description)
        overtime.put("status", model.status)
        // The additional rows, with their nested values, are serialized by the base helper.
        overtime.put("additional_data", additionalDataToJson(model.listAdditionalDataModel))
        return postSynchronous(url, JSONObject().put("overtime", overtime)) { response ->
            val id = response.optJSONObject("overtime")?.optLong("id", model.id) ?: model.id
            model.id = id
            // A sendStatus of 0 marks the overtime as sent. updateOvertimeSent then stores the
            // same state together with the id.
            model.sendStatus = 0
            JJADatabaseOvertimeManager.getSingleton(context).updateOvertimeSent(model, id)
        }
    }

    private fun parseOvertime(json: JSONObject): JJAOvertimeModel {
        val model = JJAOvertimeModel()
        // id is required and throws when missing, while the other fields default to 0 or an empty
        // string.
        model.id = json.getLong("id")
        model.localId = json.optLong("local_id")
        model.typeId = json.optLong("type_id")
        model.typeName = json.optString("type_name")
        model.attendanceId = json.optLong("attendance_id")
        // The nested attendance is optional; when it is absent, model.attendance is left
        // untouched.
        json.optJSONObject("attendance")?.let { model.attendance = parseAttendance(it) }
        model.startDate = json.optString("start_date")
        model.endDate = json.optString("end_date")
        model.startTime = json.optString("start_time")
        model.endTime = json.optString("end_time")
        // Server minutes become ms, so 45 becomes 2,700,000.
        model.duration = json.optLong("duration") * MINUTE
        model.description = json.optString("description")
        model.status = json.optString("status")
        model.approvalNotes = json.optString("approval_notes")
        model.userName = json.optString("user_name")
        // The rows are parsed under the "overtime" kind, the same kind the attendance database
        // uses to store an overtime's data.
        model.listAdditionalDataModel = additionalDataFromJson(json.optJSONArray("additional_data"), "overtime")
        return model
    }

    private fun parseAttendance(json: JSONObject): JJAOvertimeAttendanceModel {
        // attendance_id is required and throws when missing. The date, time and image fields
        // default to empty strings.
        return JJAOvertimeAttendanceModel(json.getLong("attendance_id"), json.optString("ci_date"), json.optString("ci_time"),
                json.optString("co_date"), json.optString("co_time"), json.optString("shift_start_date"),
                json.optString("shift_start_time"), json.optString("shift_end_date"), json.optString("shift_end_time"),
                json.optString("img_url"))
    }
}
