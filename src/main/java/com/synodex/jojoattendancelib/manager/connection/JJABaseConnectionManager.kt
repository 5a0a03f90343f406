package com.synodex.jojoattendancelib.manager.connection

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synodex.jojoattendancelib.manager.connection.listener.JJAAdditionalInputRequestListener
import com.synodex.jojoattendancelib.manager.connection.listener.JJAListRequestListener
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * What the attendance managers share: lists read from one key of the answer, additional inputs
 * and additional data (JSON in the fields' serialized names), approval decisions, and the
 * synchronous posts of the upload service.
 */
abstract class JJABaseConnectionManager : JJUConnectionManager() {

    protected val gson = Gson()

    /**
     * GETs url and reads each object of the answer's array under key; a missing key is an empty
     * list. A body that can't be read is a failure.
     */
    protected fun <T> requestList(url: String, key: String, parse: (JSONObject) -> T, listener: JJAListRequestListener<T>?) {
        requestGET(url, object : ConnectionManagerListener {
            val list = ArrayList<T>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return try {
                    val json = JSONObject(response)
                    val array = json.optJSONArray(key) ?: JSONArray()
                    for (i in 0 until array.length()) {
                        list.add(parse(array.getJSONObject(i)))
                    }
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
                    listener?.onRequestSuccess(model.message, list)
                }
            }
        })
    }

    /** The inputs under "additional_input" of the answer of url. */
    protected fun requestAdditionalInput(url: String, listener: JJAAdditionalInputRequestListener?) {
        requestList(url, "additional_input", { gson.fromJson(it.toString(), JJUAdditionalInputModel::class.java) },
                object : JJAListRequestListener<JJUAdditionalInputModel> {
                    override fun onRequestSuccess(message: String, list: List<JJUAdditionalInputModel>) {
                        listener?.onRequestSuccess(message, list)
                    }

                    override fun onRequestFailed(message: String) {
                        listener?.onRequestFailed(message)
                    }
                })
    }

    /** Posts an approver's decision ("approved", "rejected" or "return") on the ids, with notes. */
    protected fun requestApproval(url: String, ids: List<Long>, status: String, notes: String, listener: RequestListener?) {
        val body = JSONObject()
        body.put("ids", JSONArray(ids))
        body.put("status", status)
        body.put("notes", notes)
        requestPOST(url, body.toString(), messageListener(listener))
    }

    /**
     * The upload service's synchronous post: a 200 or 201 is a success (onSuccess reads the answer;
     * a body it can't read still counts), anything else a failure with the server's message.
     */
    protected fun postSynchronous(url: String, body: JSONObject, onSuccess: (JSONObject) -> Unit): JJUResponseModel {
        val result = JJUResponseModel()
        val connectionModel = requestPOST(url, body.toString())
        if (connectionModel.statusCode == 200 || connectionModel.statusCode == 201) {
            try {
                val responseJson = JSONObject(connectionModel.response)
                result.message = responseJson.optString("message")
                onSuccess(responseJson)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            result.setIsSuccess(true)
        } else {
            result.setIsHaveFailedData(connectionModel.statusCode >= 400)
            result.message = parseErrorMessageFromJson(connectionModel.response).message
        }
        return result
    }

    protected fun additionalDataToJson(models: List<JJAAdditionalDataModel>): JSONArray {
        return JSONArray(gson.toJson(models))
    }

    protected fun additionalDataFromJson(array: JSONArray?, type: String): MutableList<JJAAdditionalDataModel> {
        if (array == null) return mutableListOf()
        val list: MutableList<JJAAdditionalDataModel> = gson.fromJson(array.toString(), object : TypeToken<MutableList<JJAAdditionalDataModel>>() {}.type)
        list.forEach { setType(it, type) }
        return list
    }

    protected fun groupsFromJson(array: JSONArray?, type: String): MutableList<JJAAdditionalDataGroupModel> {
        if (array == null) return mutableListOf()
        val list: MutableList<JJAAdditionalDataGroupModel> = gson.fromJson(array.toString(), object : TypeToken<MutableList<JJAAdditionalDataGroupModel>>() {}.type)
        list.forEach { group -> group.additionalDataModels.forEach { setType(it, type) } }
        return list
    }

    /** Rows read from the server are of the kind of the list they came in, groups included. */
    private fun setType(model: JJAAdditionalDataModel, type: String) {
        model.type = type
        model.groupList.forEach { group -> group.additionalDataModels.forEach { setType(it, type) } }
    }
}
