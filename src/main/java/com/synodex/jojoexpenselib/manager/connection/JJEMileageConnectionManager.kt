/*
 * Talks to the mileage endpoints of the server and keeps the local mileage and category tables in
 * step with their replies. The callback-based calls hand requestGET or requestPOST an anonymous
 * ConnectionManagerListener. Its onHandleSuccessData or onHandleFailedData builds a
 * JJUConnectionResultModel, and its onUpdateUI turns that model into a call on the caller's
 * listener, passing the list that parsing filled in a field of the same object. The synchronous
 * calls return a JJUResponseModel and write the ids the server assigns back into the local rows.
 * Mileage JSON from the server always goes through parseMileageFromJson, and mileage JSON sent out
 * goes through the two generateJsonMileage builders. The preference key mileage_last_update
 * carries the last_update of one GET mileage reply into the next GET mileage URL.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.content.Context

import com.synodex.jojoexpenselib.manager.connection.listener.JJETrackingModeListener
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseCategoryManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEMileageCategoryModel
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.model.JJETrackingModeModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoexpenselib.utilities.helper.JJEPolylineHelper
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.model.JJUResponseModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import java.text.ParseException

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

object JJEMileageConnectionManager : JJEBaseConnectionManager() {

    //region get tracking mode
    @JvmStatic
    fun requestGetTrackingMode(listener: JJETrackingModeListener?) {
        // Fetches the tracking modes into a list owned by this listener object, so each call gets
        // a fresh list. With a null listener the response is still parsed, but the result is
        // dropped.
        requestGET(JJEConstantConnection.URL_GET_TRACKING_MODE, object : ConnectionManagerListener {
            // Filled by onHandleSuccessData and read by onUpdateUI. It only reaches the listener
            // when no error was flagged.
            var listTrackingModel : MutableList<JJETrackingModeModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    // The body must hold a "trackingMode" array, or the JSONException makes this
                    // an error result. Unlike the mileage GET, no "code" field is checked.
                    val trackingModeArray = responseJson.getJSONArray("trackingMode")
                    for (i in 0 until trackingModeArray.length()) {
                        val trackingObject : JSONObject = trackingModeArray.getJSONObject(i)
                        val trackingStatusModel = JJETrackingModeModel()

                        // Each field is optional: a missing key leaves the model's default in
                        // place, while a value that can't be coerced to the requested type still
                        // throws.
                        if(trackingObject.has("id")){
                            trackingStatusModel.id = trackingObject.getInt("id")
                        }

                        if(trackingObject.has("name")){
                            trackingStatusModel.name = trackingObject.getString("name")
                        }

                        if(trackingObject.has("description")){
                            trackingStatusModel.description = trackingObject.getString("description")
                        }
                        listTrackingModel.add(trackingStatusModel)
                    }
                }catch (e : JSONException){
                    e.printStackTrace()
                    result.setIsError(true)
                    // Any parse failure replaces the server text with this fixed message. Elements
                    // parsed before the failure stay in the list, but they are not delivered
                    // because isError is set.
                    result.message = "Failed, Try again later"
                }
                return result
            }
            // Handles non-success responses. The server's "message" is used when the body is JSON
            // that carries it, otherwise the fixed text is used; the model is always flagged as an
            // error.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var message : String
                try {
                    val responseJson = JSONObject(response)
                    message = responseJson.getString("message")
                }catch (e : JSONException){
                    e.printStackTrace()
                    message = "Failed, Try again later"
                }
                return JJUConnectionResultModel(message, true)
            }
            override fun onUpdateUI(model : JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        // The success path never assigns message, so this passes whatever the
                        // result model holds by default.
                        listener.onRequestSuccess(model.message, listTrackingModel)
                    }
                }
            }

        })
    }
    //endregion

    //region GET MILEAGE API
    @JvmStatic
    fun requestGetMileage(context: Context, topId : Long, bottomId : Long, listener: MultipleRequestListener<JJEMileageModel>){
        // Requests the mileages between topId and bottomId; see generateUrlGetMileageWithData for
        // the query it sends.
        val url = generateUrlGetMileageWithData(topId, bottomId)
        requestGET(url, object : ConnectionManagerListener {
            // Collects every parsed mileage, including ones not written to the database, and is
            // the list onRequestSuccess receives.
            internal var dataList : MutableList<JJEMileageModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    // Only a body code of 200 or 201 is treated as data. Any other code reports
                    // the body's "message" as the error.
                    if(responseJson.getInt("code") == 200|| responseJson.getInt("code") == 201 ) {
                        val serverId : Long = responseJson.getLong("last_update")
                        // A zero last_update is not stored, so the previous value keeps being
                        // sent. Any other value becomes the next query's last_update; for example,
                        // a reply with 42 makes the next URL carry last_update=42.
                        if(serverId != 0L) {
                            JJUJojoSharePreference.putDataLong("mileage_last_update", serverId)
                        }
                        val mileageArray = responseJson.getJSONArray("mileages")
                        for (i in 0 until mileageArray.length()) {
                            val mileageObject: JSONObject = mileageArray.getJSONObject(i)
                            val mileageModel: JJEMileageModel = parseMileageFromJson(mileageObject)
                            val existingTransaction = JJEDatabaseMileageManager.getDataMileageById(context, mileageModel.id, mileageModel.localId)
                            // The server copy overwrites the local row only when no local row
                            // exists or the local row has sendStatus 0, the same value
                            // parseMileageFromJson assigns. A row with any other sendStatus keeps
                            // its local data, yet the server copy is still added to dataList.
                            if(existingTransaction == null || existingTransaction.sendStatus == 0)
                                JJEDatabaseMileageManager.saveMileage(context, mileageModel)
                            dataList.add(mileageModel)
                        }
                    } else {
                        result.setIsError(true)
                        result.message = responseJson.getString("message")
                    }
                }catch (e : JSONException){
                    e.printStackTrace()
                    result.setIsError(true)
                    result.message = "Failed, Try again later"
                }catch (e : ParseException){
                    e.printStackTrace()
                    result.setIsError(true)
                    result.message = "Failed, Try again later"
                }

                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Error bodies go through the shared parseErrorMessageFromJson helper instead of
                // the inline parsing used for tracking modes.
                return parseErrorMessageFromJson(response)
            }

            // The listener parameter is non-null here, so it is always notified.
            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(jjuConnectionResultModel.isError) {
                    listener.onRequestFailed(jjuConnectionResultModel.message)
                } else {
                    listener.onRequestSuccess(jjuConnectionResultModel.message, dataList)
                }
            }
        })
    }

    /**
     * Maps one server mileage object to a JJEMileageModel. Every key read with a get call is
     * required and throws JSONException if absent; only encoded_polyline and additional_data are
     * optional.
     */
    @Throws(JSONException::class, ParseException::class)
    private fun parseMileageFromJson(jsonMileage : JSONObject): JJEMileageModel {
        val mileage : JJEMileageModel = JJEMileageModel()
        mileage.apply {
            id = jsonMileage.getLong("id")
            localId = jsonMileage.getLong("local_id")
            categoryId = jsonMileage.getLong("category_id")
            categoryName = jsonMileage.getString("category_name")
            categoryIcon = jsonMileage.getString("category_icon")
            status = jsonMileage.getString("status")
            // Every mileage parsed from the server is marked sendStatus 0, the value
            // requestGetMileage lets the server overwrite.
            sendStatus = 0
            rate = jsonMileage.getDouble("rate")
            distance = jsonMileage.getDouble("distance")
            dateTime = jsonMileage.getLong("timemillis_date_time")
            timezone = jsonMileage.getString("timezone")
            trackingMode = jsonMileage.getInt("tracking_mode")
            startLocationName = jsonMileage.getString("start_address")
            endLocationName = jsonMileage.getString("end_address")
            transactionId = jsonMileage.getLong("transaction_id")
            travelMode = jsonMileage.getString("travel_mode")
            // Without encoded_polyline, polylines keeps the model's default, and that default is
            // what the next step decodes.
            if(jsonMileage.has("encoded_polyline"))
                polylines = jsonMileage.getString("encoded_polyline")
        }
        // No route key is read from JSON. Route points are always rebuilt by decoding the polyline
        // string.
        mileage.routeNodes = JJEPolylineHelper.decodeToMileageLocation(mileage.polylines)

        if(jsonMileage.has("additional_data")) {
            val additionalDataArray: JSONArray = jsonMileage.getJSONArray("additional_data")
            for (i in 0 until additionalDataArray.length()) {
                val additionalObject: JSONObject = additionalDataArray.getJSONObject(i)
                // Each entry is converted by parseAdditionalDataFromJson and appended in array
                // order; one bad entry throws and abandons the whole mileage.
                val input: JJEAdditionalDataModel = parseAdditionalDataFromJson(additionalObject)
                mileage.additionalInputModels.add(input)
            }
        }

        return mileage
    }

    @Throws(JSONException::class)
    private fun parseMileageLocationFromJson(jsonPath : JSONObject): JJEMileageLocationModel {
        val mileageLocation : JJEMileageLocationModel = JJEMileageLocationModel()
        mileageLocation.apply {
            id = jsonPath.getLong("id")
            orderId = jsonPath.getLong("order_id")
            mileageId = jsonPath.getLong("mileage_id")
            mileageLocalId = jsonPath.getLong("mileage_local_id")
            dateTime = jsonPath.getLong("date_time")
            timeZone = jsonPath.getString("timezone")
            latitude = jsonPath.getDouble("latitude")
            longitude = jsonPath.getDouble("longitude")
        }

        return mileageLocation
    }
    //endregion

    //region GET MILEAGE CATEGORY API
    @JvmStatic
    fun requestMileageExpenseCategory(listener: MultipleRequestListener<JJEMileageCategoryModel>?){
        // Loads mileage categories with their travel modes. Each category needs id, name, icon and
        // a travel_mode array, or the whole call reports the fixed error text.
        requestGET(JJEConstantConnection.URL_GET_CATEGORIES_MILEAGE, object : ConnectionManagerListener {
            // Filled in response order by onHandleSuccessData and delivered by onUpdateUI only
            // when no error was flagged.
            internal var listCategoryModels: MutableList<JJEMileageCategoryModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val categorySuccess = JSONObject(response)
                    val categories : JSONArray = categorySuccess.getJSONArray("categories")
                    for(i in 0 until categories.length()){
                        val data = categories.getJSONObject(i)
                        val model : JJEMileageCategoryModel = parseMileageCategoryFromJson(data)
                        listCategoryModels.add(model)
                    }
                }catch (e : JSONException){
                    e.printStackTrace()
                    result.setIsError(true)
                    result.message = "Failed, Try again later"
                }
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                // A null listener still lets the request run, but its result is dropped.
                if(listener != null){
                    if(jjuConnectionResultModel.isError){
                        listener.onRequestFailed(jjuConnectionResultModel.message)
                    }else{
                        listener.onRequestSuccess(jjuConnectionResultModel.message,listCategoryModels)
                    }
                }
            }
        })
    }

    /**
     * travel_mode is required, so a category without it throws and fails the whole request in
     * requestMileageExpenseCategory.
     */
    @Throws(JSONException::class)
    private fun parseMileageCategoryFromJson(jsonCategory : JSONObject): JJEMileageCategoryModel {
        val mileageCategory : JJEMileageCategoryModel = JJEMileageCategoryModel()
        mileageCategory.apply {
            id = jsonCategory.getLong("id")
            name = jsonCategory.getString("name")
            icon = jsonCategory.getString("icon")
        }
        val vehicleMileageArray : JSONArray = jsonCategory.getJSONArray("travel_mode")
        mileageCategory.travelModelList = parseVehicleMileageFromJson(vehicleMileageArray)
        return mileageCategory
    }

    /**
     * Returns a new list on each call, in array order. An empty array gives an empty list, and any
     * element missing id, type or rate throws.
     */
    @Throws(JSONException::class)
    private fun parseVehicleMileageFromJson(jsonArray : JSONArray): MutableList<JJEMileageVehicleModel> {
        val models : MutableList<JJEMileageVehicleModel> = ArrayList()
        for (i in 0 until jsonArray.length()){
            val vehicleMileage = JJEMileageVehicleModel()
            vehicleMileage.apply {
                val jsonVehicle = jsonArray.getJSONObject(i)
                id = jsonVehicle.getLong("id")
                type = jsonVehicle.getString("type")
                // The rate is read as a Double, so a fractional value is kept as is.
                rate = jsonVehicle.getDouble("rate")
            }
            models.add(vehicleMileage)
        }
        return models
    }
    //endregion

    //region GET MILEAGE VEHICLE TYPE//
    @JvmStatic
    fun requestMileageVehicleType(listener: MultipleRequestListener<JJEMileageVehicleModel>){
        // Requests the same category URL as requestMileageExpenseCategory but flattens the travel
        // modes of all categories into one list, without removing repeats. For example, two
        // categories with two modes each give four vehicles, in category order.
        requestGET(JJEConstantConnection.URL_GET_CATEGORIES_MILEAGE, object : ConnectionManagerListener {
            // Holds the flattened vehicles that onUpdateUI passes to the listener.
            internal var dataList : MutableList<JJEMileageVehicleModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    // The "travel_mode" array of each element of "categories" is read with the
                    // vehicle parser, so every vehicle must have "id", "type" and "rate".
                    val categories : JSONArray = responseJson.getJSONArray("categories")
                    for (i in 0 until categories.length()) {
                        dataList.addAll(parseVehicleMileageFromJson(categories.getJSONObject(i).getJSONArray("travel_mode")))
                    }
                }catch (e : JSONException){
                    e.printStackTrace()
                    result.setIsError(true)
                    result.message = "Failed, Try again later"
                }
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if(jjuConnectionResultModel.isError){
                    listener.onRequestFailed(jjuConnectionResultModel.message)
                }else{
                    listener.onRequestSuccess(jjuConnectionResultModel.message, dataList)
                }
            }
        })
    }

    //endregion

    //region GET MILEAGE EXPENSES CATEGORY//
    @JvmStatic
    fun requestGetCategoryMileageExpense(context: Context, listener: RequestListener?) {
        // Posts {"is_mileage": true} and, on success, replaces the locally stored expense
        // categories with those in the response. The listener only gets a message, not the
        // categories.
        val jsonBody = JSONObject()
        jsonBody.put("is_mileage", true)
        requestPOST(JJEConstantConnection.URL_GET_MILEAGE_CATEGORIES, jsonBody.toString(), object : ConnectionManagerListener {

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                try {
                    val responseJson = JSONObject(response)
                    // A body on the success path can still mark itself as failed through an
                    // "error" boolean, which decides which listener method runs.
                    if(responseJson.has("error"))
                        result.isError = responseJson.getBoolean("error")
                    if(responseJson.has("message"))
                        result.message = responseJson.getString("message")
                    // Existing rows are cleared before any new one is saved, so the stored set
                    // mirrors this response instead of merging with it. When "categories" is
                    // absent, nothing is deleted.
                    if(responseJson.has("categories")) {
                        val categoryArray: JSONArray = responseJson.getJSONArray("categories")
                        JJEDatabaseCategoryManager.deleteCategoryExpense(context)
                        for (i in 0 until categoryArray.length()) {
                            val categoryObject: JSONObject = categoryArray.getJSONObject(i)
                            val category: JJECategoryTransactionModel = parseCategoryFromJson(categoryObject)
                            JJEDatabaseCategoryManager.saveCategoryExpense(context, category)
                        }
                    }
                }catch (e : JSONException) {
                    e.printStackTrace()
                    result.setIsError(true)
                    result.message = "Failed, Try again later"
                }
                return result
            }

            // Same message extraction as the tracking-mode call; the result is always an error.
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                var message : String
                try {
                    val responseJson = JSONObject(response)
                    message = responseJson.getString("message")
                }catch (e : JSONException){
                    e.printStackTrace()
                    message = "Failed, Try again later"
                }
                return JJUConnectionResultModel(message, true)
            }

            override fun onUpdateUI(model : JJUConnectionResultModel) {
                if(listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(model.message)
                    }
                }
            }
        })
    }
    //endregion

    //region POST UPDATE MILEAGE
    @JvmStatic
    fun requestUpdateMileageSynchronous(context: Context, model : JJEMileageModel) : JJUResponseModel {
        // Sends the mileage without route points. On a 200 or 201 status it stores the server's
        // version locally, found by the ids the caller's model had.
        val result = JJUResponseModel()
        try {
            val jsonBodyParam = JSONObject()
            jsonBodyParam.put("mileage", generateJsonMileageWithoutRoutes(model))

            val connectionModel = requestPOST(JJEConstantConnection.URL_UPDATE_MILEAGE, jsonBodyParam.toString())

            // Only the status code decides success, so a 200 or 201 whose body can't be parsed is
            // still reported as success, with message left unset.
            if(connectionModel.statusCode == 201 || connectionModel.statusCode == 200) {
                try {
                    val responseJson = JSONObject(connectionModel.response)
                    result.message = responseJson.getString("message")
                    // The server copy is optional here. When present, updateMileageId gets it
                    // together with the old id and localId, so the stored row can be found and
                    // rewritten.
                    if(responseJson.has("mileage")){
                        val updatedMileage = responseJson.getJSONObject("mileage")
                        val updatedMileageResponse : JJEMileageModel = parseMileageFromJson(updatedMileage)

                        JJEDatabaseMileageManager.updateMileageId(context, updatedMileageResponse, model.id, model.localId)
                    }
                }catch (e : JSONException) {
                    e.printStackTrace()
                }
                result.setIsSuccess(true)
            } else {
                // Failed status: the message is the body's "message" when the body is JSON,
                // otherwise the raw body text.
                result.setIsHaveFailedData(true)
                var message = connectionModel.response
                try {
                    val jsonResponseFailed = JSONObject(connectionModel.response)
                    message = jsonResponseFailed.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                result.message = message
            }
        }catch (e: ParseException) {
            e.printStackTrace()
            result.message = e.message.toString()
        }catch (e : JSONException){
            e.printStackTrace()
            result.message = e.message.toString()
        }
        return result
    }

    //endregion

    //region POST CREATE MILEAGE
    @JvmStatic
    fun requestCreateMileageSynchronous(context: Context, model : JJEMileageModel) : JJUResponseModel {
        // Sends the full mileage, route points included. On success it rewrites the mileage row
        // and its location rows with data from the server.
        val result = JJUResponseModel()
        try {
            val jsonBodyParam = JSONObject()
            jsonBodyParam.put("mileage", generateJsonMileage(model))

            val connectionModel = requestPOST(JJEConstantConnection.URL_CREATE_MILEAGE, jsonBodyParam.toString())

            if(connectionModel.statusCode == 201 || connectionModel.statusCode == 200) {
                try {
                    val responseJson = JSONObject(connectionModel.response)
                    result.message = responseJson.getString("message")

                    // Unlike the update call, "mileage" is required in the response; without it
                    // the JSONException is swallowed here and the call still reports success.
                    val mileage : JSONObject = responseJson.getJSONObject("mileage")
                    val mileageModel : JJEMileageModel = parseMileageFromJson(mileage)
                    JJEDatabaseMileageManager.updateMileageId(context, mileageModel, model.id, model.localId)
                    // These nodes come from decoding the server's polyline in
                    // parseMileageFromJson. Each is passed, in route order, to
                    // updateMileageLocationId with 0 and the caller's old ids.
                    val routesListSize = mileageModel.routeNodes.size
                    for(index in 0 until routesListSize) {
                        JJEDatabaseMileageManager.updateMileageLocationId(context, mileageModel.routeNodes[index], 0,  model.id, model.localId)
                    }
                } catch (e : JSONException) {
                    e.printStackTrace()
                }
                result.setIsSuccess(true)
            } else {
                result.setIsHaveFailedData(true)
                var message = connectionModel.response
                try {
                    val jsonResponseFailed = JSONObject(connectionModel.response)
                    message = jsonResponseFailed.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                result.message = message
            }
        }catch (e: ParseException) {
            e.printStackTrace()
            result.message = e.message.toString()
        }catch (e : JSONException){
            e.printStackTrace()
            result.message = e.message.toString()
        }
        return result
    }

    //endregion

    //region POST DELETE MILEAGE
    @JvmStatic
    fun requestDeleteMileageSynchronous(context: Context, model: JJEMileageModel): JJUResponseModel {
        // Sends only the id. The local row is deleted by id and localId only after a 200 or 201
        // status and a JSON body carrying "message".
        val result = JJUResponseModel()
        try {
            val jsonBodyParam = JSONObject()
            jsonBodyParam.put("id", model.id)
            val connectionModel = requestPOST(JJEConstantConnection.URL_DELETE_MILEAGE, jsonBodyParam.toString())
            if(connectionModel.statusCode == 201 || connectionModel.statusCode == 200) {
                try {
                    val jsonResponse = JSONObject(connectionModel.response)
                    result.message = jsonResponse.getString("message")
                    // Because this follows getString, a success body without "message" leaves the
                    // local row in place while the call still reports success.
                    JJEDatabaseMileageManager.deleteMileage(context, model.id, model.localId)
                } catch (e : JSONException) {
                    e.printStackTrace()
                }

                result.setIsSuccess(true)
            } else {
                result.setIsHaveFailedData(true)
                var message = connectionModel.response
                try {
                    val jsonResponseFailed = JSONObject(connectionModel.response)
                    message = jsonResponseFailed.getString("message")
                } catch (e : JSONException) {
                    e.printStackTrace()
                }

                result.message = message
            }

        } catch (e : JSONException){
            e.printStackTrace()
            result.message = e.message.toString()
        }
        return result
    }
    //endregion

    //region POST Convert to transaction
    @JvmStatic
    fun requestConvertMileageToTransaction(context: Context, model : JJEMileageModel) : JJUResponseModel {
        // Asks the server to convert the mileage into a transaction and stores the returned
        // mileage. The response must contain both "mileage" and "message", or the outer catch
        // reports the parse error without flagging success.
        val result = JJUResponseModel()
        try {
            val jsonBodyParam = JSONObject()
            jsonBodyParam.put("mileage", generateJsonMileageWithoutRoutes(model))

            val connectionModel = requestPOST(JJEConstantConnection.URL_CONVERT_MILEAGE, jsonBodyParam.toString())

            if(connectionModel.statusCode == 201 || connectionModel.statusCode == 200) {
                val responseJson = JSONObject(connectionModel.response)
                val updatedMileage = responseJson.getJSONObject("mileage")
                val updatedMileageResponse : JJEMileageModel = parseMileageFromJson(updatedMileage)
                // Both the new values and the lookup ids come from the server copy, so the local
                // row is matched by the ids the server returned, not by the caller's model.
                JJEDatabaseMileageManager.updateMileageId(context, updatedMileageResponse, updatedMileageResponse.id, updatedMileageResponse.localId)
                result.message = responseJson.getString("message")
                result.setIsSuccess(true)
            } else {
                result.setIsHaveFailedData(true)
                var message = connectionModel.response
                try {
                    val jsonResponseFailed = JSONObject(connectionModel.response)
                    message = jsonResponseFailed.getString("message")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                result.message = message
            }
        }catch (e: JSONException) {
            e.printStackTrace()
            result.message = e.message.toString()
        }catch (e: ParseException) {
            e.printStackTrace()
            result.message = e.message.toString()
        }
        return result
    }
    //endregion


    private fun generateUrlGetMileageWithData(topId : Long, bottomId : Long): String {
        // Builds the query; for example, topId 5, bottomId 1 and a stored mileage_last_update of
        // 42 give URL_GET_MILEAGE + "?top_id=5&bottom_id=1&last_update=42&count=20". The count is
        // always 20.
        return JJEConstantConnection.URL_GET_MILEAGE +
                "?top_id=${topId}&bottom_id=${bottomId}&last_update=${JJUJojoSharePreference.getDataLong(
                    "mileage_last_update")}&count=20"
    }

    /**
     * Used by update and convert. It writes the same fields as generateJsonMileage but with an
     * empty routes array, so route points travel only inside the polyline string.
     */
    @Throws(JSONException::class)
    private fun generateJsonMileageWithoutRoutes(model : JJEMileageModel) : JSONObject {
        val jsonObject = JSONObject()
        jsonObject.apply {
            put("id", model.id)
            put("local_id", model.localId)
            put("category_id", model.categoryId)
            put("category_name", model.categoryName)
            put("category_icon", model.categoryIcon)
            put("status", model.status)
            put("rate", model.rate)
            put("travel_mode", model.travelMode)
            put("distance", model.distance)
            // Written as date_time, whereas parseMileageFromJson reads timemillis_date_time.
            put("date_time", model.dateTime)
            put("timezone", model.timezone)
            put("tracking_mode", model.trackingMode)
            put("start_address", model.startLocationName)
            put("end_address", model.endLocationName)
            put("transaction_id", model.transactionId)
            put("encoded_polyline", model.polylines)
            // An empty array is sent instead of leaving the key out.
            put("routes", JSONArray())
        }

        val additionalArrayJson = JSONArray()
        for(additionalData in model.additionalInputModels) {
            additionalArrayJson.put(generateJsonAdditionalData(additionalData))
        }
        jsonObject.put("additional_data", additionalArrayJson)

        return jsonObject
    }

    /**
     * Used by create. Each route node is written with its own id, order_id, time, timezone and
     * coordinates; its mileage_id and mileage_local_id are not sent.
     */
    @Throws(JSONException::class)
    private fun generateJsonMileage(model : JJEMileageModel) : JSONObject {
        val jsonObject = JSONObject()
        jsonObject.apply {
            put("id", model.id)
            put("local_id", model.localId)
            put("category_id", model.categoryId)
            put("category_name", model.categoryName)
            put("category_icon", model.categoryIcon)
            put("status", model.status)
            put("rate", model.rate)
            put("travel_mode", model.travelMode)
            put("distance", model.distance)
            put("date_time", model.dateTime)
            put("timezone", model.timezone)
            put("tracking_mode", model.trackingMode)
            put("start_address", model.startLocationName)
            put("end_address", model.endLocationName)
            put("transaction_id", model.transactionId)
            put("encoded_polyline", model.polylines)
        }

        val routesArrayJson = JSONArray()
        // Nodes are written in list order, so the server receives them in the order the model
        // holds them.
        for (routeNodes in model.routeNodes) {
            val routePath = JSONObject()
            routePath.apply {
                put("id", routeNodes.id)
                put("order_id", routeNodes.orderId)
                put("date_time", routeNodes.dateTime)
                put("timezone", routeNodes.timeZone)
                put("latitude", routeNodes.latitude)
                put("longitude", routeNodes.longitude)


            }
            routesArrayJson.put(routePath)
        }
        jsonObject.put("routes", routesArrayJson)


        // Each additional data entry is converted by generateJsonAdditionalData in list order; an
        // empty list still produces an empty array.
        val additionalArrayJson = JSONArray()
        for(additionalData in model.additionalInputModels) {
            additionalArrayJson.put(generateJsonAdditionalData(additionalData))
        }
        jsonObject.put("additional_data", additionalArrayJson)

        return jsonObject
    }
}
