/*
 * Sends expense-app requests: each public method builds a JSON body or a directions URL, passes it
 * to requestPOST or requestGET from JJEBaseConnectionManager, and supplies an anonymous
 * ConnectionManagerListener for that single call. That listener's onHandleSuccessData parses the
 * response into a JJUConnectionResultModel and, for list requests, fills a list held as a field of
 * the listener. onHandleFailedData maps a failed response to an error model, and onUpdateUI
 * forwards either the message or the message plus the collected data to the caller's listener.
 * Because the lists live on the listener object, onUpdateUI only delivers data if
 * onHandleSuccessData ran before it on that same object. The route request reads a directions API
 * key from the app manifest.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context
import android.content.pm.PackageManager
import android.util.Log

import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetRoutesRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGroupLogRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJETaggingRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJUPersonModelListener
import com.synodex.jojoexpenselib.model.JJECardModel
import com.synodex.jojoexpenselib.model.JJEGroupLogModel
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJEPersonModel
import com.synodex.jojoexpenselib.model.JJETaggingModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoexpenselib.utilities.helper.JJEUIHelper
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import kotlin.jvm.JvmStatic

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * A Kotlin object has a single shared instance, but every method creates a new listener object, so
 * parsed lists and distances are never shared between calls.
 */
object JJEUtilitiesConnectionManager : JJEBaseConnectionManager() {

    @JvmStatic
    fun requestSelfReport(emails: String, id: LongArray, listener: RequestListener?) {
        val jRoot = JSONObject()
        val array = JSONArray()
        try {
            for (data in id) {
                val param = JSONObject()
                param.put("id", data)
                array.put(param)
            }
            jRoot.put("emails", emails)
            jRoot.put("transactions", array)
        } catch (e1: JSONException) {
            // A JSONException is only printed, and the body built so far is still posted below.
            e1.printStackTrace()
        }

        val connManager = object : ConnectionManagerListener {
            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jobject = JSONObject(result)
                    // Both "error" and "message" are required. If either is missing, a
                    // JSONException is thrown and the catch turns it into the generic failure
                    // message.
                    val error = jobject.getString("error")
                    val message = jobject.getString("message")
                    model.message = message
                    // The error value is compared as text, so only exactly "false" counts as
                    // success. For example, "0" or "true" are both reported as failures, with the
                    // server's message.
                    if (error.equals("false")) {
                        model.setIsError(false)
                    } else {
                        model.setIsError(true)
                    }
                } catch (e: JSONException) {
                    model.setIsError(true)
                    model.message = "Failed, Try again later"
                    e.printStackTrace()
                }

                return model
            }

