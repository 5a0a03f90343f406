/*
 * Searches passengers by keyword. Each call builds its own Gson, posts a query in which only the
 * keyword varies, and handles the reply in an anonymous listener. The success handler decodes the
 * response twice, once as the generic result and once as the passenger response. It stores the
 * list that onUpdateUI hands to the caller.
 */
package com.synodex.biztrip.manager.connection

import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.remote.BTRemoteModelQueryPassenger
import com.synodex.biztrip.model.remote.BTRequestModelPassenger
import com.synodex.biztrip.model.remote.BTResponseModelPassenger
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

class BTPassengerConnectionManager : JJUConnectionManager() {

    companion object {

        private var instance: BTPassengerConnectionManager? = null

        /**
         * Created on the first access and kept in instance, so every later call gets the same
         * object.
         */
        val singleton: BTPassengerConnectionManager
            get() = instance?: BTPassengerConnectionManager().also { instance = it }
    }

    fun getPassengers(keyword: String, listener: BTSingleDataConnectionListener<List<BTRemoteModelPassenger>>) {

        // The listener below captures this Gson, so responses are decoded with the same
        // configuration that encoded the request.
        val gson = BTGenerator.generateGson()
        // Every field except the keyword is fixed at these literal values for each search.
        val requestString = gson.toJson(BTRequestModelPassenger(
            BTRemoteModelQueryPassenger(
                0,
                0,
                "",
                false,
                keyword
            )
        ))

        requestPOST(BTConstantConnection.URL_GET_PASSENGERS, requestString, object : ConnectionManagerListener {

            lateinit var listPassenger : List<BTRemoteModelPassenger>

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                val resultModel = gson.fromJson(response, JJUConnectionResultModel::class.java)
                // The same JSON string is decoded a second time to pull out the passenger list,
                // and the generic model from the first decode is what gets returned.
                listPassenger = gson.fromJson(response, BTResponseModelPassenger::class.java).listPassenger
                return resultModel
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // The failure path yields only the generic model, so listPassenger stays unset.
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                // listPassenger is assigned only in onHandleSuccessData. A model without it is
                // reported as failed, whatever its isError flag says.
                if (!model.isError && this::listPassenger.isInitialized)
                    listener.onRequestSuccess(listPassenger, model.message)
                else
                    listener.onRequestFailed(model.message)
            }
        })
    }
}
