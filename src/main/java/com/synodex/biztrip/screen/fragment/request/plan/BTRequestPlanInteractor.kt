/*
 * Connects the plan screen's data requests to the connection-manager singletons and forwards every
 * outcome to the plan controller. Each method starts one asynchronous call, wraps it in an
 * anonymous listener, and maps success and failure onto a matching controller callback. No state
 * is kept between calls. Request detail is the exception: when the additional-form feature is on,
 * it starts one extra call per journey mode. It attaches the collected forms to the model before
 * reporting, and a shared flag lets the controller hear only one outcome.
 */
package com.synodex.biztrip.screen.fragment.request.plan

import android.content.Context

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTStructureTripListener
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTCostCenterModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTProjectCodeModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTransportationModeJsonModel
import com.synodex.biztrip.screen.contract.fragment.BTRequestPlanContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestInteractor

import java.util.HashMap
import java.util.concurrent.atomic.AtomicBoolean

class BTRequestPlanInteractor(private val context: Context?, private val planFragment: BTRequestPlanFragment,
                              internal val planController: BTRequestPlanController) : BTBaseRequestInteractor(planFragment, planController), BTRequestPlanContract.Interactor {

    override fun requestSubmitRequest(model: BTRequestModel) {
        // An id of 0 marks a request that has not been created yet, so it is created. Any other id
        // updates the existing request. Both paths report through the same controller callbacks.
        if (model.id == 0L) {
            BTRequestConnectionManager.getSingleton().requestCreateRequest(model, object : BTSingleDataConnectionListener<BTRequestModel> {
                override fun onRequestSuccess(newRequestmodel: BTRequestModel, message: String) {
                    planController.onRequestSubmitRequestSuccess(newRequestmodel)
                }

                override fun onRequestFailed(message: String) {
                    planController.onRequestFailed(message)
                }
            })
        } else {
            BTRequestConnectionManager.getSingleton().requestUpdateRequest(model, object : BTSingleDataConnectionListener<BTRequestModel> {
                override fun onRequestSuccess(newRequestmodel: BTRequestModel, message: String) {
                    planController.onRequestSubmitRequestSuccess(newRequestmodel)
                }

                override fun onRequestFailed(message: String) {
                    planController.onRequestFailed(message)
                }
            })
        }
    }

    override fun requestTransportationMode() {
        BTUtilitiesConnectionManager.singleton!!.requestGetTransportationType(object : BTMultipleDataConnectionListener<BTTransportationModeJsonModel> {
            override fun onRequestSuccess(model: List<BTTransportationModeJsonModel>, message: String) {
                planController.onRequestGetTransportationTypeSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                planController.onRequestGetTransportationTypeFailed(message)
            }
        })
    }

    /**
     * The server returns the journeys in their structured form, and that returned list goes to the
     * controller, not the input list.
     */
    fun requestStructureTrip(model: List<BTJourneyModel>) {
        BTRequestConnectionManager.getSingleton().requestGetStructureTrip(model, object : BTStructureTripListener {
            override fun onRequestSuccess(model: List<BTJourneyModel>, message: String) {
                planController.onRequestGetStructureSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                planController.onRequestGetStructureFailed(message)
            }
        })
    }

    /**
     * Success is reported only after the detail and, when the feature is on, every mode's
     * additional form have arrived. A failure of the detail call itself goes to
     * onRequestDetailFailed rather than onRequestFailed.
     */
    fun requestGetRequestDetail(requestModel: BTRequestModel) {
        BTRequestConnectionManager.getSingleton().requestGetRequestDetail(requestModel.id, object : BTSingleDataConnectionListener<BTRequestModel> {
            override fun onRequestSuccess(newRequestmodel: BTRequestModel, message: String) {
                // Keyed by mode id, with null meaning the form has not arrived yet. For modes 3
                // and 5 the map starts as {3=null, 5=null}. When form 3 arrives, 5 is still null,
                // so the callback returns. When form 5 arrives, no null is left, so success is
                // reported. Journeys sharing a mode id share one key.
                val map = HashMap<Long, BTAdditionalFormInsideData?>()
                if (BTFeatureManager.isFeatureAdditionalOn) {
                    // Shared by all per-mode listeners so that only the first terminal event
                    // reaches the controller. After one failure, later successes are ignored, and
                    // the reverse also holds.
                    val isSuccess = AtomicBoolean(false)
                    val listJourney = newRequestmodel.listJourney
                    if (listJourney != null)
                        for (model in listJourney) {
                            val mode = model.mode
                            if (mode != null) {
                                val id = mode.id
                                map[id] = null
                                BTRequestConnectionManager.getSingleton().requestGetAdditionalInfo(id, false,
                                        object : BTSingleDataConnectionListener<BTAdditionalFormData> {
                                            override fun onRequestSuccess(model: BTAdditionalFormData, message: String) {
                                                map[id] = model.data
                                                // Report success only once every mode's additional form has arrived
                                                for ((_, value) in map) {
                                                    if (value == null) {
                                                        return
                                                    }
                                                }
                                                if (!isSuccess.getAndSet(true)) {
                                                    // The cast is backed by the loop above, which has
                                                    // just confirmed that no value is null.
                                                    newRequestmodel.mapAdditionalTrip = map as MutableMap<Long, BTAdditionalFormInsideData>
                                                    planController.onRequestGetRequestDetailSuccess(newRequestmodel)
                                                }
                                            }

                                            override fun onRequestFailed(message: String) {
                                                if (!isSuccess.getAndSet(true)) {
                                                    planController.onRequestFailed(message)
                                                }
                                            }
                                        })
                            }
                        }
                    // An empty map means there are no journeys or none has a mode, so no form call
                    // was started and nothing else would report success.
                    if (map.isEmpty()) {
                        planController.onRequestGetRequestDetailSuccess(newRequestmodel)
                    }
                } else {
                    planController.onRequestGetRequestDetailSuccess(newRequestmodel)
                }
            }

            override fun onRequestFailed(message: String) {
                planController.onRequestDetailFailed(message)
            }
        })
    }

    /**
     * The user type is passed through unchanged to the server call that selects which project
     * codes are returned.
     */
    fun requestGetProjectCode(userType: String) {
        BTUtilitiesConnectionManager.singleton!!.requestGetProjectCode(userType, object : BTMultipleDataConnectionListener<BTProjectCodeModel> {
            override fun onRequestSuccess(model: List<BTProjectCodeModel>, message: String) {
                planController.onRequestGetProjectCodeListSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                planController.onRequestGetProjectCodeListFailed(message)
            }
        })
    }

    fun requestGetCostCenter() {
        BTUtilitiesConnectionManager.singleton!!.requestGetCostCenter(object : BTMultipleDataConnectionListener<BTCostCenterModel> {
            override fun onRequestSuccess(model: List<BTCostCenterModel>, message: String) {
                planController.onRequestGetCostCenterListSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                // A failed fetch is passed to the success callback with null instead of a list, so
                // the controller's list handler must accept null.
                planController.onRequestGetCostCenterListSuccess(null)
            }
        })
    }
}
