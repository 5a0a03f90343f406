/*
 * Builds the leave requests on the base class: one detail GET, a synchronous post for the upload
 * service, two list GETs and the approval post. parseLeave maps the server's leave JSON into
 * JJALeaveModel for the detail and both lists, while leaveToJson writes back a smaller set of
 * fields. A stored leave gets its server id and sent state only after a 200 or 201 answer.
 */
package com.synodex.jojoattendancelib.manager.connection

import android.content.Context

import com.synodex.jojoattendancelib.Utilities.JJAConstantConnection
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListLeaveDetailRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListRequestListener
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Leaves: one leave's detail (notifications), the upload service's leave changes, the leave report
 * and the leaves to approve.
 */
object JJALeaveConnectionManager : JJABaseConnectionManager() {

    /**
     * The parsed leave and user name are fields of the listener so onUpdateUI can pass them on; a
     * top-level user_name wins over the leave's own.
     */
    @JvmStatic
    fun requestGetLeaveDetail(id: Long, listener: JJAListLeaveDetailRequestListener?) {
        requestGET(JJAConstantConnection.URL_GET_LEAVE_DETAIL + "?id=" + id, object : ConnectionManagerListener {
            // Starts empty; it reaches the listener only after a successful parse.
            var leave = JJALeaveModel()
            var userName = ""

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return try {
                    val json = JSONObject(response)
                    // "leave" and its id are required; without them the JSONException becomes the
                    // generic failed message.
                    leave = parseLeave(json.getJSONObject("leave"))
                    userName = json.optString("user_name", leave.userName)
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
                    listener?.onRequestSuccess(model.message, leave, userName)
                }
            }
        })
    }

    /** Sends a stored leave change; on success it gets its server id and leaves the queue. */
    @JvmStatic
    fun requestCreateLeaveSynchronous(model: JJALeaveModel, context: Context): JJUResponseModel {
        // The body is {"leave":{...}} as written by leaveToJson.
        val body = JSONObject().put("leave", leaveToJson(model))
        return postSynchronous(JJAConstantConnection.URL_CREATE_LEAVE, body) { response ->
            val id = response.optJSONObject("leave")?.optLong("id", model.id) ?: model.id
            model.id = id
            // 0 marks the model as sent; the stored row is found by local id and given the id.
            model.sendStatus = 0
            JJADatabaseLeaveManager.getSingleton(context).updateLeaveSent(model.localId, id)
        }
    }

    /** The user's leaves (the leave report). */
    @JvmStatic
    fun requestGetLeaveList(listener: JJAListRequestListener<JJALeaveModel>?) {
        // The report and the approval list read the same "leaves" key with parseLeave.
        requestList(JJAConstantConnection.URL_GET_LEAVE_LIST, "leaves", { parseLeave(it) }, listener)
    }

    /** Leaves waiting for this approver. */
    @JvmStatic
    fun requestGetLeaveApproval(listener: JJAListRequestListener<JJALeaveModel>?) {
        requestList(JJAConstantConnection.URL_GET_LEAVE_APPROVAL, "leaves", { parseLeave(it) }, listener)
    }

    /** status "approved" or "rejected". */
    @JvmStatic
    fun requestSubmitLeaveApproval(ids: List<Long>, status: String, notes: String, listener: RequestListener?) {
        requestApproval(JJAConstantConnection.URL_SUBMIT_LEAVE_APPROVAL, ids, status, notes, listener)
    }

    /**
     * Shared by the detail and both lists, so a key change here affects all three.
     */
    private fun parseLeave(json: JSONObject): JJALeaveModel {
        val model = JJALeaveModel()
        // id is the only required field; the others default to 0 or empty text when absent.
        model.id = json.getLong("id")
        model.localId = json.optLong("local_id")
        model.typeId = json.optLong("type_id")
        model.typeName = json.optString("type_name")
        model.startDate = json.optString("start_date")
        model.endDate = json.optString("end_date")
        model.totalDays = json.optInt("total_days")
        model.notes = json.optString("notes")
        model.status = json.optString("status")
        model.approvalNotes = json.optString("approval_notes")
        model.userName = json.optString("user_name")
        // Documents are optional; each becomes a JJALeaveDocModel with 0 as its second argument.
        val documents = json.optJSONArray("documents") ?: JSONArray()
        for (i in 0 until documents.length()) {
            val document = documents.getJSONObject(i)
            model.listLeaveDoc.add(JJALeaveDocModel(document.optLong("id"), 0, document.optString("name"), document.optString("url")))
        }
        return model
    }

    private fun leaveToJson(model: JJALeaveModel): JSONObject {
        val json = JSONObject()
        // typeName, totalDays, approvalNotes and userName are read by parseLeave but not sent.
        json.put("id", model.id)
        json.put("local_id", model.localId)
        json.put("type_id", model.typeId)
        json.put("start_date", model.startDate)
        json.put("end_date", model.endDate)
        json.put("notes", model.notes)
        json.put("status", model.status)
        val documents = JSONArray()
        for (doc in model.listLeaveDoc) {
            // Each document is reduced to id, name and url; leaveDocUrl goes out under "url", the
            // key parseLeave reads it back from.
            documents.put(JSONObject().put("id", doc.id).put("name", doc.name).put("url", doc.leaveDocUrl))
        }
        json.put("documents", documents)
        return json
    }
}
