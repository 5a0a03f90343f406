/*
 * Builds the attendance requests on the base class: synchronous posts that the upload service runs
 * for each queued row and that return a JJUResponseModel, and asynchronous GETs whose parsed
 * results reach listeners through requestList or a ConnectionManagerListener. Times go out and
 * come back as text in one pattern, converted from and to millisecond longs by JJUFormatData. A
 * check-in's success stores its server id on the attendance, which the check-out post then reads
 * when its own id is still 0.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJALoadAdditionalData
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoattendancelib.model.JJAChallengeModel
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import org.json.JSONException
import org.json.JSONObject

/**
 * Attendances: the upload service's check-ins, check-outs and additional data, the inputs each
 * form asks for, an attendance's data on the server, the attendance report and the challenges to
 * approve.
 */
object JJAAttendanceConnectionManager : JJABaseConnectionManager() {

    /**
     * Used both for times sent and for times parsed from the attendance list, so both sides must
     * agree on it.
     */
    private const val DATE_TIME = "yyyy-MM-dd HH:mm:ss"

    //region upload service
    /** Sends a check-in; on success the stored attendance gets its server id and leaves the queue. */
    @JvmStatic
    fun requestCreateDataAttendanceSynchronous(context: Context, model: JJAAttendanceModel): JJUResponseModel {
        // The post body is {"attendance":{local_id, date_time, timezone, image_url, notes}}, with
        // the check-in time formatted from attendanceDateLong.
        val attendance = JSONObject()
        attendance.put("local_id", model.attendanceLocalId)
        attendance.put("date_time", JJUFormatData.convertDateTimeToString(DATE_TIME, model.attendanceDateLong))
        attendance.put("timezone", model.timezone)
        attendance.put("image_url", model.attendanceImageUrl)
        attendance.put("notes", model.notes)
        val body = JSONObject().put("attendance", attendance)

        // Runs only on a 200 or 201; if the answer lacks attendance.id, getLong throws before the
        // database update, and postSynchronous catches that and still returns success.
        return postSynchronous(JJAConstantConnection.URL_CREATE_ATTENDANCE, body) { response ->
            val created = response.getJSONObject("attendance")
            model.attendanceId = created.getLong("id")
            // 0 marks the in-memory model as sent, matching the stored row that
            // updateAttendanceSent changes by local id.
            model.attendanceSendStatus = 0
            JJADatabaseAttendanceManager.getSingleton(context).updateAttendanceSent(model.attendanceLocalId, model.attendanceId)
        }
    }

    /** Sends a check-out of an attendance the server already has. */
    @JvmStatic
    fun requestCheckOutAttendanceSynchronous(context: Context, model: JJACheckOutModel): JJUResponseModel {
        // A check-out queued before its check-in reached the server has id 0, so the server id is
        // looked up from the stored attendance by local id.
        if (model.id == 0L) {
            model.id = JJADatabaseAttendanceManager.getSingleton(context).getAttendanceId(model.localId)
        }
        val checkOut = JSONObject()
        checkOut.put("attendance_id", model.id)
        checkOut.put("local_id", model.localId)
        checkOut.put("date_time", JJUFormatData.convertDateTimeToString(DATE_TIME, model.offlineCreatedDate))
        checkOut.put("image_url", model.imageUrl)
        checkOut.put("notes", model.notes)
        // The success block is empty, so no database row changes here when the check-out is
        // accepted.
        return postSynchronous(JJAConstantConnection.URL_CHECK_OUT_ATTENDANCE, JSONObject().put("checkout", checkOut)) {}
    }

    /** Sends check-in and check-out data in one request; on success the rows leave the queue. */
    @JvmStatic
    fun requestSendAdditionalData(context: Context, models: List<JJAAdditionalDataModel>): JJUResponseModel {
        // All models go in one array in Gson's serialized names; updateAdditionalDataSent gets the
        // same list, so the batch is marked together.
        val body = JSONObject().put("additional_data", additionalDataToJson(models))
        return postSynchronous(JJAConstantConnection.URL_SEND_ADDITIONAL_DATA, body) {
            JJADatabaseAttendanceManager.getSingleton(context).updateAdditionalDataSent(models)
        }
    }

    /** Sends one block filled during a shift (or its deletion); on success it leaves the queue. */
    @JvmStatic
    fun requestSendAdditionalGroupModel(context: Context, model: JJAAdditionalDataGroupModel): JJUResponseModel {
        // Gson serializes the whole group, nested data included, and the text is reparsed to nest
        // it under "group".
        val body = JSONObject().put("group", JSONObject(gson.toJson(model)))
        return postSynchronous(JJAConstantConnection.URL_SEND_ADDITIONAL_GROUP, body) {
            JJADatabaseAttendanceManager.getSingleton(context).updateGroupSent(model)
        }
    }
    //endregion

