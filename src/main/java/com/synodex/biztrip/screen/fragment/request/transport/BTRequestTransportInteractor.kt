/*
 * Sends a request model to the shared connection manager to be submitted for booking, then reports
 * the outcome to the controller. A success goes to the transport-specific
 * onRequestBookRequestSuccess with the returned model. A failure goes to the base controller's
 * onRequestFailed with the message.
 */
package com.synodex.biztrip.screen.fragment.request.transport

import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.fragment.BTRequestTransportContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestInteractor

class BTRequestTransportInteractor(fragment: BTBaseRequestFragment, controller: BTRequestTransportController) : BTBaseRequestInteractor(fragment, controller), BTRequestTransportContract.Interactor {

    override fun requestBookRequest(model: BTRequestModel) {
        val manager = BTRequestConnectionManager.getSingleton()
        // The anonymous listener holds this interactor's controller, so the result is delivered to
        // whichever controller built this interactor.
        manager.requestSubmitForBookingRequest(model, object : BTSingleDataConnectionListener<BTRequestModel> {
            // The constructor accepts only a BTRequestTransportController, so this cast reaches
            // the transport-specific success handler.
            override fun onRequestSuccess(model: BTRequestModel, message: String) {
                (controller as BTRequestTransportController).onRequestBookRequestSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }
}
