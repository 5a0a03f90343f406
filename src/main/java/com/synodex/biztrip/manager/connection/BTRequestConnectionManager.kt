/*
 * Sends the app's travel-request calls to the backend as JSON POST bodies and turns each reply
 * into models handed to a caller's listener. Every call builds a body with Gson and passes it to
 * the inherited requestPOST with an anonymous ConnectionManagerListener. That listener's
 * onHandleSuccessData or onHandleFailedData turns the reply text into a JJUConnectionResultModel
 * and keeps any decoded data in its own field, and onUpdateUI then reads that field and reports
 * success or failure. Calls that carry attachments first upload local files one at a time through
 * StorageManager, replace each path with the upload result, and re-enter themselves until no local
 * file is left. The list call also keeps a last-update stamp in shared preferences between calls.
 */
package com.synodex.biztrip.manager.connection

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTStructureTripListener
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTGeneralRequestModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.model.remote.BTRemoteModelRequest
import com.synodex.biztrip.model.remotemodel.BTLogModel
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.storage.StorageManager
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import java.io.File
import java.util.ArrayList
import java.util.Arrays

/**
 * Extends JJUConnectionManager to reuse requestPOST and parseErrorMessageFromJson. It has no
 * fields of its own, so one instance can serve every call, and all per-call state lives in the
 * anonymous listeners.
 */
class BTRequestConnectionManager : JJUConnectionManager() {

    companion object {
        /**
         * Created lazily by getSingleton and null until the first call.
         */
        private var singleton : BTRequestConnectionManager? = null

        @JvmStatic
        fun getSingleton(): BTRequestConnectionManager{
            // Creates the instance on the first call only; every later call returns that same
            // object.
            if(singleton == null){
                singleton = BTRequestConnectionManager()
            }
            // The cast turns the nullable field into the non-null return type; the branch above
            // has just set it if it was null.
            return singleton as BTRequestConnectionManager
        }
    }