    /** The inputs of one form: type "check_in", "check_out" or "within" (a block). */
    @JvmStatic
    fun requestGetAdditionalInput(type: String, listener: JJAAdditionalInputRequestListener?) {
        // The type is appended as is; the three values named above need no escaping.
        requestAdditionalInput(JJAConstantConnection.URL_GET_ATTENDANCE_ADDITIONAL_INPUT + "?type=" + type, listener)
    }

    /** The check-in data, blocks and check-out data the server has for the attendance. */
    @JvmStatic
    fun requestGetEmployeeAdditionalData(attendanceId: Long, listener: JJALoadAdditionalData?) {
        // The lists are listener fields so the background parse can hand them to onUpdateUI; an
        // array missing from the answer stays an empty list.
        requestGET(JJAConstantConnection.URL_GET_ATTENDANCE_ADDITIONAL_DATA + "?attendance_id=" + attendanceId, object : ConnectionManagerListener {
            var listCheckIn: MutableList<JJAAdditionalDataModel> = mutableListOf()
            var listWithin: MutableList<JJAAdditionalDataGroupModel> = mutableListOf()
            var listCheckOut: MutableList<JJAAdditionalDataModel> = mutableListOf()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return try {
                    val json = JSONObject(response)
                    // Every row, nested group rows too, is tagged with its list's kind:
                    // "type_checkin", "within" or "type_checkout".
                    listCheckIn = additionalDataFromJson(json.optJSONArray("check_in"), "type_checkin")
                    listWithin = groupsFromJson(json.optJSONArray("within"), "within")
                    listCheckOut = additionalDataFromJson(json.optJSONArray("check_out"), "type_checkout")
                    JJUConnectionResultModel(json.optString("message"), false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    JJUConnectionResultModel(JJUConnectionManager.MESSAGE_FAILED, true)
                }
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener?.onRequestFailed(model.message)
                } else {
                    listener?.onRequestSuccess(model.message, listCheckIn, listWithin, listCheckOut)
                }
            }
        })
    }

    /** The user's attendances, latest first (the attendance report). */
    @JvmStatic
    fun requestGetAttendanceList(listener: JJAListRequestListener<JJAAttendanceModel>?) {
        // id and check_in are read with getLong/getString, so one object without them makes
        // requestList report the whole list as failed.
        requestList(JJAConstantConnection.URL_GET_ATTENDANCE_LIST, "attendances", { json ->
            val model = JJAAttendanceModel()
            model.attendanceId = json.getLong("id")
            model.attendanceLocalId = json.optLong("local_id")
            model.attendanceDateLong = JJUFormatData.convertDateTimeToTimemilis(DATE_TIME, json.getString("check_in"))
            model.notes = json.optString("notes")
            model.status = json.optString("status")
            // optString turns a JSON null into the text "null", so a null check_out is mapped to
            // empty first; then no check-out model is attached.
            val checkOut = if (json.isNull("check_out")) "" else json.optString("check_out")
            if (checkOut.isNotEmpty()) {
                // The check-out reuses the attendance's server and local ids, with its time in
                // milliseconds.
                model.attendanceCheckOutModel = JJACheckOutModel(model.attendanceId, model.attendanceLocalId,
                        JJUFormatData.convertDateTimeToTimemilis(DATE_TIME, checkOut))
            }
            model
        }, listener)
    }

    /** Attendance challenges waiting for this approver. */
    @JvmStatic
    fun requestGetChallengeApproval(listener: JJAListRequestListener<JJAChallengeModel>?) {
        // Only id is required; the other fields default to empty text.
        requestList(JJAConstantConnection.URL_GET_CHALLENGE_APPROVAL, "challenges", { json ->
            JJAChallengeModel(json.getLong("id"), json.optString("user_name"), json.optString("date"),
                    json.optString("check_in_time"), json.optString("check_out_time"), json.optString("reason"), json.optString("status"))
        }, listener)
    }

    /** status "approved" or "rejected". */
    @JvmStatic
    fun requestSubmitChallengeApproval(ids: List<Long>, status: String, notes: String, listener: RequestListener?) {
        // Shares the {ids, status, notes} body built by requestApproval.
        requestApproval(JJAConstantConnection.URL_SUBMIT_CHALLENGE_APPROVAL, ids, status, notes, listener)
    }
}
