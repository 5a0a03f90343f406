/*
 * Sends approver-side trip-request calls as POST requests and passes the parsed results to caller
 * listeners. Two fetch methods build a small JSON body, read the success reply's "data" array into
 * a model list with the Gson from BTGenerator, and report it from onUpdateUI. Two action methods
 * gather request ids into one BTApprovalActionModel and send it through a private POST helper.
 * Each request keeps its parsed list in its own anonymous listener, so onHandleSuccessData has to
 * fill it before onUpdateUI reads it. Instances come from getSingleton, which creates one on first
 * use.
 */
package com.synodex.biztrip.manager.connection

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.model.BTApprovalActionModel
import com.synodex.biztrip.model.BTApprovalIdModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTUserApprovalModel
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

/**
 * Extends JJUConnectionManager to reuse requestPOST and parseErrorMessageFromJson.
 */
class BTApprovalConnectionManager : JJUConnectionManager() {

    companion object {
        /**
         * Holds the shared instance and stays null until the first getSingleton call.
         */
        private var singleton: BTApprovalConnectionManager? = null

        @JvmStatic
        fun getSingleton(): BTApprovalConnectionManager {
            // Creates an instance only when none exists, so later calls get back the same object.
            singleton = if (singleton == null) BTApprovalConnectionManager() else singleton
            return singleton as BTApprovalConnectionManager
        }
    }

    /**
     * Posts top_id and bottom_id and delivers the reply's data array as BTUserApprovalModel
     * objects; with a null listener the request is still sent but its outcome is dropped.
     */
    fun requestGetUserApproval(topId: Long, bottomId: Long, listener: BTMultipleDataConnectionListener<BTUserApprovalModel>?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("top_id", topId)
        jsonObject.addProperty("bottom_id", bottomId)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/approver/request/user", jsonObject.toString(), object : ConnectionManagerListener {
            // Filled by onHandleSuccessData and read by onUpdateUI; each call makes a new listener
            // object, so lists from separate requests never mix.
            var models: MutableList<BTUserApprovalModel> = ArrayList()

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val element = JsonParser().parse(response)
                val result = element.asJsonObject
                // The server can report an error inside a successful HTTP reply, so the flag and
                // message are copied here to send onUpdateUI down the failure path.
                if (result.get("error").asBoolean) {
                    model.isError = result.get("error").asBoolean
                    model.message = result.get("message").asString
                } else {
                    // On success this method never sets the result model's message, so
                    // onRequestSuccess gets whatever value the model starts with.
                    val gson = BTGenerator.generateGson()
                    val data = result.getAsJsonArray("data")
                    val dataSize = data.size()
                    // Each array element is read as a JSON object, so a data array of 3 objects
                    // adds 3 models in server order.
                    for (i in 0 until dataSize) {
                        val dataElement = data.get(i)
                        val dataObject = dataElement.asJsonObject
                        models.add(gson.fromJson(dataObject, BTUserApprovalModel::class.java))
                    }
                }
                return model
            }

            // Runs after parsing and passes the parsed list on success, or the server message on
            // error.
            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(models, model.message)
                    }
                }
            }
        })
    }

    /**
     * Posts the id under user_company_id and parses the reply as BTRequestModel items, the same
     * way requestGetUserApproval does.
     */
    fun requestGetRequestApproval(userId: Long, listener: BTMultipleDataConnectionListener<BTRequestModel>?) {
        val jsonObject = JsonObject()
        jsonObject.addProperty("user_company_id", userId)

        requestPOST(BTConstantConnection.BASE_URL + "biztrip/approver/request/user/list", jsonObject.toString(), object :ConnectionManagerListener {
            var models : MutableList<BTRequestModel> = ArrayList()

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val element = JsonParser().parse(response)
                val result = element.asJsonObject
                if (result.get("error").asBoolean) {
                    model.isError = result.get("error").asBoolean
                    model.message = result.get("message").asString
                } else {
                    val gson = BTGenerator.generateGson()
                    val data = result.getAsJsonArray("data")
                    val dataSize = data.size()
                    for (i in 0 until dataSize) {
                        val dataElement = data.get(i)
                        val dataObject = dataElement.asJsonObject
                        models.add(gson.fromJson(dataObject, BTRequestModel::class.java))
                    }
                }
                return model
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (listener != null) {
                    if (model.isError) {
                        listener.onRequestFailed(model.message)
                    } else {
                        listener.onRequestSuccess(models, model.message)
                    }
                }
            }
        })
    }

    /**
     * Builds one action for all the given requests: status is "approved" when isApprove is true,
     * otherwise "rejected", and each request's id becomes one BTApprovalIdModel. An empty list
     * still sends an action with no ids.
     */
    fun requestActionForApproval(models: List<BTRequestModel>, note: String, isApprove: Boolean, listener: BTNoDataConnectionListener) {
        val activeModel = BTApprovalActionModel()
        val activeIds = ArrayList<BTApprovalIdModel>()
        activeModel.note = note
        if (isApprove) {
            activeModel.status = "approved"
        } else {
            activeModel.status = "rejected"
        }
        for (i in models.indices) {
            val idModel = BTApprovalIdModel()
            idModel.id = models[i].id
            activeIds.add(idModel)
        }
        activeModel.requestId = activeIds
        val gson = BTGenerator.generateGson()
        // Serialized with the same Gson configuration as the fetches, so the body's field names
        // follow that configuration.
        val recordsObject = gson.toJsonTree(activeModel)
        var jsonObject = recordsObject.asJsonObject
        requestActionForApproval(jsonObject, listener)
    }

    /**
     * Works like requestActionForApproval but flattens every user's listRequests into one id list;
     * users with 2 and 3 requests give 5 ids, in user order.
     */
    fun requestActionForApprovalUser(listUser: List<BTUserApprovalModel>, note: String, isApprove: Boolean, listener: BTNoDataConnectionListener) {
        val activeModel = BTApprovalActionModel()
        val activeIds = ArrayList<BTApprovalIdModel>()
        activeModel.note = note
        if (isApprove) {
            activeModel.status = "approved"
        } else {
            activeModel.status = "rejected"
        }
        for (i in listUser.indices) {
            val user = listUser[i]

            val listRequestId = user.listRequests
            for (j in listRequestId.indices){
                val idModel = BTApprovalIdModel()
                // Each entry is converted with toLong to match the type of the id field.
                idModel.id = listRequestId[j].toLong()
                activeIds.add(idModel)
            }
        }
        activeModel.requestId = activeIds
        val gson = BTGenerator.generateGson()
        val recordsObject = gson.toJsonTree(activeModel)
        var jsonObject = recordsObject.asJsonObject
        requestActionForApproval(jsonObject, listener)
    }

    /**
     * Shared sender for both action methods; the reply carries only error and message, no data.
     */
    private fun requestActionForApproval(jsonObject: JsonObject, listener: BTNoDataConnectionListener) {
        requestPOST(BTConstantConnection.BASE_URL + "biztrip/approver/request/action", jsonObject.toString(), object:ConnectionManagerListener {
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val model = JJUConnectionResultModel()
                val element = JsonParser().parse(response)
                val result = element.asJsonObject
                // Both fields are read from every reply, so a success also passes the server
                // message on to onRequestSuccess.
                model.isError = result.get("error").asBoolean
                model.message = result.get("message").asString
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
        })
    }
}
