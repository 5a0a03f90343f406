/*
 * Fetches budget data by posting a default-constructed BTRequestModelBudget and maps the reply
 * into a JJUBudgetModel for the caller. One Gson instance decodes both the status fields and the
 * full budget body. The anonymous listener keeps the decoded body from onHandleSuccessData until
 * onUpdateUI reads it.
 */
package com.synodex.biztrip.manager.connection

import com.synodex.biztrip.model.mapper.BTBudgetMapper
import com.synodex.biztrip.model.remotemodel.BTRequestModelBudget
import com.synodex.biztrip.model.remotemodel.BTResponseModelBudget
import com.synodex.biztrip.utilities.BTConstantConnection
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

/**
 * Declared as a Kotlin object, so one shared instance serves every caller.
 */
object BTBudgetConnectionManager : JJUConnectionManager() {

    fun getBudgetData(listener : MultipleRequestListener<JJUBudgetModel>){
        val gson = BTGenerator.generateGson()
        requestPOST(BTConstantConnection.URL_GET_BUDGET, gson.toJson(BTRequestModelBudget()).toString(), object : ConnectionManagerListener {
            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                // A failed reply is decoded only for its message and then forced to isError, so
                // onUpdateUI reports failure.
                val model = gson.fromJson(response, JJUConnectionResultModel::class.java)
                model.isError = true
                return model
            }

            // Set only on the success path; the isInitialized check in onUpdateUI covers replies
            // where it stays unset.
            lateinit var responseModel: BTResponseModelBudget

            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                responseModel = gson.fromJson(response, BTResponseModelBudget::class.java)
                // The same body is decoded twice: once as the full budget response, and once for
                // its error and message fields.
                return gson.fromJson(response, JJUConnectionResultModel::class.java)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if(!model.isError && this::responseModel.isInitialized) {
                    listener.onRequestSuccess(model.message, BTBudgetMapper.mapRemoteBudgetToJJUBudget(responseModel))
                }else{
                    listener.onRequestFailed(model.message)
                }
            }

        })
    }
}
