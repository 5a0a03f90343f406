/*
 * Fetches trip vouchers and submits booking requests for the request document screen, passing each
 * result to the document controller. Every request method calls a shared connection manager
 * singleton with an anonymous listener. On success the listener forwards the returned model or
 * list to a controller callback for that request. Every failure goes to the single
 * documentController.onRequestFailed with the message. The success message text is dropped on each
 * path.
 */
package com.synodex.biztrip.screen.fragment.request.document

import com.synodex.biztrip.manager.connection.BTAccommodationConnectionManager
import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.connection.BTTransportationConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.contract.fragment.BTRequestDocumentContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestInteractor

/**
 * The controller is kept as a typed field so the document-specific callbacks can be called, and it
 * is also passed to the base interactor.
 */
class BTRequestDocumentInteractor(fragment: BTBaseRequestFragment,
                                  private val documentController: BTRequestDocumentController) :
        BTBaseRequestInteractor(fragment, documentController), BTRequestDocumentContract.Interactor {
    /**
     * The trip id is narrowed to Int with toInt before it reaches the manager, so the id is
     * assumed to fit in Int range.
     */
    override fun requestGetFlightVoucher(tripId: Long) {
        // Flight and train vouchers use the same transportation voucher request. Only the
        // controller callback that receives the list differs.
        BTTransportationConnectionManager.getSingleton()
                .requestGetTransportationVoucherDetail(tripId.toInt(), object : BTMultipleDataConnectionListener<BTVoucherTransportationModel> {
                    override fun onRequestSuccess(model: List<BTVoucherTransportationModel>, message: String) {
                        documentController.onRequestGetFlightVoucherSuccess(model)
                    }

                    override fun onRequestFailed(message: String) {
                        documentController.onRequestFailed(message)
                    }
                })
    }

    override fun requestGetTrainVoucher(tripId: Long) {
        // The request is identical to requestGetFlightVoucher. The result counts as train data
        // only because it is routed to onRequestGetTrainVoucherSuccess.
        BTTransportationConnectionManager.getSingleton()
                .requestGetTransportationVoucherDetail(tripId.toInt(), object : BTMultipleDataConnectionListener<BTVoucherTransportationModel> {
                    override fun onRequestSuccess(model: List<BTVoucherTransportationModel>, message: String) {
                        documentController.onRequestGetTrainVoucherSuccess(model)
                    }

                    override fun onRequestFailed(message: String) {
                        documentController.onRequestFailed(message)
                    }
                })
    }

    override fun requestGetHotelVoucher(tripId: Long) {
        // Hotel vouchers come from the accommodation manager and arrive as
        // BTVoucherAccomodationModel items rather than transportation ones.
        BTAccommodationConnectionManager.getSingleton()
                .requestGetAccommodationVoucherDetail(tripId.toInt(), object : BTMultipleDataConnectionListener<BTVoucherAccomodationModel> {
                    override fun onRequestSuccess(model: List<BTVoucherAccomodationModel>, message: String) {
                        documentController.onRequestGetHotelVoucherSuccess(model)
                    }

                    override fun onRequestFailed(message: String) {
                        documentController.onRequestFailed(message)
                    }
                })
    }

    override fun requestSubmitTrip(model: BTRequestModel) {
        BTRequestConnectionManager.getSingleton()
                .requestSubmitForBookingRequest(model, object : BTSingleDataConnectionListener<BTRequestModel> {
                    // This model parameter shadows the submitted one. The controller receives the
                    // model returned by the server, not the one that was sent.
                    override fun onRequestSuccess(model: BTRequestModel, message: String) {
                        documentController.onRequestSubmitTripSuccess(model)
                    }

                    override fun onRequestFailed(message: String) {
                        documentController.onRequestFailed(message)
                    }
                })
    }
}
