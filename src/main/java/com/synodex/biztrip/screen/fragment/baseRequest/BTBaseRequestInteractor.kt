/*
 * Connects the base request screen to the remote data layer by sending each search or lookup
 * through a connection-manager singleton and routing the asynchronous answer back to the
 * controller. Each request method builds an anonymous listener whose success branch calls the
 * matching controller callback and whose failure branch calls controller.onRequestFailed. Flight,
 * hotel and train searches also turn an empty result into a "no data available" error. The flight
 * search is the only one here that closes the fragment's loading indicator. The fragment supplies
 * strings, the loading indicator and the host activity; the controller receives every result.
 */
package com.synodex.biztrip.screen.fragment.baseRequest

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.synodex.biztrip.R
import com.synodex.biztrip.manager.connection.BTAccommodationConnectionManager
import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.connection.BTTransportationConnectionManager
import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTAirlinesListener
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTAirlinesModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.biztrip.model.BTTransportationTypeModeModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.biztrip.screen.contract.fragment.BTBaseRequestContract
import com.synodex.biztrip.utilities.BTConstant

/**
 * Both collaborators are protected vars, so subclasses use them and may swap them. Every callback
 * below reads them when it fires, not when the request starts.
 */
open class BTBaseRequestInteractor(protected var fragment: BTBaseRequestFragment, protected var controller: BTBaseRequestController) : BTBaseRequestContract.Interactor {
    override fun requestGetAirportList() {
        // No empty check here, so an empty airport list reaches the controller as a normal
        // success.
        BTUtilitiesConnectionManager.singleton.requestGetAirportList(object : BTMultipleDataConnectionListener<BTTransportationModel> {
            override fun onRequestSuccess(model: List<BTTransportationModel>, message: String) {
                controller.onRequestGetAirportListSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    override fun requestGetFlight(model: BTTripModel, isPolicy: Boolean) {
        // The flight listener handles the loading indicator itself, unlike the other searches.
        BTTransportationConnectionManager.Companion.getSingleton().requestSearchFlight(model, isPolicy, object : BTMultipleDataConnectionListener<BTTripModel> {
            override fun onRequestSuccess(model: List<BTTripModel>, message: String) {
                // dismissLoading runs in every branch, so the indicator closes on results, on an
                // empty list and on failure. An empty list goes to fragment.showError directly
                // rather than through the controller.
                if (!model.isEmpty()) {
                    fragment.dismissLoading()
                    controller.onRequestGetFlightSuccess(model)
                } else {
                    fragment.dismissLoading()
                    fragment.showError(fragment.getString(R.string.no_data_available))
                }
            }

            override fun onRequestFailed(message: String) {
                fragment.dismissLoading()
                controller.onRequestFailed(message)
            }
        })
    }

    override fun requestGetHotel(model: BTTripModel, isPolicy: Boolean) {
        BTAccommodationConnectionManager.Companion.getSingleton().requestSearchHotel(model, isPolicy, object : BTMultipleDataConnectionListener<BTTripModel> {
            override fun onRequestSuccess(model: List<BTTripModel>, message: String) {
                // An empty hotel list is reported through controller.onRequestFailed with the
                // no-data string, so the controller handles it like a network failure.
                if (model.isEmpty()) {
                    controller.onRequestFailed(fragment.getString(R.string.no_data_available))
                } else {
                    model[0].listTripDetail?.roomList?.listTripAccomodation
                    controller.onRequestGetHotelSuccess(model)
                }
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    override fun requestGetStationList() {
        BTUtilitiesConnectionManager.singleton.requestGetStationList(object : BTMultipleDataConnectionListener<BTTransportationModel> {
            override fun onRequestSuccess(model: List<BTTransportationModel>, message: String) {
                controller.onRequestGetStationListSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    override fun requestGetTrain(model: BTTripModel, isPolicy: Boolean) {
        BTTransportationConnectionManager.Companion.getSingleton().requestSearchTrain(model, isPolicy, object : BTMultipleDataConnectionListener<BTTripModel> {
            override fun onRequestSuccess(model: List<BTTripModel>, message: String) {
                // Same empty-list rule as hotels: an empty train list becomes a controller failure
                // with the no-data string.
                if (!model.isEmpty()) {
                    controller.onRequestGetTrainSuccess(model)
                } else {
                    controller.onRequestFailed(fragment.getString(R.string.no_data_available))
                }
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    override fun requestJourneyMode() {
        // Journey modes are forwarded unchecked, like the airport and station lists.
        BTUtilitiesConnectionManager.singleton.requestGetJourneyMode(object : BTMultipleDataConnectionListener<BTTransportationTypeModeModel> {
            override fun onRequestSuccess(model: List<BTTransportationTypeModeModel>, message: String) {
                controller.onRequestJourneyModeSuccess(model)
            }

            override fun onRequestFailed(message: String) {
                controller.onRequestFailed(message)
            }
        })
    }

    /**
     * The caller's listener goes straight to the request manager, so this result skips the
     * controller entirely. isFromPlan is passed through unchanged.
     */
    fun requestAdditionalForm(id: Long, isFromPlan: Boolean, listener: BTSingleDataConnectionListener<BTAdditionalFormData>) {
        BTRequestConnectionManager.Companion.getSingleton().requestGetAdditionalInfo(id, isFromPlan, listener)
    }

    /**
     * Does nothing when the fragment has no activity. Otherwise it opens the request screen with
     * the model under "Data" and "reset_data_transport" set to true, then finishes the current
     * activity.
     */
    fun openRequestPlan(requestModel: BTRequestModel) {
        val activity: FragmentActivity? = fragment.getActivity()
        if (activity != null) {
            val intent: Intent = BTRequestActivity.Companion.createIntent(activity)
            intent.putExtra("Data", requestModel)
            intent.putExtra("reset_data_transport", true)
            activity.startActivityForResult(intent, BTConstant.REQUEST_CODE_GO_TO_REQUEST)
            activity.finish()
        }
    }

    fun getAirlinesList() {
        // Airlines use their own listener type, so failures go to onFailedGetListAirlines rather
        // than the shared onRequestFailed.
        BTUtilitiesConnectionManager.singleton.requestGetAirlines(object : BTAirlinesListener {
            override fun onSuccessGetListAirLines(list: List<BTAirlinesModel>) {
                controller.onSuccessGetListAirLines(list)
            }

            override fun onFailedGetListAirlines(message: String) {
                controller.onFailedGetListAirlines(message)
            }
        })
    }
}
