/*
 * Builds JSON POST requests for flight and train searches, transportation voucher details and
 * vendor policy lists, and turns each server reply into models handed to a caller's listener.
 * Every request method assembles a body and passes it to the inherited requestPOST together with
 * an anonymous ConnectionManagerListener. That listener carries the results between its callbacks:
 * onHandleSuccessData or onHandleFailedData builds a JJUConnectionResultModel, then onUpdateUI
 * reads it and calls onRequestFailed or onRequestSuccess. Replies are expected to carry a boolean
 * "error" flag, a "message" string when it is set, and a "data" element otherwise. One shared
 * instance is reached through getSingleton.
 */
package com.synodex.biztrip.manager.connection

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.model.remote.BTRemoteModelRequestPolicyList
import com.synodex.biztrip.model.remote.BTRemoteModelResponsePolicy
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

/**
 * Inherits requestPOST and parseErrorMessageFromJson from JJUConnectionManager and keeps no
 * per-request state of its own, since each request holds its results inside its own listener
 * object.
 */
class BTTransportationConnectionManager : JJUConnectionManager() {

    companion object {
        /**
         * Stays null until the first getSingleton call creates it, and that instance is returned
         * on every later call.
         */
        private var singleton : BTTransportationConnectionManager? = null

        /**
         * The annotation lets Java callers invoke this as a static method on the class. The cast
         * is needed because singleton is a mutable nullable property that Kotlin cannot smart-cast
         * after the null check.
         */
        @JvmStatic
        fun getSingleton(): BTTransportationConnectionManager {
            if (singleton == null) {
                singleton = BTTransportationConnectionManager()
            }
            return singleton as BTTransportationConnectionManager
        }
    }

