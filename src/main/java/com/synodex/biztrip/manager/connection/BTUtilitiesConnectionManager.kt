/*
 * Fetches lists and texts from a remote JSON API, turns them into model objects and hands them to
 * caller-supplied listeners. Each public method builds a URL and, for POSTs, a JSON body, then
 * passes an anonymous ConnectionManagerListener to the base class's requestGET or requestPOST.
 * That listener parses the response in onHandleSuccessData, keeps the parsed items in its own
 * field, and returns a result model with an error flag and a message. onUpdateUI then reads that
 * model and the stored items and calls either the failure or the success callback. Failed
 * responses go through onHandleFailedData, which delegates to parseErrorMessageFromJson in every
 * method except getListVendorSetting.
 */
package com.synodex.biztrip.manager.connection

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonParser
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.synodex.biztrip.manager.listener.BTAirlinesListener
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTAirlinesModel
import com.synodex.biztrip.model.BTCostCenterModel
import com.synodex.biztrip.model.BTDataHierarchy
import com.synodex.biztrip.model.BTGeneralRequestModel
import com.synodex.biztrip.model.BTHierarcyModel
import com.synodex.biztrip.model.BTProjectCodeModel
import com.synodex.biztrip.model.BTProjectModel
import com.synodex.biztrip.model.BTRemoteCategoryModel
import com.synodex.biztrip.model.BTRequestHierarchyModel
import com.synodex.biztrip.model.BTRequestProjectModel
import com.synodex.biztrip.model.BTRequestVendorModel
import com.synodex.biztrip.model.BTResponseVendorListModel
import com.synodex.biztrip.model.BTTransportationModeJsonModel
import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.biztrip.model.BTTransportationTypeModeModel
import com.synodex.biztrip.model.VendorRequest
import com.synodex.biztrip.model.remote.BTResponseModelActivity
import com.synodex.biztrip.model.remote.BTResponseModelHierarchy
import com.synodex.biztrip.model.remote.BTResponseModelProject
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

/**
 * Adds request methods on top of JJUConnectionManager but holds no instance fields of its own, so
 * all per-request state lives inside each call's anonymous listener and separate calls never share
 * result lists.
 */
class BTUtilitiesConnectionManager: JJUConnectionManager() {

