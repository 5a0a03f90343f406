/*
 * Fetches a baggage list from the server. The request model is encoded with a Gson shared by the
 * class and sent with the inherited requestPOST to the baggage-list URL. The reply is handled by
 * an anonymous ConnectionManagerListener, whose success handler stores the parsed payload that
 * onUpdateUI reads to choose the caller's callback.
 */
package com.synodex.biztrip.manager.connection

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.remotemodel.BTRequestBaggageModel
import com.synodex.biztrip.model.remotemodel.BTResponseBaggageModel
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

class BTNewBiztripConnectionManager : JJUConnectionManager() {

    companion object {

        private var instance: BTNewBiztripConnectionManager? = null
        /**
         * Created on the first read of singleton and returned unchanged on every later read.
         */
        @JvmStatic val singleton: BTNewBiztripConnectionManager get() = instance ?: BTNewBiztripConnectionManager().also { instance = it }

        /**
         * Built once with the companion and used to encode requests and decode every response.
         */
        internal val gson: Gson = BTGenerator.generateGson()

    }

    fun getListBaggage(requestModel: BTRequestBaggageModel, listener: BTSingleDataConnectionListener<BTResponseBaggageModel>) {
        val requestString = gson.toJson(requestModel)
        requestPOST(BTConstantConnection.URL_GET_BAGGAGE_LIST, requestString, object : ConnectionManagerListener {

            // Stays unset when only the failed path runs, which onUpdateUI detects with
            // isInitialized.
            lateinit var resultModel : BTResponseBaggageModel

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val jsonElement = JsonParser().parse(response)
                // Only the object under the top-level "data" key becomes the baggage model;
                // asJsonObject throws if the response is not a JSON object.
                val jsonElementInner = jsonElement.asJsonObject.getAsJsonObject("data")
                resultModel = gson.fromJson(jsonElementInner, BTResponseBaggageModel::class.java)
                // The whole response is parsed again for the status fields that onUpdateUI checks.
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // Success needs both a non-error flag and a stored payload; otherwise only the
                // message reaches onRequestFailed.
                if (!model.isError && this::resultModel.isInitialized)
                    listener.onRequestSuccess(resultModel, model.message)
                else
                    listener.onRequestFailed(model.message)
            }
        })
    }
}