    /**
     * Searches one-way flights for the first departure leg only: end_date is sent empty, and the
     * passenger counts are fixed at one adult with no children or infants. A call with three
     * arguments resolves to this overload rather than the four-parameter one below, because Kotlin
     * prefers the candidate that needs no default values.
     */
    fun requestSearchFlight(model: BTTripModel, isPolicy : Boolean, listener: BTMultipleDataConnectionListener<BTTripModel>?) {
        val listDeparture = model.listTripDetail?.departure?.listTripTransportation
        var departureTrans = BTTripTransportationModel()
        // With no departure list, the request falls back to an empty transportation model, so the
        // codes and date sent are whatever that model defaults to. A non-null but empty list makes
        // index 0 throw IndexOutOfBoundsException.
        if (listDeparture != null)
            departureTrans = listDeparture[0]

        // The request body has the shape {"detail": {departure_code, arrival_code, start_date,
        // end_date, adult, child, infant, is_policy}}, and all four search methods send the same
        // keys.
        val detailJson = JsonObject()
        detailJson.addProperty("departure_code", departureTrans.departureCode)
        detailJson.addProperty("arrival_code", departureTrans.arrivalCode)
        detailJson.addProperty("start_date", departureTrans.startDate)
        detailJson.addProperty("end_date", "")
        detailJson.addProperty("adult", 1)
        detailJson.addProperty("child", 0)
        detailJson.addProperty("infant", 0)
        detailJson.addProperty("is_policy", isPolicy)

        val bodyJson = JsonObject()
        bodyJson.add("detail", detailJson)

        // The path is appended directly to BASE_URL, so BASE_URL has to end with a separator for
        // the URL to join correctly.
        requestPOST(BTConstantConnection.BASE_URL +"biztrip/flight/list", bodyJson.toString(),
                object : ConnectionManagerListener{

                    // Filled by onHandleSuccessData and read by onUpdateUI, so the success handler
                    // must run before the UI callback. Each call creates a new listener object,
                    // which keeps the results of separate searches apart.
                    var models = mutableListOf<BTTripModel>()

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val jsonParser = JsonParser()
                        // Parsing assumes the reply is a JSON object; a non-object body or a
                        // missing "error" key makes parse or asBoolean throw inside this handler.
                        val jsonResponse = jsonParser.parse(response).asJsonObject

                        // isError and message are assigned only when the flag is true. On the
                        // success path the result keeps its initial values, and no message is set
                        // here.
                        if (jsonResponse.get("error").asBoolean){
                            result.isError = jsonResponse.get("error").asBoolean
                            result.message = jsonResponse.get("message").asString
                        }else{
                            val gson = BTGenerator.generateGson()
                            val array = jsonResponse.getAsJsonArray("data")
                            // Each element of "data" becomes one BTTripModel through the Gson
                            // built by BTGenerator. An empty array leaves models empty, and that
                            // empty list still reaches onRequestSuccess.
                            for (i in 0 until array.size()){
                                val jsonData = array.get(i).asJsonObject
                                models.add(gson.fromJson(jsonData, BTTripModel::class.java))
                            }
                        }
                        return result
                    }

                    // Non-success responses are handed to the inherited parser, and models stays
                    // empty on this path.
                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(response)
                    }

                    // The outcome depends only on result.isError, whether the result came from the
                    // success handler or the failure handler. Nothing is called when listener is
                    // null.
                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (listener!=null)
                            if (result.isError)
                                listener?.onRequestFailed(result.message)
                            else
                                listener?.onRequestSuccess(models, result.message)
                    }
                })


    }

    /**
     * Works like the three-argument requestSearchFlight, with the same fixed passenger counts and
     * empty end_date, but posts to the train list endpoint.
     */
    fun requestSearchTrain(model: BTTripModel, isPolicy : Boolean, listener: BTMultipleDataConnectionListener<BTTripModel>?) {
        val listDeparture = model.listTripDetail?.departure?.listTripTransportation
        var departureTrans = BTTripTransportationModel()
        if (listDeparture != null)
            departureTrans = listDeparture[0]

        val detailJson = JsonObject()
        detailJson.addProperty("departure_code", departureTrans.departureCode)
        detailJson.addProperty("arrival_code", departureTrans.arrivalCode)
        detailJson.addProperty("start_date", departureTrans.startDate)
        detailJson.addProperty("end_date", "")
        detailJson.addProperty("adult", 1)
        detailJson.addProperty("child", 0)
        detailJson.addProperty("infant", 0)
        detailJson.addProperty("is_policy", isPolicy)

        val bodyJson = JsonObject()
        bodyJson.add("detail", detailJson)

        requestPOST(BTConstantConnection.BASE_URL +"biztrip/train/list", bodyJson.toString(),
                object : ConnectionManagerListener{

                    var models = mutableListOf<BTTripModel>()

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val jsonParser = JsonParser()
                        val jsonResponse = jsonParser.parse(response).asJsonObject

                        if (jsonResponse.get("error").asBoolean){
                            result.isError = jsonResponse.get("error").asBoolean
                            result.message = jsonResponse.get("message").asString
                        }else{
                            val gson = BTGenerator.generateGson()
                            val array = jsonResponse.getAsJsonArray("data")
                            for (i in 0 until array.size()){
                                val jsonData = array.get(i).asJsonObject
                                models.add(gson.fromJson(jsonData, BTTripModel::class.java))
                            }
                        }
                        return result
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(response)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (listener!=null)
                            if (result.isError)
                                listener?.onRequestFailed(result.message)
                            else
                                listener?.onRequestSuccess(models, result.message)
                    }
                })


    }

    /**
     * Flight search that can cover a return trip. isReturn picks which leg supplies
     * departure_code, arrival_code and start_date: true uses the return leg and false uses the
     * departure leg. end_date always comes from the first return transportation, whichever leg was
     * chosen. Kotlin picks this overload only when isReturn is passed explicitly, so
     * three-argument calls never reach the default of true.
     */
    fun requestSearchFlight(model: BTTripModel, isPolicy : Boolean, listener: BTMultipleDataConnectionListener<BTTripModel>?, isReturn : Boolean = true) {

        val listTrip = if(!isReturn) {model.listTripDetail?.departure} else {model.listTripDetail?.returns}


        val listDeparture = listTrip?.listTripTransportation
        var departureTrans = BTTripTransportationModel()
        if (listDeparture != null)
            departureTrans = listDeparture[0]

        // Uses the first return transportation, or an empty model when any link in the chain is
        // null; a non-null but empty list still throws at get(0). Example: with isReturn true,
        // start_date and end_date both come from this same return item.
        val returnTrans = model.listTripDetail?.returns?.listTripTransportation?.get(0) ?: BTTripTransportationModel()

        val detailJson = JsonObject()
        detailJson.addProperty("departure_code", departureTrans.departureCode)
        detailJson.addProperty("arrival_code", departureTrans.arrivalCode)
        detailJson.addProperty("start_date", departureTrans.startDate)
        detailJson.addProperty("end_date", returnTrans.startDate)
        // The adult count is the size of the passenger list, or 1 when the list is null. For
        // example, three passengers send adult 3, and an empty non-null list sends adult 0.
        detailJson.addProperty("adult", if (model.passengers!= null) model.passengers?.size else 1)
        detailJson.addProperty("child", 0)
        detailJson.addProperty("infant", 0)
        detailJson.addProperty("is_policy", isPolicy)

        val bodyJson = JsonObject()
        bodyJson.add("detail", detailJson)

        requestPOST(BTConstantConnection.BASE_URL +"biztrip/flight/list", bodyJson.toString(),
                object : ConnectionManagerListener{

                    var models = mutableListOf<BTTripModel>()

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val jsonParser = JsonParser()
                        val jsonResponse = jsonParser.parse(response).asJsonObject

                        if (jsonResponse.get("error").asBoolean){
                            result.isError = jsonResponse.get("error").asBoolean
                            result.message = jsonResponse.get("message").asString
                        }else{
                            val gson = BTGenerator.generateGson()
                            val array = jsonResponse.getAsJsonArray("data")
                            for (i in 0 until array.size()){
                                val jsonData = array.get(i).asJsonObject
                                models.add(gson.fromJson(jsonData, BTTripModel::class.java))
                            }
                        }
                        return result
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(response)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (listener!=null)
                            if (result.isError)
                                listener?.onRequestFailed(result.message)
                            else
                                listener?.onRequestSuccess(models, result.message)
                    }
                })


    }

    /**
     * Train version of the four-argument flight search, with the same leg selection and end_date
     * rule, but isReturn defaults to false here. A three-argument call again resolves to the
     * earlier overload.
     */
    fun requestSearchTrain(model: BTTripModel, isPolicy : Boolean, listener: BTMultipleDataConnectionListener<BTTripModel>?, isReturn:Boolean = false) {
        val listTrip = if(isReturn) {model.listTripDetail?.returns} else {model.listTripDetail?.departure}

        val listDeparture = listTrip?.listTripTransportation
        var departureTrans = BTTripTransportationModel()
        if (listDeparture != null)
            departureTrans = listDeparture[0]

        // Same fallback as in the flight search: a null anywhere in the chain yields an empty
        // model, and an empty list throws.
        val returnTrans = model.listTripDetail?.returns?.listTripTransportation?.get(0) ?: BTTripTransportationModel()

        val detailJson = JsonObject()
        detailJson.addProperty("departure_code", departureTrans.departureCode)
        detailJson.addProperty("arrival_code", departureTrans.arrivalCode)
        detailJson.addProperty("start_date", departureTrans.startDate)
        detailJson.addProperty("end_date", returnTrans.startDate)
        detailJson.addProperty("adult", if (model.passengers!= null) model.passengers?.size else 1)
        detailJson.addProperty("child", 0)
        detailJson.addProperty("infant", 0)
        detailJson.addProperty("is_policy", isPolicy)

        val bodyJson = JsonObject()
        bodyJson.add("detail", detailJson)

        requestPOST(BTConstantConnection.BASE_URL +"biztrip/train/list", bodyJson.toString(),
                object : ConnectionManagerListener{

                    var models = mutableListOf<BTTripModel>()

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val jsonParser = JsonParser()
                        val jsonResponse = jsonParser.parse(response).asJsonObject

                        if (jsonResponse.get("error").asBoolean){
                            result.isError = jsonResponse.get("error").asBoolean
                            result.message = jsonResponse.get("message").asString
                        }else{
                            val gson = BTGenerator.generateGson()
                            val array = jsonResponse.getAsJsonArray("data")
                            for (i in 0 until array.size()){
                                val jsonData = array.get(i).asJsonObject
                                models.add(gson.fromJson(jsonData, BTTripModel::class.java))
                            }
                        }
                        return result
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(response)
                    }

                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (listener!=null)
                            if (result.isError)
                                listener?.onRequestFailed(result.message)
                            else
                                listener?.onRequestSuccess(models, result.message)
                    }
                })


    }

    /**
     * Fetches the transportation vouchers for one trip by sending {"trip": {"id": tripId}}, then
     * maps every element of the reply's "data" array to a BTVoucherTransportationModel.
     */
    fun requestGetTransportationVoucherDetail(tripId: Int, listener: BTMultipleDataConnectionListener<BTVoucherTransportationModel>?) {
        val bodyJson = JsonObject()
        val tripJson = JsonObject()
        tripJson.addProperty("id",tripId)
        bodyJson.add("trip", tripJson)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/trip/transportation/detail", bodyJson.toString(), object : ConnectionManagerListener{

            // Shared between the success handler and onUpdateUI, as in the search methods. It
            // stays empty on failure and when the data array is empty.
            var models = mutableListOf<BTVoucherTransportationModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val result = JJUConnectionResultModel()
                val jsonParser = JsonParser()
                val jsonResponse = jsonParser.parse(response).asJsonObject

                if (jsonResponse.get("error").asBoolean){
                    result.isError = jsonResponse.get("error").asBoolean
                    result.message = jsonResponse.get("message").asString
                }else{
                    val gson = BTGenerator.generateGson()
                    val array = jsonResponse.getAsJsonArray("data")
                    for (i in 0 until array.size()){
                        val jsonData = array.get(i).asJsonObject
                        models.add(gson.fromJson(jsonData, BTVoucherTransportationModel::class.java))
                    }
                }
                return result
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            // listener is a captured read-only parameter, so Kotlin smart-casts it after the null
            // check and the plain dot calls compile without the safe-call operator used in the
            // other methods.
            override fun onUpdateUI(result: JJUConnectionResultModel) {
                if(listener != null){
                    if(result.isError) listener.onRequestFailed(result.message)
                    else listener.onRequestSuccess(models, result.message)
                }
            }

        })
    }

    /**
     * Sends the request model, serialized by the project Gson, as the whole body with no "detail"
     * wrapper, and delivers a single BTRemoteModelResponsePolicy instead of a list. Unlike in the
     * other methods, listener is non-nullable here.
     */
    fun requestPolicyList(model: BTRemoteModelRequestPolicyList, listener : BTSingleDataConnectionListener<BTRemoteModelResponsePolicy>){
        val gson = BTGenerator.generateGson()
        requestPOST(BTConstantConnection.BASE_URL +"biztrip/vendor/policy/list", gson.toJson(model).toString(),
                object : ConnectionManagerListener{

                    // Starts as a response holding two empty lists, so onRequestSuccess receives
                    // that empty value if the success branch never assigns a parsed one.
                    var data = BTRemoteModelResponsePolicy(ArrayList(), ArrayList())

                    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {

                        val result = JJUConnectionResultModel()
                        val jsonParser = JsonParser()
                        val jsonResponse = jsonParser.parse(response).asJsonObject

                        if (jsonResponse.get("error").asBoolean) {
                            result.isError = jsonResponse.get("error").asBoolean
                            result.message = jsonResponse.get("message").asString
                        } else {
                            // Reads the element at data.policy. The reply must have "data" as an
                            // object that holds a "policy" element, or getAsJsonObject or the Gson
                            // mapping fails. The gson instance built at the start of the method is
                            // reused here.
                            data = gson.fromJson(jsonResponse
                                    .getAsJsonObject("data").get("policy"), BTRemoteModelResponsePolicy::class.java)
                        }
                        return result
                    }

                    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                        return parseErrorMessageFromJson(response)
                    }

                    // Makes the same decision as the other methods: isError selects
                    // onRequestFailed with the message, and otherwise the parsed or empty policy
                    // data goes to onRequestSuccess.
                    override fun onUpdateUI(result: JJUConnectionResultModel) {
                        if (listener!=null)
                            if (result.isError)
                                listener.onRequestFailed(result.message)
                            else
                                listener.onRequestSuccess(data, result.message)
                    }
                })

    }
}
