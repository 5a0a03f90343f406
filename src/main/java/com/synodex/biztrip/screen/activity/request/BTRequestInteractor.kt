/*
 * Performs the server calls for the request screen through the connection manager singletons, and
 * reports each outcome back by calling one of the controller's callback methods. The request
 * detail load is the only multi-step call. After the detail arrives, it may send one
 * additional-info request per journey and must merge the replies into a single success or failure.
 * The other methods forward one call each; log results are first mapped into the utility library's
 * log type.
 */
package com.synodex.biztrip.screen.activity.request

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTStructureTripListener
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.mapper.BTMapperLog
import com.synodex.biztrip.model.remotemodel.BTLogModel
import com.synodex.biztrip.screen.contract.activity.BTRequestContract
import com.synodex.jojoutilitieslib.model.JJULogModel

import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean

class BTRequestInteractor(internal var controller: BTRequestController) : BTRequestContract.Interactor {

    override fun requestGetRequestDetail(model: BTRequestModel) {
        BTRequestConnectionManager.getSingleton().requestGetRequestDetail(model.id, object : BTSingleDataConnectionListener<BTRequestModel> {
            override fun onRequestSuccess(model: BTRequestModel, message: String) {
                // Keyed by journey mode id, with 0 when a journey has no mode; a null value marks
                // a form still in flight, so the map doubles as the completion check.
                val map = mutableMapOf<Long, BTAdditionalFormInsideData?>()
                if(BTFeatureManager.isFeatureAdditionalOn && !model.listJourney.isNullOrEmpty()){
                    // ensures the controller is notified only once, by the first failure or the completed map
                    val isSuccess = AtomicBoolean(false)
                    // Journeys sharing a mode id share one entry but each sends its own request.
                    // Example: mode ids 5, 5, 9 give two keys and three requests; the second reply
                    // for 5 finds the map full but the flag already set, so the controller is
                    // called once.
                    for (journey in model.listJourney!!) {
                        val id = journey.mode?.id ?: 0L
                        map[id] = null
                        requestJourney(id, object : BTSingleDataConnectionListener<BTAdditionalFormData> {
                            override fun onRequestSuccess(formData: BTAdditionalFormData, message: String) {
                                map[id] = formData.data
                                // wait until every journey mode has its additional form
                                for((_,  value) in map.entries){
                                    if(value == null) {
                                        return
                                    }
                                }
                                // Once either path sets the flag, later successes and failures are
                                // dropped, so neither a failure after completion nor a success
                                // after a failure reaches the controller.
                                if(!isSuccess.getAndSet(true)){
                                    // This cast is reached only when no value in the map is null.
                                    controller.onRequestGetRequestDetailSuccess(model, map as MutableMap<Long, BTAdditionalFormInsideData>)
                                }
                            }

                            override fun onRequestFailed(message: String) {
                                if(!isSuccess.getAndSet(true)) {
                                    controller.onRequestFailed(message)
                                }
                            }
                        })
                    }
                } else{
                    // With the feature off or no journeys, the controller gets an empty map.
                    controller.onRequestGetRequestDetailSuccess(model, map as MutableMap<Long, BTAdditionalFormInsideData>)
                }
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    /**
     * Fetches the additional form for one journey mode id; the false argument is passed through
     * unchanged.
     */
    internal fun requestJourney(id: Long, listener: BTSingleDataConnectionListener<BTAdditionalFormData>) {
        BTRequestConnectionManager.getSingleton().requestGetAdditionalInfo(id, false, listener)
    }

    override fun requestDeleteRequestDetail(model: BTRequestModel) {
        // The delete call takes a list, so the single model is wrapped. On success, the same model
        // object, not a server copy, goes back to the controller.
        BTRequestConnectionManager.getSingleton().requestDeleteRequest(Arrays.asList(model), object : BTNoDataConnectionListener {
            override fun onRequestSuccess(message: String) {
                controller.onRequestDeleteRequestDetailSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    /**
     * Policy text comes from the utilities connection manager, not the request one. Both outcomes
     * go to dedicated controller methods rather than to onRequestFailed.
     */
    fun requestPolicy(){
        BTUtilitiesConnectionManager.singleton.requestGetPolicyInfo(object : BTSingleDataConnectionListener<String>{
            override fun onRequestFailed(message: String) {
                controller.onFailedGetPolicy(message)
            }

            override fun onRequestSuccess(model: String, message: String) {
                controller.onSuccessGetPolicy(model, message)
            }
        })
    }

    /**
     * Structuring failures go to onRequestGetStructureFailed, which shows a warning without
     * redrawing the screen.
     */
    fun requestStructureTrip(model: MutableList<BTJourneyModel>) {
        BTRequestConnectionManager.getSingleton().requestGetStructureTrip(model, object : BTStructureTripListener {
            override fun onRequestSuccess(model: List<BTJourneyModel>, message: String) {
                controller.onRequestGetStructureSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestGetStructureFailed(message)
            }
        })
    }

    fun requestGetLog(id: Long) {
        BTRequestConnectionManager.getSingleton().requestGetLogRequest(id, object : BTMultipleDataConnectionListener<BTLogModel>{
            // Each server log is mapped in order; an empty reply still yields an empty list, and
            // the log screen still opens.
            override fun onRequestSuccess(model: List<BTLogModel>, message: String) {
                val response = mutableListOf<JJULogModel>()
                for(log in model){
                    response.add(BTMapperLog.mapToLogUtilities(log))
                }
                controller.onRequestLogSuccess(response)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }
}