    /**
     * Fetches one page of requests for the list screen, filtered by searchKey and the date range,
     * and hands the decoded models to listener. topId, bottomId, topDbId and bottomDbId are sent
     * as given so the server can place the page. The page size is fixed at 20.
     */
    fun requestGetRequestList(topId : Long,
                              bottomId : Long,
                              topDbId: Long,
                              bottomDbId : Long,
                              searchKey: String,
                              startDate : String,
                              endDate : String,
                              listener: BTMultipleDataConnectionListener<BTRequestModel>){

        val bodyJson = JsonObject()
        bodyJson.addProperty("top_id", topId)
        bodyJson.addProperty("bottom_id", bottomId)
        bodyJson.addProperty("count", 20)
        bodyJson.addProperty("search_key", searchKey)
        bodyJson.addProperty("start_date",startDate)
        bodyJson.addProperty("end_date",endDate)

        bodyJson.addProperty("start_date",startDate)
        bodyJson.addProperty("end_date",endDate)
        bodyJson.addProperty("top_db_id", topDbId)
        bodyJson.addProperty("bottom_db_id", bottomDbId)

        // A bottomId of 0 sends 0 as last_update. Any other bottomId, for example 57, sends
        // whatever long the preference store returns for request_last_update_date, which the
        // previous successful reply wrote.
        val lastUpdateDate = if(bottomId != 0L) {
            JJUJojoSharePreference.getDataLong("request_last_update_date")
        } else {
            0L
        }
        bodyJson.addProperty("last_update", lastUpdateDate)
        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/list", bodyJson.toString(),
                object : ConnectionManagerListener{

                    // Filled during onHandleSuccessData and read in onUpdateUI. It lives in the
                    // listener object, so each call gets its own list.
                    var models = mutableListOf<BTRequestModel>()

                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val parser = JsonParser()
                        val element = parser.parse(resultString)
                        val obj = element.asJsonObject
                        // An error reply copies its flag and message into the result and leaves
                        // models empty. On success the result is returned as newly constructed,
                        // and onUpdateUI reads it as success only if JJUConnectionResultModel
                        // starts with isError false.
                        if (obj.get("error").asBoolean) {
                            result.isError = obj.get("error").asBoolean
                            result.message = obj.get("message").asString
                        } else {
                            val gson = BTGenerator.generateGson()

                            // The stamp is stored before the items are decoded, so it is kept even
                            // if a later item fails to decode. The next call with a non-zero
                            // bottomId sends it back.
                            val lastUpdate = obj.get("last_update").asLong
                            JJUJojoSharePreference.putDataLong("request_last_update_date", lastUpdate)


                            val arrayData = obj.getAsJsonArray("data")
                            // Items are decoded in reply order and appended, so models keeps the
                            // server's ordering; an empty data array gives an empty list.
                            for(position in 0 until arrayData.size()) {
                                val dataModel = arrayData[position].asJsonObject
                                val requestModel  = gson.fromJson(dataModel, BTRequestModel::class.java)
                                this.models.add(requestModel)
                            }

                        }
                        return result
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        // Non-success replies are turned into a result by the inherited
                        // parseErrorMessageFromJson.
                        return parseErrorMessageFromJson(resultString)
                    }

                    // Runs after one of the handlers above, so models is already filled when the
                    // success branch passes it on.
                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            listener.onRequestSuccess(models, result.message)
                        }
                    }
                })
    }

    /**
     * Saves edits to an existing request. The loop finds the first listAttachment entry whose
     * fileUrl names an existing file, starts its upload and returns; the upload callback rewrites
     * fileUrl and calls this method again. With three local files the method therefore runs four
     * times and posts only on the fourth run, when no fileUrl names an existing file.
     */
    fun requestUpdateRequest(requestModel: BTRequestModel, listener : BTSingleDataConnectionListener<BTRequestModel>){
        requestModel.listAttachment.forEach { attachmentModel ->
            val file = File(attachmentModel.fileUrl)
            // After an upload, fileUrl holds the upload's message or is cleared, so on re-entry
            // that entry is expected to no longer name a local file and the scan moves on to the
            // next one.
            if (file.exists()) {

                // Raised while the upload runs and lowered in the callback whatever the upload's
                // outcome.
                JJUGlobalValue.isLockPushData = true

                StorageManager.getInstance().uploadToS3Async(file, object: ConnectionManagerListener {
                    // Both handlers return a fresh result. The upload outcome is taken in
                    // onUpdateUI from the isError and message of the result it is given.
                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                        return JJUConnectionResultModel()
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return  JJUConnectionResultModel()
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (!result.isError) {
                            attachmentModel.fileUrl = result.message
                        } else {
                            // A failed upload clears the path instead of stopping the save, so the
                            // request is still posted, with that attachment's fileUrl empty.
                            attachmentModel.fileUrl = ""
                        }

                        JJUGlobalValue.isLockPushData = false
                        // Re-entry restarts the scan from the first attachment, and the entries
                        // already handled are passed over because their fileUrl has changed.
                        requestUpdateRequest(requestModel, listener)
                    }
                })
                // forEach is inline, so this return leaves requestUpdateRequest itself and not
                // only the lambda. At most one upload starts per run, and the body below is built
                // only on a run that starts none.
                return
            }
        }

        val gson = BTGenerator.generateGson()
        val body = JsonObject()
        // The whole model is serialized with the app's Gson setup and wrapped under the request
        // key.
        body.add("request", gson.toJsonTree(requestModel).asJsonObject)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/update", body.toString(), object : ConnectionManagerListener{

            // Starts as an empty model and is replaced by the decoded data object on success.
            // onUpdateUI passes it to the listener.
            var newRequestModel : BTRequestModel = BTRequestModel()

            override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val jsonObject = JsonParser().parse(resultString).asJsonObject

                if (jsonObject.get("error").asBoolean) {
                    result.isError = jsonObject.get("error").asBoolean
                    result.message = jsonObject.get("message").asString
                } else {
                    val gson = BTGenerator.generateGson()
                    newRequestModel = gson.fromJson(jsonObject.getAsJsonObject("data"), BTRequestModel::class.java)
                }

                return result
            }

            override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(resultString)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if (result.isError) {
                    listener.onRequestFailed(result.message)
                } else {
                    listener.onRequestSuccess(newRequestModel, result.message)
                }
            }

        })
    }

    /**
     * Creates a request using the same upload-then-post scheme as requestUpdateRequest. Each local
     * attachment is uploaded in turn, the method re-enters from the upload callback, and the
     * create endpoint is called only once no attachment names an existing file.
     */
    fun requestCreateRequest(requestModel: BTRequestModel, listener: BTSingleDataConnectionListener<BTRequestModel>) {

        requestModel.listAttachment.forEach { attachmentModel ->
            val file = File(attachmentModel.fileUrl)
            if (file.exists()) {

                JJUGlobalValue.isLockPushData = true

                StorageManager.getInstance().uploadToS3Async(file, object: ConnectionManagerListener {
                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                        return JJUConnectionResultModel()
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return  JJUConnectionResultModel()
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (!result.isError) {
                            attachmentModel.fileUrl = result.message
                        } else {
                            attachmentModel.fileUrl = ""
                        }

                        JJUGlobalValue.isLockPushData = false
                        requestCreateRequest(requestModel, listener)
                    }
                })

                // Ends this run after one upload has started; the callback above continues the
                // work.
                return
            }
        }

        val gson = BTGenerator.generateGson()
        val body = JsonObject()
        body.add("request", gson.toJsonTree(requestModel).asJsonObject)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/create", body.toString(), object : ConnectionManagerListener {

            // Holds the server's copy of the created request, decoded from data. After an error
            // reply it stays an empty model, and the failure branch is taken instead.
            var resultModel : BTRequestModel = BTRequestModel()

            override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val jsonObject = JsonParser().parse(resultString).asJsonObject

                if (jsonObject.get("error").asBoolean) {
                    result.isError = jsonObject.get("error").asBoolean
                    result.message = jsonObject.get("message").asString
                } else {
                    val gson = BTGenerator.generateGson()
                    resultModel = gson.fromJson(jsonObject.getAsJsonObject("data"), BTRequestModel::class.java)
                }

                return result
            }

            override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(resultString)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if (result.isError) {
                    listener.onRequestFailed(result.message)
                } else {
                    listener.onRequestSuccess(resultModel, result.message)
                }
            }

        })

    }

    /**
     * Creates a request from a journey model through the r1 endpoint. The body is
     * BTRemoteModelRequest wrapping the journey, serialized whole. No attachments are uploaded on
     * this path.
     */
    fun requestNewCreateRequest(requestModel : BTJourneyModel, listener: BTNoDataConnectionListener) {
        val gson = BTGenerator.generateGson()
        val body = gson.toJson(BTRemoteModelRequest(requestModel))

        requestPOST("${BTConstantConnection.BASE_URL}biztrip/request/create/r1", body,
                object : ConnectionManagerListener{

                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                        // Success and failure replies are both decoded straight into
                        // JJUConnectionResultModel, so isError and message are whatever that
                        // class's Gson mapping reads from the reply.
                        return gson.fromJson(resultString, JJUConnectionResultModel::class.java)

                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return gson.fromJson(resultString, JJUConnectionResultModel::class.java)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            listener.onRequestSuccess(result.message)
                        }
                    }
                })
    }

    /**
     * Deletes all the given requests in one call by sending their ids as objects. For example,
     * models with ids 4 and 9 give {"requests":[{"id":4},{"id":9}]}. An empty list sends an empty
     * array.
     */
    fun requestDeleteRequest(models : List<BTRequestModel>, listener: BTNoDataConnectionListener) {
        val bodyJson = JsonObject()
        val arrayOfDeleteId = JsonArray()
        for (i in 0 until models.size) {
            val requestModel = models[i]
            val request = JsonObject()
            request.addProperty("id", requestModel.id)
            arrayOfDeleteId.add(request)
        }

        bodyJson.add("requests", arrayOfDeleteId)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/delete", bodyJson.toString(),
                object : ConnectionManagerListener{

                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val parser = JsonParser()
                        val element = parser.parse(resultString)
                        val obj = element.asJsonObject
                        // The flag and message are copied on both branches, so even a success
                        // reply must carry a message field, or asString fails on the missing
                        // element.
                        result.isError = obj.get("error").asBoolean
                        result.message = obj.get("message").asString

                        return result
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(resultString)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            listener.onRequestSuccess(result.message)
                        }
                    }
                })
    }

    /**
     * Loads one request by id, sent nested as {"request":{"id":...}}, and hands the decoded data
     * object to listener.
     */
    fun requestGetRequestDetail(requestId : Long, listener: BTSingleDataConnectionListener<BTRequestModel>) {
        val bodyJson = JsonObject()

        val request = JsonObject()
        request.addProperty("id", requestId)

        bodyJson.add("request", request)
        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/detail", bodyJson.toString(),
                object : ConnectionManagerListener{

                    // Replaced by the decoded data on success. An error reply leaves it as an
                    // empty model, and onUpdateUI then reports failure instead.
                    var model: BTRequestModel = BTRequestModel()
                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val parser = JsonParser()
                        val element = parser.parse(resultString)
                        val obj = element.asJsonObject
                        if (obj.get("error").asBoolean) {
                            result.isError = obj.get("error").asBoolean
                            result.message = obj.get("message").asString
                        } else {
                            val gson = BTGenerator.generateGson()
                            model = gson.fromJson(obj.getAsJsonObject("data"), BTRequestModel::class.java)
                        }

                        return result
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(resultString)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            listener.onRequestSuccess(model, result.message)
                        }
                    }
                })
    }

    /**
     * Submits a request for booking. It first walks every journey and trip looking for one local
     * attachment to upload. A trip with at least one accommodation in its room list has only the
     * first accommodation's attachments checked, and a trip without one has only the first
     * departure transportation's attachments checked. Each upload re-enters this method from its
     * callback, so the body is built and posted only on a run that finds no local file.
     */
    fun requestSubmitForBookingRequest(requestModel : BTRequestModel,listener: BTSingleDataConnectionListener<BTRequestModel>) {
        val journies = requestModel.listJourney
        // A null journey list skips the upload scan and goes straight to building the body.
        if (journies != null) {
            journies.forEach { journey ->
                journey.listTrip.forEach { trip ->
                    if (!trip.listTripDetail?.roomList?.listTripAccomodation.isNullOrEmpty()) {
                        // Only index 0 is scanned; attachments on the other accommodations in the
                        // list are sent as they are.
                        trip.listTripDetail?.roomList?.listTripAccomodation!![0].attachment.forEach { attachment ->
                            val file = File(attachment.fileUrl)
                            if (file.exists()) {
                                JJUGlobalValue.isLockPushData = true
                                StorageManager.getInstance().uploadToS3Async(file, object: ConnectionManagerListener {
                                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                                        return JJUConnectionResultModel()
                                    }

                                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                                        return  JJUConnectionResultModel()
                                    }

                                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                                        if (!result.isError) {
                                            attachment.fileUrl = result.message
                                        } else {
                                            attachment.fileUrl = ""
                                        }

                                        JJUGlobalValue.isLockPushData = false
                                        requestSubmitForBookingRequest(requestModel, listener)
                                    }
                                })

                                // Ends this run after starting one upload. If one trip has a local
                                // accommodation file and another trip has a local departure file,
                                // the method runs three times before posting.
                                return
                            }
                        }
                    } else {
                        // Reached only when the trip has no accommodation, so a trip that has both
                        // keeps its departure attachments unscanned.
                        if (!trip.listTripDetail?.departure?.listTripTransportation.isNullOrEmpty()) {
                            trip.listTripDetail?.departure?.listTripTransportation!![0].attachment.forEach { attachment ->
                                val file = File(attachment.fileUrl)
                                if (file.exists()) {
                                    JJUGlobalValue.isLockPushData = true
                                    StorageManager.getInstance().uploadToS3Async(file, object: ConnectionManagerListener {
                                        override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                                            return JJUConnectionResultModel()
                                        }

                                        override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                                            return  JJUConnectionResultModel()
                                        }

                                        override fun onUpdateUI(result: JJUConnectionResultModel) {
                                            if (!result.isError) {
                                                attachment.fileUrl = result.message
                                            } else {
                                                attachment.fileUrl = ""
                                            }

                                            JJUGlobalValue.isLockPushData = false
                                            requestSubmitForBookingRequest(requestModel, listener)
                                        }
                                    })
                                    return
                                }
                            }

                        }
                    }
                }
            }
        }


        val gson = BTGenerator.generateGson()
        val body = JsonObject()
        // The model is turned into a separate JSON tree so that fields can be pruned before
        // sending; the pruning below does not touch the model object.
        val requestParamModel = gson.toJsonTree(requestModel).asJsonObject
        // When the serialized request has a "journies" array, each journey must contain a
        // "trips" array whose entries have a "detail" object and an integer "service_type_id".
        // Otherwise the asJsonArray or asJsonObject calls throw.
        val arrayOfJourneyJsonElement = requestParamModel["journies"]?.takeIf { !it.isJsonNull } ?: JsonArray()
        // With journies missing or JSON null, the fallback empty array makes the loop run zero
        // times, and the request is sent unpruned.
        for (journeyIndex in 0 until arrayOfJourneyJsonElement.asJsonArray.size()) {
            val journeyModelJsonObject = arrayOfJourneyJsonElement.asJsonArray.get(journeyIndex)
            val journeyDetailTripJsonArrayElementJson = journeyModelJsonObject.asJsonObject["trips"]
            val journeyDetailTripJsonArrayJson = journeyDetailTripJsonArrayElementJson.asJsonArray

            for (tripIndex in 0 until journeyDetailTripJsonArrayJson.size()) {
                val journeyModelTripDetailJsonObject = journeyDetailTripJsonArrayJson[tripIndex]
                val tripModelDetailJsonObject = journeyModelTripDetailJsonObject.asJsonObject["detail"].asJsonObject

                // the option list and price range are not sent with the booking
                when (journeyModelTripDetailJsonObject.asJsonObject["service_type_id"].asInt) {
                    // Service types 1 and 2 prune room_list, and every other type prunes
                    // departures. For example, a trip with service_type_id 3 that has both objects
                    // keeps its room_list whole.
                    1, 2 -> {
                        if (tripModelDetailJsonObject.has("room_list")) {
                            // asJsonObject returns the object or throws, so the let body runs
                            // whenever room_list is an object. Removing a key that is absent does
                            // nothing.
                            tripModelDetailJsonObject["room_list"].asJsonObject?.let { roomList ->
                                roomList.remove("list")
                                roomList.remove("highest_price")
                                roomList.remove("lowest_price")
                            }
                        }
                    }
                    else -> {
                        if (tripModelDetailJsonObject.has("departures")) {
                            tripModelDetailJsonObject["departures"].asJsonObject?.let { departures ->
                                departures.remove("list")
                                departures.remove("highest_price")
                                departures.remove("lowest_price")
                            }
                        }
                    }
                }

                // Returns are pruned for every service type. When the key is absent an empty
                // object is added, so every sent detail has a returns entry.
                if (tripModelDetailJsonObject.has("returns")) {
                    tripModelDetailJsonObject["returns"].asJsonObject?.let { returns ->
                        returns.remove("list")
                        returns.remove("highest_price")
                        returns.remove("lowest_price")
                    }
                } else {
                    tripModelDetailJsonObject.add("returns", JsonObject())
                }
            }
        }
        // The pruned tree, not the model, goes under request.
        body.add("request", requestParamModel)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/journey/trip/submit", body.toString(), object : ConnectionManagerListener{

            // Nullable because Gson's fromJson returns null when the reply has no data element. In
            // that case onUpdateUI falls back to the caller's model.
            var resultModel : BTRequestModel? = BTRequestModel()

            override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val jsonObject = JsonParser().parse(resultString).asJsonObject

                if (jsonObject.get("error").asBoolean) {
                    result.isError = jsonObject.get("error").asBoolean
                    result.message = jsonObject.get("message").asString
                } else {
                    val gson = BTGenerator.generateGson()
                    resultModel = gson.fromJson(jsonObject.getAsJsonObject("data"), BTRequestModel::class.java)
                }

                return result
            }

            override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(resultString)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if (result.isError) {
                    listener.onRequestFailed(result.message)
                } else {
                    // The fallback sets status to sent on the caller's own model before handing it
                    // on, so that object is changed in place.
                    listener.onRequestSuccess(resultModel ?: requestModel.also { it.status = "sent" }, result.message)
                }
            }

        })

    }

    /**
     * Submits voucher photos for one trip. Each attachment whose fileUrl names an existing file is
     * uploaded first, one per run, with re-entry from the callback. The list is then serialized as
     * the attachment array next to the trip id and the is_return_type flag.
     */
    fun requestUpdateVoucherData(tripId: Long, isReturnType: Boolean,
                                 attachment: List<PhotosAccomodationModel>,
                                 listener : BTNoDataConnectionListener){
        attachment.forEach { attachmentModel ->
            val file = File(attachmentModel.fileUrl)
            if (file.exists()) {

                JJUGlobalValue.isLockPushData = true

                StorageManager.getInstance().uploadToS3Async(file, object: ConnectionManagerListener {
                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                        return JJUConnectionResultModel()
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return  JJUConnectionResultModel()
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (!result.isError) {
                            attachmentModel.fileUrl = result.message
                        } else {
                            attachmentModel.fileUrl = ""
                        }

                        JJUGlobalValue.isLockPushData = false
                        // The same list object is passed back, so the next run sees the fileUrl
                        // changes made just above.
                        requestUpdateVoucherData(tripId, isReturnType, attachment, listener)
                    }
                })
                return
            }
        }

        val gson = BTGenerator.generateGson()
        val body = JsonObject()
        // Serialized after all uploads have finished, so each entry carries its upload result or
        // an empty fileUrl.
        val booking = gson.toJsonTree(attachment).asJsonArray

        body.addProperty("id", tripId)
        body.addProperty("is_return_type", isReturnType)
        body.add("attachment", booking)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/journey/trip/photo/submit", body.toString(), object : ConnectionManagerListener{

            override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val parser = JsonParser()
                val element = parser.parse(resultString)
                val obj = element.asJsonObject
                result.isError = obj.get("error").asBoolean
                result.message = obj.get("message").asString

                return result
            }

            override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(resultString)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if (result.isError) {
                    listener.onRequestFailed(result.message)
                } else {
                    listener.onRequestSuccess(result.message)
                }
            }

        })
    }

    /**
     * Loads the change log of one request. The id is sent at the top level as {"id":...}, unlike
     * the detail call, which nests it under request.
     */
    fun requestGetLogRequest(requestId : Long, listener: BTMultipleDataConnectionListener<BTLogModel>) {
        val gson = BTGenerator.generateGson()
        val body = JsonObject()
        body.addProperty("id", requestId)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/log", body.toString(), object : ConnectionManagerListener {
            // Stays null unless onHandleSuccessData runs. onUpdateUI treats null as failure, so a
            // reply that goes through the failure handler always reaches onRequestFailed.
            var models : MutableList<BTLogModel>? = null

            override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                models = ArrayList()
                // The TypeToken keeps the generic List<BTLogModel> type, so Gson decodes each data
                // entry as BTLogModel rather than as a map.
                val listType = object : TypeToken<BTGeneralRequestModel<List<BTLogModel>>>() {}.type
                val remoteModel : BTGeneralRequestModel<List<BTLogModel>> = gson.fromJson(resultString, listType)
                // A reply without data leaves the decoded list null here, and addAll then throws.
                models!!.addAll(remoteModel.data)
                // The same reply text is decoded a second time into the result model, so isError
                // and message come from the reply's own fields.
                return gson.fromJson(resultString, JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                return gson.fromJson(resultString, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                val listResult = models ?: null
                if (result.isError || listResult == null) {
                    listener.onRequestFailed(result.message)
                } else {
                    listener.onRequestSuccess(listResult, result.message)
                }
            }
        })
    }

    /**
     * Loads an accommodation through the same detail endpoint and body shape as
     * requestGetRequestDetail, but decodes data as BTTripAccomodationModel; here the id is sent as
     * a string.
     */
    fun requestGetHotelDetail(id : String, listener: BTSingleDataConnectionListener<BTTripAccomodationModel>){
        val bodyJson = JsonObject()
        val request = JsonObject()
        request.addProperty("id", id)
        bodyJson.add("request", request)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/detail", bodyJson.toString(),
                object : ConnectionManagerListener {
                    var tripModel: BTTripAccomodationModel = BTTripAccomodationModel()
                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val parser = JsonParser()
                        val element = parser.parse(resultString)
                        val obj = element.asJsonObject
                        if (obj.get("error").asBoolean) {
                            result.isError = obj.get("error").asBoolean
                            result.message = obj.get("message").asString
                        } else {
                            val gson = BTGenerator.generateGson()
                            tripModel = gson.fromJson(obj.getAsJsonObject("data"), BTTripAccomodationModel::class.java)
                        }

                        return result
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(resultString)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            listener.onRequestSuccess(tripModel, result.message)
                        }
                    }
                })
    }

    /**
     * Asks for suggested trip structures for the given journeys. Only each journey's id is sent,
     * for example {"journies":[{"id":5}]}, and the reply's data array comes back as a new journey
     * list.
     */
    fun requestGetStructureTrip(listJourney : List<BTJourneyModel>, listener: BTStructureTripListener) {
        val arrayJourneyIds = JsonArray()
        val body = JsonObject()
        listJourney.forEach { journey ->
            val journeyId = JsonObject()
            journeyId.addProperty("id",journey.id)
            arrayJourneyIds.add(journeyId)
        }
        body.add("journies",arrayJourneyIds)
        requestPOST(BTConstantConnection.BASE_URL + "biztrip/request/journey/trip/suggestion", body.toString(), object: ConnectionManagerListener {
            // Set on success from the data array. After an error reply it stays empty, and the
            // failure branch is taken.
            var listJourney : List<BTJourneyModel> = mutableListOf()

            override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val jsonObject = JsonParser().parse(resultString).asJsonObject

                if (jsonObject.get("error").asBoolean) {
                    result.isError = jsonObject.get("error").asBoolean
                    result.message = jsonObject.get("message").asString
                } else {
                    val gson = BTGenerator.generateGson()
                    // The array is decoded as Array<BTJourneyModel> and wrapped with
                    // Arrays.asList, which gives a fixed-size list backed by that array.
                    this.listJourney = Arrays.asList(*gson.fromJson(jsonObject.getAsJsonArray("data"), Array<BTJourneyModel>::class.java))
                }

                return result
            }

            override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(resultString)
            }

            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if (result.isError) {
                    listener.onRequestFailed(result.message)
                } else {
                    // this. is the answer's list; a bare name would be the sent journeys.
                    listener.onRequestSuccess(this.listJourney, result.message)
                }
            }



        })
    }

    /**
     * Loads the extra form for a plan or for a journey or trip. Both branches send
     * {"<key>":{"id":id}} to different URLs. For example, id 12 from a plan posts
     * {"transportations":{"id":12}} to the plan form URL.
     */
    fun requestGetAdditionalInfo(id : Long, isFromPlan: Boolean,
                                 listener: BTSingleDataConnectionListener<BTAdditionalFormData>){
        var url = ""
        val body = JsonObject()
        val plan = JsonObject()

        //if hit url from plan, send transportation.id
        //if hit url from journey or trip detail, send journey_mode.id
        if(isFromPlan) {
            // Both URLs come whole from BTConstantConnection rather than from BASE_URL plus a
            // path.
            url = BTConstantConnection.URL_GET_ADDITIONAL_FORM_PLAN
            plan.addProperty("id", id)
            body.add("transportations", plan)
        }else {
            url = BTConstantConnection.URL_GET_ADDITIONAL_FORM_JOURNEY_TRIP
            plan.addProperty("id", id)
            body.add("journey_mode", plan)
        }

        requestPOST(url, body.toString(),
                object : ConnectionManagerListener{
                    var resultData : BTAdditionalFormData? = null
                    // Created once per call and used by the success handler.
                    var gson : Gson = BTGenerator.generateGson()
                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val parser = JsonParser()
                        val element = parser.parse(resultString)
                        val obj = element.asJsonObject
                        if (obj.get("error").asBoolean) {
                            result.isError = obj.get("error").asBoolean
                            result.message = obj.get("message").asString
                        } else {
                            // Unlike the other calls, the whole reply is decoded rather than only
                            // its data field, so BTAdditionalFormData is mapped from the top-level
                            // keys.
                            resultData = gson.fromJson(resultString, BTAdditionalFormData::class.java)
                        }

                        return result
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(resultString)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            // If decoding gave null, neither listener method is called, and the
                            // caller gets no callback at all.
                            resultData?.let { listener.onRequestSuccess(resultData!!, result.message) }
                        }
                    }
                })
    }

    /**
     * Loads the additional form with the same handling as requestGetAdditionalInfo, but posts an
     * empty body to a fixed address outside BASE_URL.
     */
    fun requestGetNewAdditionalJourneyTrip(listener: BTSingleDataConnectionListener<BTAdditionalFormData>) {
        val body = JsonObject()
        val request = JsonObject()

        requestPOST("https://YOUR_PROJECT_ID.mockapi.io/additional", body.toString(),
                object : ConnectionManagerListener{

                    var resultData : BTAdditionalFormData? = null
                    var gson : Gson = BTGenerator.generateGson()

                    override fun onHandleSuccessData(resultString: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val parser = JsonParser()
                        val element = parser.parse(resultString)
                        val obj = element.asJsonObject
                        if (obj.get("error").asBoolean) {
                            result.isError = obj.get("error").asBoolean
                            result.message = obj.get("message").asString
                        } else {
                            resultData = gson.fromJson(resultString, BTAdditionalFormData::class.java)
                        }

                        return result
                    }

                    override fun onHandleFailedData(resultString: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(resultString)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (result.isError) {
                            listener.onRequestFailed(result.message)
                        } else {
                            resultData?.let { listener.onRequestSuccess(resultData!!, result.message) }
                        }
                    }
                })
    }


}
