/*
 * Sends hotel-related POST requests to the trip backend and passes parsed results to listeners.
 * Each request method builds a JSON body and passes it to the inherited requestPOST with an
 * anonymous ConnectionManagerListener, which keeps the parsed list in its own field. The success
 * or failure handler fills a JJUConnectionResultModel, and onUpdateUI then reads its isError flag
 * to call onRequestFailed, or onRequestSuccess with the list collected earlier. onUpdateUI
 * therefore relies on a handler having run first to fill that list.
 */
package com.synodex.biztrip.manager.connection

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.remote.BTRequestModelCityList
import com.synodex.biztrip.model.remotemodel.BTRemoteModelCity
import com.synodex.biztrip.model.uimodel.BTUiModelCity
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

class BTAccommodationConnectionManager: JJUConnectionManager(){

    /**
     * getSingleton creates one shared instance on its first call and returns that same instance
     * afterwards.
     */
    companion object {
        private var singleton: BTAccommodationConnectionManager? = null
        @JvmStatic
        fun getSingleton(): BTAccommodationConnectionManager {
            if (singleton == null) {
                singleton = BTAccommodationConnectionManager()
            }
            return singleton as BTAccommodationConnectionManager
        }
    }

    /**
     * Searches hotel rooms for the trip's first accommodation entry, always for one room, one
     * person and the first page.
     */
    fun requestSearchHotel(model : BTTripModel, isPolicy : Boolean, listener: BTMultipleDataConnectionListener<BTTripModel>?){

        // With no room list, the search sends a freshly constructed BTTripAccomodationModel, so
        // its default field values go into the body.
        val roomList = model.listTripDetail?.roomList
        var accomodationModel = BTTripAccomodationModel()

        if (roomList != null) {
            // Only index 0 is used; any further accommodations in the list are ignored.
            accomodationModel = roomList!!.listTripAccomodation!!.get(0)
        }

        val detailJsonObject = JsonObject()
        detailJsonObject.addProperty("keyword", accomodationModel.address)
        detailJsonObject.addProperty("start_date", accomodationModel.startDate)
        detailJsonObject.addProperty("end_date", accomodationModel.endDate)
        detailJsonObject.addProperty("city", accomodationModel.city)
        detailJsonObject.addProperty("room", 1)
        detailJsonObject.addProperty("person", 1)
        detailJsonObject.addProperty("page", 1)
        detailJsonObject.addProperty("is_policy", isPolicy)

        val rootJsonObject = JsonObject()
        // Body shape: {"detail": {keyword, start_date, end_date, city, room, person, page,
        // is_policy}}.
        rootJsonObject.add("detail", detailJsonObject)

        val url = BTConstantConnection.URL_SEARCH_ROOM_HOTEL

        requestPOST(url, rootJsonObject.toString(), object: ConnectionManagerListener {

            // Lives in the anonymous listener, so each request collects into its own list, which
            // onUpdateUI then hands to the caller.
            var models : MutableList<BTTripModel> = mutableListOf()

            override fun onHandleSuccessData(dataResponse: String) : JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                val jsonObjects = JsonParser().parse(dataResponse)

                val responseJsonObject = jsonObjects.asJsonObject
                // A true "error" field copies error and message into the result and leaves the
                // list empty; otherwise each element of "data" is mapped with the generated Gson,
                // and an empty array gives an empty list.
                if(responseJsonObject.get("error").asBoolean){
                    resultModel.setError(responseJsonObject.get("error").asBoolean)
                    resultModel.setMessage(responseJsonObject.get("message").asString)
                } else {
                    val gson = BTGenerator.generateGson()
                    val jsonArray = responseJsonObject.getAsJsonArray("data")
                    val length = jsonArray.size()
                    for (i in 0 until length) {
                        val jsonObject = jsonArray.get(i).asJsonObject
                        models.add(gson.fromJson(jsonObject, BTTripModel::class.java))
                    }
                }

                return resultModel
            }

            override fun onHandleFailedData(dataResponse: String) : JJUConnectionResultModel {
                // Error bodies are turned into a result by the inherited
                // parseErrorMessageFromJson.
                return parseErrorMessageFromJson(dataResponse)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {

                // With a null listener the response is still parsed, but no one is notified.
                if(listener != null){
                    if(resultModel.isError){
                        listener.onRequestFailed(resultModel.message)
                    } else {
                        listener.onRequestSuccess(models, resultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Fetches voucher details for one trip; the body is {"trip": {"id": tripId}}.
     */
    fun requestGetAccommodationVoucherDetail(tripId: Int, listener: BTMultipleDataConnectionListener<BTVoucherAccomodationModel>?){

        val requestJsonObject = JsonObject()
        val tripJsonObject = JsonObject()
        tripJsonObject.addProperty("id", tripId)
        requestJsonObject.add("trip", tripJsonObject)

        val url = BTConstantConnection.BASE_URL + "biztrip/trip/accomodation/detail"

        requestPOST(url, requestJsonObject.toString(), object: ConnectionManagerListener {

            // Filled by the success handler with the same parse-and-map steps as in
            // requestSearchHotel, but with BTVoucherAccomodationModel elements.
            var models: MutableList<BTVoucherAccomodationModel> = mutableListOf()

            override fun onHandleSuccessData(dataResponse: String) : JJUConnectionResultModel {
                val resultModel = JJUConnectionResultModel()

                val jsonObjects = JsonParser().parse(dataResponse)

                val responseJsonObject = jsonObjects.asJsonObject
                if(responseJsonObject.get("error").asBoolean){
                    resultModel.setError(responseJsonObject.get("error").asBoolean)
                    resultModel.setMessage(responseJsonObject.get("message").asString)
                } else {
                    val gson = BTGenerator.generateGson()
                    val jsonArray = responseJsonObject.getAsJsonArray("data")
                    val length = jsonArray.size()
                    for (i in 0 until length) {
                        val jsonObject = jsonArray.get(i).asJsonObject
                        models.add(gson.fromJson(jsonObject, BTVoucherAccomodationModel::class.java))
                    }
                }

                return resultModel
            }

            override fun onHandleFailedData(dataResponse: String) : JJUConnectionResultModel {
                return parseErrorMessageFromJson(dataResponse)
            }

            override fun onUpdateUI(resultModel: JJUConnectionResultModel) {

                // A null listener silently drops the result here as well.
                if(listener != null){
                    if(resultModel.isError){
                        listener.onRequestFailed(resultModel.message)
                    } else {
                        listener.onRequestSuccess(models, resultModel.message)
                    }
                }
            }
        })
    }

    /**
     * Unlike the other two requests, the body is the Gson serialisation of requestModel, and the
     * listener cannot be null.
     */
    fun requestCityList(requestModel: BTRequestModelCityList, listener: BTMultipleDataConnectionListener<BTUiModelCity>) {

        val gson = BTGenerator.generateGson()

        val url = BTConstantConnection.URL_GET_CITY_LIST
        requestPOST(url, gson.toJsonTree(requestModel).asJsonObject.toString(), object : ConnectionManagerListener {

            // Starts empty and is replaced rather than appended to, so a failed call leaves it
            // with no cities.
            var cityList = listOf<BTUiModelCity>()

            override fun onHandleFailedData(dataResponse: String): JJUConnectionResultModel {
                // The failure body is read as a JJUConnectionResultModel and isError is forced to
                // true, so onUpdateUI takes the failure branch whatever the body said.
                val resultModel = gson.fromJson(dataResponse, JJUConnectionResultModel::class.java)
                resultModel.isError = true
                return resultModel
            }

            override fun onHandleSuccessData(dataResponse: String): JJUConnectionResultModel {
                // The same response text is parsed twice: once for status and message, once for
                // the city list.
                val resultModel = gson.fromJson(dataResponse, JJUConnectionResultModel::class.java)
                val remoteCitiesModel = gson.fromJson(dataResponse, BTRemoteModelCity::class.java)
                cityList = remoteCitiesModel.cities
                return resultModel
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (!model.isError) {
                    // The second argument is the request's query text, where the other methods
                    // pass the server message.
                    listener.onRequestSuccess(cityList, requestModel.query)
                } else {
                    listener.onRequestFailed(model.message)
                }
            }


        })
    }

}
