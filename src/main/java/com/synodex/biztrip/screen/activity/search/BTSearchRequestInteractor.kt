/*
 * Sends a search for request records to the shared request connection manager and passes the
 * result back to the controller given at construction. On success the controller gets the returned
 * models together with the bottomId of this call. On failure it gets only the message.
 */
package com.synodex.biztrip.screen.activity.search

import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel

class BTSearchRequestInteractor (
    private var controller: BTSearchRequestController) {

    fun requestGetDataRequest(
        topId: Long,
        bottomId: Long,
        searchKey: String,
        startDate: String,
        endDate: String,
        topDbId: Long,
        bottomDbId: Long
    ){
        // The manager takes the arguments in a different order from this method: both db ids come
        // before searchKey and the two dates.
        BTRequestConnectionManager.getSingleton()
            .requestGetRequestList(topId,
                bottomId, topDbId, bottomDbId, searchKey, startDate, endDate, object : BTMultipleDataConnectionListener<BTRequestModel> {
                override fun onRequestSuccess(models: List<BTRequestModel>, message: String) {
                    // bottomId comes from the original call, not from the response, so each result
                    // stays tied to the range it was requested for.
                    controller.onGetDataRequestSuccess(models, bottomId)
                }

                override fun onRequestFailed(message: String) {
                    controller.onRequestFailed(message)
                }

            })
    }
}