    /**
     * Loads the transportation type list with a GET. The response must be a JSON object with a
     * boolean error field. When that field is false, each element of its data array is mapped by
     * Gson to BTTransportationModeJsonModel in array order. Example: a data array of three objects
     * gives a three-item list for onRequestSuccess.
     */
    fun requestGetTransportationType(listener: BTMultipleDataConnectionListener<BTTransportationModeJsonModel>){

        requestGET(BTConstantConnection.BASE_URL+"biztrip/config/transportation/type", object :
            ConnectionManagerListener {
            // Filled only by onHandleSuccessData and read in onUpdateUI. Because a new listener
            // object is created for each call, a second call starts with an empty list rather than
            // appending to the first.
            var listmode = mutableListOf<BTTransportationModeJsonModel>()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val gson = BTGenerator.generateGson()

                // The response is read as a JSON tree first, so the error flag can be checked
                // before any data element is mapped.
                val rootObject: JsonObject = JsonParser().parse(response).asJsonObject
                // A true error flag copies the flag and the server message into the result model
                // and skips the data array, so onUpdateUI reports failure and the list stays
                // empty.
                if (rootObject["error"].asBoolean) {
                    model.isError = rootObject["error"].asBoolean
                    model.message = rootObject["message"].asString

                } else {
                    val jsonArray = rootObject.getAsJsonArray("data")
                    for (i in 0 until jsonArray.size()) {
                        val jsonElement: JsonElement = jsonArray[i]
                        val jsonObject = jsonElement.asJsonObject
                        val mode = gson.fromJson(jsonObject, BTTransportationModeJsonModel::class.java)
                        listmode.add(mode)
                    }
                }
                // The result model carries no items; the parsed list reaches onUpdateUI through
                // the listmode field instead.
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Non-success responses are turned into a result model by the base class helper;
                // the list is not touched here.
                return parseErrorMessageFromJson(response)
            }

            // Picks exactly one listener callback, based on the result model's isError flag.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(listmode, model.message)
                }
            }

        })

    }

    /**
     * Same pattern as the transportation type request, for journey modes; each data element
     * becomes one BTTransportationTypeModeModel.
     */
    fun requestGetJourneyMode(listener: BTMultipleDataConnectionListener<BTTransportationTypeModeModel>) {
        requestGET(BTConstantConnection.BASE_URL+"biztrip/config/journey-mode", object : ConnectionManagerListener{
            var models: MutableList<BTTransportationTypeModeModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model=JJUConnectionResultModel()

                val jsonObject = JsonParser().parse(response).asJsonObject

                if(jsonObject["error"].asBoolean){
                    model.isError=jsonObject["error"].asBoolean
                    model.message=jsonObject["message"].asString
                }else{
                    val jsonArray = jsonObject.getAsJsonArray("data")
                    val gson = BTGenerator.generateGson()
                    for (i in 0 until jsonArray.size()) {
                        val jsonElement = jsonArray[i]
                        val objModel = jsonElement.asJsonObject
                        // This local model shadows the result model only inside the loop; the
                        // result model declared at the top of the method is the one returned.
                        val model = gson.fromJson(objModel, BTTransportationTypeModeModel::class.java)
                        models.add(model)
                    }
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models,model.message)
                }
            }
        })
    }

    /**
     * Fetches a single text: the body field nested inside the data object. Success requires data
     * to be an object with a string body, and the listener receives that text together with the
     * message.
     */
    fun requestGetContactInfo(listener: BTSingleDataConnectionListener<String>) {
        requestGET(BTConstantConnection.BASE_URL+"biztrip/config/contact/info", object :
            ConnectionManagerListener {

            // Holds data.body once it is parsed; onUpdateUI passes it to the listener unchanged.
            var htmlData = ""
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val rootObject: JsonObject =JsonParser().parse(response).asJsonObject

                if(rootObject["error"].asBoolean){
                    model.isError = rootObject["error"].asBoolean
                    model.message = rootObject["message"].asString
                } else {
                    // Only the body field of the data object is kept; any other fields in data are
                    // ignored.
                    htmlData = rootObject["data"].asJsonObject["body"].asString
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(htmlData, model.message)
                }
            }

        })
    }

    /**
     * Identical to requestGetContactInfo except for the endpoint path; both read data.body as one
     * string.
     */
    fun requestGetPolicyInfo(listener: BTSingleDataConnectionListener<String>) {
        requestGET(BTConstantConnection.BASE_URL+"biztrip/config/policy/info", object :
            ConnectionManagerListener {

            var htmlData = ""
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val rootObject: JsonObject =JsonParser().parse(response).asJsonObject

                if(rootObject["error"].asBoolean){
                    model.isError = rootObject["error"].asBoolean
                    model.message = rootObject["message"].asString
                } else {
                    htmlData = rootObject["data"].asJsonObject["body"].asString
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(htmlData, model.message)
                }
            }

        })
    }

    /**
     * Lists entries from the flight airport endpoint as BTTransportationModel items. The station
     * request below maps to the same model type, so both lists can be handled by one listener
     * type.
     */
    fun requestGetAirportList(listener: BTMultipleDataConnectionListener<BTTransportationModel>) {
        requestGET(BTConstantConnection.BASE_URL+"biztrip/flight/airport/list", object :
            ConnectionManagerListener {

            var models: MutableList<BTTransportationModel> = ArrayList()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val jsonObject =JsonParser().parse(response).asJsonObject

                if(jsonObject["error"].asBoolean){
                    model.isError = jsonObject["error"].asBoolean
                    model.message = jsonObject["message"].asString
                } else {
                    // The Gson instance is built only when there is data to map, and it is reused
                    // for every array element.
                    val gson = BTGenerator.generateGson()
                    val jsonArray: JsonArray = jsonObject.getAsJsonArray("data")
                    for (i in 0 until jsonArray.size()){
                        val objModel = jsonArray[i].asJsonObject
                        models.add(gson.fromJson(objModel, BTTransportationModel::class.java))
                    }
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models, model.message)
                }
            }

        })
    }

    /**
     * Same parsing as the airport request, against the train station endpoint.
     */
    fun requestGetStationList(listener: BTMultipleDataConnectionListener<BTTransportationModel>) {
        requestGET(BTConstantConnection.BASE_URL+"biztrip/train/station/list", object :
            ConnectionManagerListener {

            var models: MutableList<BTTransportationModel> = ArrayList()
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val jsonObject =JsonParser().parse(response).asJsonObject

                if(jsonObject["error"].asBoolean){
                    model.isError = jsonObject["error"].asBoolean
                    model.message = jsonObject["message"].asString
                } else {
                    val gson = BTGenerator.generateGson()
                    val jsonArray: JsonArray = jsonObject.getAsJsonArray("data")
                    for (i in 0 until jsonArray.size()){
                        val objModel = jsonArray[i].asJsonObject
                        models.add(gson.fromJson(objModel, BTTransportationModel::class.java))
                    }
                }
                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models, model.message)
                }
            }

        })
    }

    /**
     * Posts a body of the form {"employee_type": userType} to the project code endpoint. Unlike
     * the GET requests above, every key is checked for presence before use. A missing error key,
     * message or data array leaves the result model as constructed and the list empty.
     */
    fun requestGetProjectCode(userType: String, listener: BTMultipleDataConnectionListener<BTProjectCodeModel>) {

        val requestBody = JsonObject()

        requestBody.addProperty("employee_type", userType)

        requestPOST(BTConstantConnection.URL_GET_PROJECT_CODE, requestBody.toString(), object : ConnectionManagerListener{
            var models: MutableList<BTProjectCodeModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model=JJUConnectionResultModel()
                val jsonObject = JsonParser().parse(response).asJsonObject

                val textError = jsonObject["error"]
                // With no error key, neither branch runs, and the untouched result model is
                // returned along with an empty list.
                if (textError != null) {
                    if (textError.asBoolean) {
                            model.isError = textError.asBoolean
                            val textMessage = jsonObject["message"]
                            // A failure without a message keeps the isError flag, but message
                            // stays at the result model's default.
                            if (textMessage != null) {
                                model.message = textMessage.asString
                            }
                    }else{
                        val gson= BTGenerator.generateGson()
                        val jsonArray = jsonObject.getAsJsonArray("data")
                        // A success response whose data is absent yields an empty list passed to
                        // onRequestSuccess.
                        if (jsonArray != null) {
                            for (i in 0 until jsonArray.size()) {
                                val jsonElement = jsonArray[i]
                                val objModel = jsonElement.asJsonObject
                                val model = gson.fromJson(objModel, BTProjectCodeModel::class.java)
                                models.add(model)
                            }
                        }
                    }
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models,model.message)
                }
            }

        })

    }

    /**
     * GET counterpart of requestGetProjectCode with the same presence checks; each data element is
     * mapped to BTCostCenterModel.
     */
    fun requestGetCostCenter(listener: BTMultipleDataConnectionListener<BTCostCenterModel>) {
        requestGET(BTConstantConnection.URL_GET_COST_CENTER, object : ConnectionManagerListener{
            var models: MutableList<BTCostCenterModel> = ArrayList()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model=JJUConnectionResultModel()
                val jsonObject = JsonParser().parse(response).asJsonObject

                val textError = jsonObject["error"]
                if (textError != null) {
                    if (textError.asBoolean) {
                        model.isError = textError.asBoolean
                        val textMessage = jsonObject["message"]
                        if (textMessage != null) {
                            model.message = textMessage.asString
                        }
                    }else{
                        val gson= BTGenerator.generateGson()
                        val jsonArray = jsonObject.getAsJsonArray("data")
                        if (jsonArray != null) {
                            for (i in 0 until jsonArray.size()) {
                                val jsonElement = jsonArray[i]
                                val objModel = jsonElement.asJsonObject
                                val model = gson.fromJson(objModel, BTCostCenterModel::class.java)
                                models.add(model)
                            }
                        }
                    }
                }

                return model
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models,model.message)
                }
            }

        })
    }

    /**
     * Posts a fixed pagination object with limit 200, column 0, ascending false and page 1, so
     * only that one page is asked for. Example: if the server holds 250 airlines, this call can
     * deliver at most the 200 on page 1.
     */
    fun requestGetAirlines(listener: BTAirlinesListener){
        // Captured by the anonymous listener below and filled during parsing. A new list per call
        // keeps the results of separate calls apart.
        val listAirLines = ArrayList<BTAirlinesModel>()

        val jsonModel = JsonObject()

        val paginationModel = JsonObject()
        paginationModel.addProperty("limit", 200)
        paginationModel.addProperty("column", 0)
        paginationModel.addProperty("ascending", false)
        paginationModel.addProperty("query", "")
        paginationModel.addProperty("page", 1)

        jsonModel.add("pagination", paginationModel)
        requestPOST(BTConstantConnection.URL_GET_AIRLINES_LIST, jsonModel.toString(), object : ConnectionManagerListener{
            override fun onHandleSuccessData(s: String): JJUConnectionResultModel {
                val generalResultModel = JJUConnectionResultModel()

                val jsonObject = JsonParser().parse(s).asJsonObject
                // Requires an error key. If it is absent, nothing is parsed, and the untouched
                // result model reaches onUpdateUI with an empty airline list.
                if (jsonObject.has("error")){
                    if (jsonObject.get("error").asBoolean){
                        // Inside this branch the key is already known to exist, so the flag copied
                        // here is always true.
                        if (jsonObject.has("error")){
                            generalResultModel.isError = jsonObject.get("error").asBoolean
                        }

                        if (jsonObject.has("message")){
                            generalResultModel.message = jsonObject.get("message").asString
                        }
                    }else{
                        val gson = BTGenerator.generateGson()

                        // A success response without data yields an empty airline list rather than
                        // a parse attempt.
                        if (jsonObject.has("data")){
                            val jsonArray = jsonObject.getAsJsonArray("data")
                            for (i in 0 until jsonArray.size()){
                                val jsonElement = jsonArray.get(i)
                                val objModel = jsonElement.asJsonObject
                                val model =gson.fromJson(objModel, BTAirlinesModel::class.java)
                                listAirLines.add(model)
                            }
                        }
                    }
                }

                return generalResultModel
            }

            override fun onHandleFailedData(s: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(s)
            }

            // On success only the list is handed over; the server message is passed only on
            // failure.
            override fun onUpdateUI(jjuConnectionResultModel: JJUConnectionResultModel) {
                if (jjuConnectionResultModel.isError){
                    listener.onFailedGetListAirlines(jjuConnectionResultModel.message)
                }else{
                    listener.onSuccessGetListAirLines(listAirLines)
                }
            }

        })
    }

    /**
     * Posts a Gson-serialized BTRequestVendorModel that wraps a default-constructed VendorRequest.
     * The response is expected in BTGeneralRequestModel form, with a list of
     * BTResponseVendorListModel under its data.
     */
    fun getListVendorSetting(listener: BTMultipleDataConnectionListener<BTResponseVendorListModel>){
        val gson = BTGenerator.generateGson()
        val dataModel = BTRequestVendorModel(VendorRequest())
        val json = gson.toJson(dataModel)

        requestPOST(BTConstantConnection.BASE_URL+"biztrip/setting/feature/company/list", json, object :
            ConnectionManagerListener{
            lateinit var vendorSettingList: List<BTResponseVendorListModel>

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // Unlike the other methods, a failure is read by mapping the raw body straight
                // onto JJUConnectionResultModel with Gson, not through parseErrorMessageFromJson.
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                // The TypeToken keeps the generic list element type, which a plain class literal
                // would lose to erasure, so Gson builds BTResponseVendorListModel items instead of
                // untyped maps.
                val type = object : TypeToken<BTGeneralRequestModel<List<BTResponseVendorListModel>>>() {}.type
                val vendorResponse = gson.fromJson<BTGeneralRequestModel<List<BTResponseVendorListModel>>>(response, type)
                vendorSettingList = vendorResponse.data
                // The same response text is parsed a second time, into the result model whose
                // isError and message onUpdateUI checks.
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // onHandleFailedData never assigns vendorSettingList, so the isInitialized check
                // sends failed requests to onRequestFailed. Reading the lateinit property
                // unchecked there would throw.
                if (!model.isError && this::vendorSettingList.isInitialized) {
                    listener.onRequestSuccess(vendorSettingList, model.message)
                }else{
                    listener.onRequestFailed(model.message)
                }
            }


        })

    }

    /**
     * Posts query and type inside a BTRequestProjectModel. The response is mapped twice: once to
     * the result model, and once to BTResponseModelProject, whose listProject entries are copied
     * into models.
     */
    fun requestGetProject(query:String, type: Int, listener: BTMultipleDataConnectionListener<BTProjectModel>){
        val gson = BTGenerator.generateGson()

        val requestModel = BTRequestProjectModel(query, type)
        val json = gson.toJson(requestModel)

        requestPOST(BTConstantConnection.URL_GET_PROJECT_LIST, json, object : ConnectionManagerListener{
            var models: MutableList<BTProjectModel> = ArrayList()

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val results = gson.fromJson(response, JJUConnectionResultModel::class.java)
                val projectResponse : BTResponseModelProject = gson.fromJson(response, BTResponseModelProject::class.java)
                // Example: a listProject of 5 entries gives 5 items in models, in the same order.
                val projectCount = projectResponse.listProject.size

                // Entries are copied whatever the error flag says; onUpdateUI alone decides, from
                // isError, whether the list reaches the listener.
                for (i in 0 until projectCount){
                    val project : BTProjectModel = projectResponse.listProject[i]
                    models.add(project)
                }
                return results
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models,model.message)
                }
            }

        })

    }

    /**
     * GET variant of the same double-parse pattern, taking the listActivity items of
     * BTResponseModelActivity as BTRemoteCategoryModel.
     */
    fun requestGetActivityProject(listener: BTMultipleDataConnectionListener<BTRemoteCategoryModel>){
        requestGET(BTConstantConnection.URL_GET_ACTIVITY_LIST, object :ConnectionManagerListener{
            var models: MutableList<BTRemoteCategoryModel> = ArrayList()
            // Created once per listener, when the anonymous object is built, and reused by
            // onHandleSuccessData.
            val gson = BTGenerator.generateGson()

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val results = gson.fromJson(response, JJUConnectionResultModel::class.java)
                val activityResponse : BTResponseModelActivity = gson.fromJson(response, BTResponseModelActivity::class.java)
                val activityCount = activityResponse.listActivity.size

                for (i in 0 until activityCount){
                    val activity : BTRemoteCategoryModel = activityResponse.listActivity[i]
                    models.add(activity)
                }
                return results
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models,model.message)
                }
            }

        })

    }

    /**
     * Posts the id wrapped as BTRequestHierarchyModel(BTDataHierarchy(id)) and returns one
     * BTHierarcyModel, taken from the hierarchy field of the parsed response.
     */
    fun requestGetHierarcyList(id: Long, listener: BTSingleDataConnectionListener<BTHierarcyModel>){
        val gson = BTGenerator.generateGson()

        val requestModel = BTRequestHierarchyModel(BTDataHierarchy(id))
        val json = gson.toJson(requestModel)

        requestPOST(BTConstantConnection.URL_GET_HIERARCHY_LIST, json, object : ConnectionManagerListener{
            // Starts as a freshly constructed BTHierarcyModel and is replaced wholesale by the
            // parsed hierarchy. onUpdateUI passes it on only when isError is false.
            var models: BTHierarcyModel = BTHierarcyModel()

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                // Two Gson passes over the same text: one for the error flag and message, one for
                // the hierarchy payload.
                val results = gson.fromJson(response, JJUConnectionResultModel::class.java)
                val hierarchyResponse : BTResponseModelHierarchy = gson.fromJson(response, BTResponseModelHierarchy::class.java)
                models = hierarchyResponse.hierarchy
                return results
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener.onRequestFailed(model.message)
                } else {
                    listener.onRequestSuccess(models,model.message)
                }
            }
        })
    }

    /**
     * Holds the one shared manager instance used through singleton.
     */
    companion object{
        private var instance: BTUtilitiesConnectionManager? = null

        @JvmStatic
        val singleton: BTUtilitiesConnectionManager
            get() {
                if (instance == null) {
                    instance = BTUtilitiesConnectionManager()
                }
                // The cast only narrows the nullable field type; if instance was null, it was
                // assigned just above.
                return instance as BTUtilitiesConnectionManager
            }
    }
}
