/*
 * Adapts connection results to a RequestListener for image uploads. A success response becomes a
 * non-error result model carrying the raw response as its message, and a failure response becomes
 * an error model built from the response. onUpdateUI then routes the message to onRequestSuccess
 * or onRequestFailed according to isError.
 */
package com.synodex.welverix.service

import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

class JNTransactionServiceUploadImageListener(private val listener: RequestListener): ConnectionManagerListener {
    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
        val resultModel = JJUConnectionResultModel()
        resultModel.message = response
        resultModel.isError = false
        return resultModel
    }

    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
        return JJUConnectionResultModel(response, true)
    }

    /**
     * The message is passed to the listener unchanged, and the isError flag set by the handlers
     * above decides which callback receives it.
     */
    override fun onUpdateUI(resultModel: JJUConnectionResultModel) {
        if(!resultModel.isError)
            listener.onRequestSuccess(resultModel.message)
        else
            listener.onRequestFailed(resultModel.message)
    }

}
