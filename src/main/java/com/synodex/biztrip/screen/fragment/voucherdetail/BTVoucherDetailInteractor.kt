/*
 * Sends a voucher update for one trip through the connection manager singleton and reports the
 * outcome back to the controller. The trip id, return flag and attachment list are fixed at
 * construction, so every request from this instance carries those same values.
 */
package com.synodex.biztrip.screen.fragment.voucherdetail

import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.model.BTVoucherModel
import com.synodex.biztrip.model.PhotosAccomodationModel
import com.synodex.biztrip.screen.contract.fragment.BTVoucherDetailContract

class BTVoucherDetailInteractor(private val controller : BTVoucherDetailController,
                                private val listAttachment: List<PhotosAccomodationModel>,
                                private val tripId : Long,
                                private val isReturnType : Boolean) : BTVoucherDetailContract.Interactor{

    override fun requestUpdateVoucher(model: BTVoucherModel) {
        // The model is not part of the request; it is only handed back to the controller together
        // with the server message on success.
        BTRequestConnectionManager.getSingleton().requestUpdateVoucherData(tripId, isReturnType, listAttachment,
                object : BTNoDataConnectionListener{
                    override fun onRequestSuccess(message: String) {
                        controller.requestUpdateVoucherSuccess(model, message)
                    }

                    override fun onRequestFailed(message: String) {
                        controller.requestFailed(message)
                    }

                })
    }
}
