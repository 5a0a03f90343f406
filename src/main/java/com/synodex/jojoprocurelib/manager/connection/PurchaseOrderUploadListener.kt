/*
 * Turns connection-manager callbacks for a purchase order upload into success or failure calls on
 * an optional request listener. Success and failure response strings are both parsed by the
 * purchaser connection manager, with a flag marking whether the result is an error, and the model
 * this returns then drives onUpdateUI.
 */
package com.synodex.jojoprocurelib.manager.connection

import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel

class PurchaseOrderUploadListener: ConnectionManagerListener{
    private val listener : RequestListener?

    constructor(listener: RequestListener?){
        this.listener = listener
    }

    override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
        return JJPPurchaserConnectionManager.jsonToErrorConnectionResult(false, response)
    }

    override fun onHandleFailedData(response: String): JJUConnectionResultModel {
        return JJPPurchaserConnectionManager.jsonToErrorConnectionResult(true, response)
    }

    /**
     * With no listener the result is dropped; otherwise the model's error flag picks the callback
     * that receives its message.
     */
    override fun onUpdateUI(result: JJUConnectionResultModel) {
        if (listener != null){
            if (result.isError()){
                listener.onRequestFailed(result.getMessage())
            }else{
                listener.onRequestSuccess(result.getMessage())
            }
        }
    }
}