            // Unlike most methods here, the raw failure text becomes the message instead of going
            // through parseErrorMessageFromJson.
            override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                model.setIsError(true)
                model.message = result

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // With a null listener, the result is computed but dropped.
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message)
                    }
                }
            }
        }
        requestPOST(JJEConstantConnection.URL_REQUEST_SELF_REPORT, jRoot.toString(), connManager)
    }

    /**
     * Posts the log values stored under "log_url", "log_data" and "log_error" with type "error".
     * The body and the listener are built inside the try, so a JSONException here means no request
     * is sent at all.
     */
    @JvmStatic
    fun requestSubmitErrorLogs(listener: RequestListener?) {
        try {
            val jRoot = JSONObject()
            jRoot.put("url", JJUJojoSharePreference.getDataString("log_url"))
            jRoot.put("data", JJUJojoSharePreference.getDataString("log_data"))
            jRoot.put("error", JJUJojoSharePreference.getDataString("log_error"))
            jRoot.put("type", "error")

            val connManager = object : ConnectionManagerListener {
                override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                    val model = JJUConnectionResultModel()
                    try {
                        val res = JSONObject(result)
                        // isError is never set on this path, so any response that parses as a JSON
                        // object counts as success. optString yields an empty message when
                        // "message" is absent.
                        val message = res.optString("message")
                        model.message = message
                    } catch (e: JSONException) {
                        model.setIsError(true)
                        model.message = "Failed, Try again later"
                        e.printStackTrace()
                    }

                    return model
                }

                override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                    return parseErrorMessageFromJson(result)
                }

                override fun onUpdateUI(model: JJUConnectionResultModel) {
                    if (listener != null) {
                        if (model.isError) {
                            listener.onRequestFailed(model.message)
                        } else {
                            listener.onRequestSuccess(model.message)
                        }
                    }
                }
            }
            requestPOST(JJEConstantConnection.URL_SUBMIT_LOG, jRoot.toString(), connManager)
        } catch (e: JSONException) {
            // If listener is non-null, the failure is reported to it. If listener is null, the
            // elvis branch throws a NullPointerException out of this catch block.
            listener?.onRequestFailed("Failed, Try agian later") ?: throw NullPointerException()
            e.printStackTrace()
        }
    }

    /**
     * Fetches the card list with a GET request. Each card becomes a JJECardModel collected in
     * cardModelList, which is delivered only on success.
     */
    @JvmStatic
    fun requestGetCardList(listener: MultipleRequestListener<JJECardModel>?) {

        val listRequestListener = object : ConnectionManagerListener {
            // Filled during onHandleSuccessData and read later in onUpdateUI on the same object.
            internal var cardModelList: MutableList<JJECardModel> = ArrayList()

            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jRoot = JSONObject(result)
                    val message = jRoot.optString("message")
                    model.message = message

                    // A missing or non-array "jojocards" gives an empty list, which is still
                    // reported as success.
                    val cardArray = jRoot.optJSONArray("jojocards") ?: JSONArray()

                    for (i in 0 until cardArray.length()) {
                        val jsonCard = cardArray.getJSONObject(i)
                        val cardModel = JJECardModel()
                        // Every one of these seven fields is required. One missing field throws,
                        // which marks the whole request as failed. Cards parsed before the failure
                        // stay in the list but are not delivered, because onUpdateUI takes the
                        // failure branch.
                        cardModel.id = jsonCard.getLong("id")
                        cardModel.number = jsonCard.getString("card_number")
                        cardModel.accountNumber = jsonCard.getString("account_number")
                        cardModel.accountBank = jsonCard.getString("account_bank")
                        cardModel.accountName = jsonCard.getString("account_name")
                        cardModel.balance = jsonCard.getDouble("balance")
                        cardModel.currency = jsonCard.getString("currency")
                        cardModelList.add(cardModel)
                    }
                } catch (e: JSONException) {
                    model.setIsError(true)
                    model.message = "Failed, Try again later"
                    e.printStackTrace()
                }

                return model
            }

            override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(result)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message, cardModelList)
                    }
                }
            }
        }
        requestGET(JJEConstantConnection.URL_REQUEST_JOJO_CARD, listRequestListener)
    }

    /**
     * Posts a demo request with email, phone_number (from telepon) and company_name. The response
     * handling matches requestSelfReport: success only when "error" is the text "false".
     */
    @JvmStatic
    fun requestDemoCompany(email: String, telepon: String, company: String, listener: RequestListener?) {
        val jRoot = JSONObject()
        try {
            jRoot.put("email", email)
            jRoot.put("phone_number", telepon)
            jRoot.put("company_name", company)
        } catch (e1: JSONException) {
            e1.printStackTrace()
        }

        val rListener = object : ConnectionManagerListener {

            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jobject = JSONObject(result)
                    val error = jobject.getString("error")
                    val message = jobject.getString("message")
                    model.message = message
                    if (error.equals("false")) {
                        model.setIsError(false)
                    } else {
                        model.setIsError(true)
                    }
                } catch (e: JSONException) {
                    model.setIsError(true)
                    model.message = "Failed, Try again later"
                    e.printStackTrace()
                }

                return model
            }

            // The raw failure text is used as the message without JSON parsing.
            override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                model.message = result
                model.setIsError(true)
                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message)
                    }
                }
            }
        }
        requestPOST(JJEConstantConnection.URL_REQUEST_DEMO_COMPANY, jRoot.toString(), rListener)
    }

    /**
     * Requests a route between two points with a GET to the directions URL built by
     * generateUrlGetPath. The listener parameter is non-null, so onUpdateUI calls it without a
     * check. On success it receives the decoded points, the summed distance and the encoded
     * polyline string.
     */
    @JvmStatic
    fun requestGetPathFromLocation(context: Context,
                                   model: JJEMileageModel,
                                   startPoint: LatLng,
                                   endPoint: LatLng,
                                   listener: JJEGetRoutesRequestListener) {
        val listRequestListener = object : ConnectionManagerListener {
            // dataList, dataDistance and polylines keep their initial values (empty list, 0.0,
            // empty string) unless an "OK" response with a route is parsed.
            internal var dataList: List<JJEMileageLocationModel> = ArrayList()
            internal var dataDistance = 0.0
            internal var polylines = ""

            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                val connModel = JJUConnectionResultModel()
                try {
                    val jsonObject = JSONObject(result)
                    val status = jsonObject.getString("status")
                    // Status checks ignore case. ZERO_RESULTS gets a fixed message. Any other
                    // non-OK status uses the response's "error_message", and if that field is
                    // absent, the catch reports the generic failure instead.
                    if (!status.equals("OK", ignoreCase = true)) {
                        var errorMessage = "Path not found. Try another destination."
                        if (!status.equals("ZERO_RESULTS", ignoreCase = true)) {
                            errorMessage = jsonObject.getString("error_message")
                        }
                        connModel.setIsError(true)
                        connModel.message = errorMessage
                    } else {

                        val jsonRoutes = jsonObject.getJSONArray("routes")
                        if (jsonRoutes.length() > 0) {
                            // Only the first route is used, even when the response holds several.
                            val jsonRoute = jsonRoutes.getJSONObject(0)

                            val jsonOverView = jsonRoute.getJSONObject("overview_polyline")
                            polylines = jsonOverView.getString("points")

                            // The points come from decoding the overview polyline string, not from
                            // the individual steps.
                            dataList = JJEUIHelper.generateMileageLocationFromPolyline(polylines)

                            // Total distance is the sum of the positive step distances of the first leg
                            val jsonLegs = jsonRoute.getJSONArray("legs")
                            if (jsonLegs.length() > 0) {
                                val jsonSteps = jsonLegs.getJSONObject(0).getJSONArray("steps")
                                for (i in 0 until jsonSteps.length()) {
                                    val jObject = jsonSteps.getJSONObject(i)
                                    val jDistance = jObject.getJSONObject("distance")
                                    val number = jDistance.getInt("value")
                                    // Steps with zero or negative values add nothing. For example,
                                    // steps of 120, 0 and 380 give dataDistance 500.0.
                                    if (number > 0) {
                                        dataDistance += number.toDouble()
                                    }
                                }
                            }
                        }
                        // This check also covers an "OK" response with no routes or no legs, since
                        // dataDistance then stays 0.0. In that case it reports "Path not found"
                        // even though the status was OK.
                        if (dataDistance == 0.0) {
                            connModel.setIsError(true)
                            connModel.message = "Path not found"
                        }
                    }

                } catch (err: JSONException) {
                    err.printStackTrace()
                    connModel.setIsError(true)
                    connModel.message = "Failed, Try again later"
                }

                return connModel
            }

            override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(result)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(model.message, dataList, dataDistance, polylines)
                }
            }

        }
        // The model's travelMode is passed through as the mode parameter of the URL.
        requestGET(generateUrlGetPath(context, model.travelMode, startPoint, endPoint), listRequestListener)

    }

    fun getPersonBySearch(projectId: Long,
                          key: String,
                          listener: JJUPersonModelListener){

        val jsonObject = JSONObject()

        jsonObject.put("name", key)
        jsonObject.put("project_id", projectId)

        val connectionManager = object : ConnectionManagerListener{
            val personList : MutableList<JJEPersonModel> = mutableListOf()

            override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(result)
            }

            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                try {
                    val jsonObject : JSONObject = JSONObject(result)
                    // A response without "data" yields an empty list and success. No message is
                    // read from the response, so the success message is whatever
                    // JJUConnectionResultModel holds by default.
                    if (jsonObject.has("data")){
                        val jArray : JSONArray = jsonObject.getJSONArray("data")
                        for (i in 0 until jArray.length()){
                            val objJson : JSONObject = jArray.getJSONObject(i)
                            val person : JJEPersonModel = parsePersonModelFromJson(objJson)
                            personList.add(person)
                        }
                    }
                }catch (e: Exception){
                    e.printStackTrace()
                    model.isError = true
                    model.message = "Parse Failed"
                }

                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError){
                    listener.onRequestFailed(model.message)
                }else{
                    listener.onRequestSuccess(model.message, personList)
                }
            }

        }

        requestPOST(JJEConstantConnection.URL_GET_PERSON_BY_SEARCH, jsonObject.toString(), connectionManager)
    }

    /**
     * Posts each person's id, name, position_id and position_name in a "users" array, in list
     * order. An empty list posts {"users": []}. Each item of the response's "data" array becomes
     * one JJETaggingModel.
     */
    fun requestGenerateTaggingModelList(personModelList: MutableList<JJEPersonModel>, listener: JJETaggingRequestListener){
        val jsonObject = JSONObject()
        val jsonArray = JSONArray()

        for (p in personModelList){
            val paramObject = JSONObject()
            paramObject.put("id", p.id)
            paramObject.put("name", p.name)
            paramObject.put("position_id", p.positionId)
            paramObject.put("position_name", p.positionName)

            jsonArray.put(paramObject)
        }

        jsonObject.put("users", jsonArray)

        val connectionListener = object : ConnectionManagerListener{
            val taggingList : MutableList<JJETaggingModel> = arrayListOf()

            override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(result)
            }

            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                val connModel = JJUConnectionResultModel()

                try {
                    val valueJson = JSONObject(result)
                    // A missing "data" key gives an empty taggingList and success. As in
                    // getPersonBySearch, the success message is not taken from the response.
                    if (valueJson.has("data")){
                        val dataArray = valueJson.getJSONArray("data")
                        for (i in 0 until dataArray.length()){
                            val dataJson = dataArray.getJSONObject(i)
                            this.taggingList.add(parseTaggingFromJsonWithMultipleDivision(dataJson))
                        }
                    }


                } catch (err: Exception) {
                    err.printStackTrace()
                    connModel.isError = true
                    connModel.message = "Failed. Try again later."
                }

                return connModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError){
                    listener.onRequestFailed(model.message)
                }else{
                    listener.onRequestSuccess(model.message, taggingList)
                }
            }

        }

        requestPOST(JJEConstantConnection.URL_GENERATE_TAGGING_PERSON, jsonObject.toString(), connectionListener)
    }

    fun requestGetGroupLog(id: Long, type:String, listener: JJEGroupLogRequestListener){
        val jsonRoot = JSONObject()
        val url: String
        // The comparison is exact and case-sensitive. "Pre-Approval" posts {"cashadvance_id": id}
        // to the cash-advance log URL, while any other value, for example "pre-approval", posts
        // {"id": id} to the reimbursement log URL.
        if(type == "Pre-Approval") {
            jsonRoot.put("cashadvance_id", id)
            url = JJEConstantConnection.URL_REQUEST_GROUP_CASH_ADVANCE_LOG
        } else {
            jsonRoot.put("id", id)
            url = JJEConstantConnection.URL_REQUEST_GROUP_REIMBURSEMENT_LOG
        }

        val connectionListener = object : ConnectionManagerListener{

            val groupLogModelList: MutableList<JJEGroupLogModel> = arrayListOf()

            override fun onHandleFailedData(result: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(result)
            }

            override fun onHandleSuccessData(result: String): JJUConnectionResultModel {
                val connModel = JJUConnectionResultModel()

                try {

                    val jsonDataRoot = JSONObject(result)
                    if (jsonDataRoot.has("data")) {
                        val jDataArray = jsonDataRoot.getJSONArray("data")
                        for (i in 0 until jDataArray.length()) {
                            val groupLogModel = JJEGroupLogModel()
                            val jObj = jDataArray.getJSONObject(i)
                            // Each field is copied only when its key exists, so absent keys leave
                            // the JJEGroupLogModel defaults in place. A key that is present with
                            // the wrong type, such as a non-numeric flow_type, still throws and
                            // fails the whole request with "Failed".
                            if (jObj.has("flow_name")) {
                                groupLogModel.flowName = jObj.getString("flow_name")
                            }

                            if (jObj.has("flow_type")) {
                                groupLogModel.flowType = jObj.getInt("flow_type")
                            }

                            if (jObj.has("minimum_action")) {
                                groupLogModel.minimumAction = jObj.getInt("minimum_action")
                            }

                            if (jObj.has("label_status")) {
                                groupLogModel.labelStatus = jObj.getString("label_status")
                            }

                            if (jObj.has("label_action")) {
                                groupLogModel.labelAction = jObj.getString("label_action")
                            }

                            if (jObj.has("message")) {
                                groupLogModel.message = jObj.getString("message")
                            }

                            if (jObj.has("sla_indicator_type")) {
                                groupLogModel.slaIndicationType = jObj.getInt("sla_indicator_type")
                            }

                            // Every entry of log_member is converted by parseLogToModel and
                            // appended to this group's child list, keeping the server's order.
                            if (jObj.has("log_member")) {
                                val logMember = jObj.getJSONArray("log_member")
                                for (j in 0 until logMember.length()) {
                                    groupLogModel.childModelList.add(parseLogToModel(logMember.getJSONObject(j)))
                                }
                            }

                            // Groups are added in response order, and each one only after all of
                            // its members have been parsed.
                            groupLogModelList.add(groupLogModel)
                        }
                    }
                } catch (err: Exception) {
                    connModel.isError = true
                    connModel.message = "Failed"
                    err.printStackTrace()
                }
                return connModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(model.message, groupLogModelList)
                }
            }

        }

        requestPOST(url, jsonRoot.toString(), connectionListener)
    }

    @JvmStatic
    private fun generateUrlGetPath(context: Context, travelMode: String, startPoint: LatLng, endPoint: LatLng): String {
        val url = (JJEConstantConnection.URL_GOOGLE_DIRECTION
                + "origin=" + startPoint.latitude.toString() + "," + startPoint.longitude.toString()
                + "&destination=" + endPoint.latitude.toString() + "," + endPoint.longitude.toString()
                + "&sensor=false&mode=" + travelMode)

        // The API key is read from the application's manifest meta-data
        try {
            val ai = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            val value = ai.metaData
            // metaData is null when the manifest declares no meta-data. Calling getString on it
            // then throws a NullPointerException, which is caught below.
            val apiKey = value.getString("GoogleDirectionApi")
            return "$url&key=$apiKey"

        } catch (e: PackageManager.NameNotFoundException) {
            Log.e("DEBUG", "Failed to load meta-data, NameNotFound: " + e.message)
        } catch (e: NullPointerException) {
            Log.e("DEBUG", "Failed to load meta-data, NullPointer: " + e.message)
        }

        // Reached only when the lookup failed, so the URL is returned without a key parameter.
        return url
    }

}
