/*
 * Sends a delete through the shared BTRequestConnectionManager and reports the outcome to the
 * controller's delete callbacks.
 */
package com.synodex.biztrip.screen.activity.voucher

import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTVoucherModel
import com.synodex.biztrip.screen.contract.activity.BTVoucherContract

class BTVoucherInteractor(private val models : MutableList<BTRequestModel>,
                          private val controller : BTVoucherController) : BTVoucherContract.Interactor
{
    override fun requestDeleteVoucher(model : BTVoucherModel) {
        // The whole models list from the constructor is what gets sent. The model argument is only
        // passed back to the controller on success, and a failure passes just the listener's
        // message.
        BTRequestConnectionManager
            .getSingleton()
            .requestDeleteRequest(models, object : BTNoDataConnectionListener {
                override fun onRequestSuccess(message: String) {
                    controller.onRequestDeleteVoucherSuccess(model)
                }

                override fun onRequestFailed(message: String) {
                    controller.onRequestDeleteVoucherFailed(message)
                }
            })
    }
}
