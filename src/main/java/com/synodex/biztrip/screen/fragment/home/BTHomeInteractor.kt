/*
 * Wraps the two network calls the home screen needs and reports each outcome back to
 * BTHomeController. Each method starts a request through a connection-manager singleton and
 * supplies an anonymous listener that forwards the result. Failures of both requests reach the
 * same controller.onRequestFailed, so that callback alone does not reveal which request failed.
 */
package com.synodex.biztrip.screen.fragment.home

import android.content.Context

import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.fragment.BTHomeContract

class BTHomeInteractor (private val context: Context?, private val controller : BTHomeController) : BTHomeContract.Interactor {

    /**
     * bottomId and addNewRecord are captured by the listener and passed back unchanged with the
     * list. This way the controller receives the paging arguments of the call that produced each
     * response. The success message is dropped.
     */
    fun requestGetDataRequest(topId : Long, bottomId : Long, topDbId : Long, bottomDbId : Long, startdate : String, endDate : String,
                              addNewRecord : Boolean){
        BTRequestConnectionManager.getSingleton().requestGetRequestList(topId, bottomId, topDbId, bottomDbId, "",
                startdate, endDate, object : BTMultipleDataConnectionListener<BTRequestModel>{
            override fun onRequestSuccess(model: List<BTRequestModel>, message: String) {
                controller.onGetDataRequestSuccess(model, bottomId, addNewRecord)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }

        })
    }

    override fun requestGetContactPerson() {
        BTUtilitiesConnectionManager.singleton.requestGetContactInfo(object : BTSingleDataConnectionListener<String>{
            override fun onRequestSuccess(model: String, message: String) {
                controller.onGetContactPersonSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }

        })

    }
}
