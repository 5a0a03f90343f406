/*
 * Drives a baggage-selection screen. saveDataIntent builds a request from the first departure and
 * return transportation of the trip, and on success the callback builds per-transit passenger
 * baggage lists and a flat UI list, publishing them through baggageList and totalBaggage.
 * mappingSelectedBaggage marks a choice in both the UI list and the matching passenger list, then
 * recomputes the total. getSelectedData sends the selections back as a trip model through
 * sendData. The lateinit state is assigned only by a successful fetch, so selection calls before
 * that would throw.
 */
package com.synodex.biztrip.screen.modelview

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.biztrip.manager.connection.BTNewBiztripConnectionManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTTripInfoTransitModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.mapper.BTMapperBaggage
import com.synodex.biztrip.model.remote.BTModelTransitPassengerBaggage
import com.synodex.biztrip.model.remotemodel.BTRequestBaggageModel
import com.synodex.biztrip.model.remotemodel.BTResponseBaggageModel
import com.synodex.biztrip.model.uimodel.BTUiModelBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelPassengerBaggage
import com.synodex.biztrip.model.uimodel.BTUiModelTransitBaggage
import com.synodex.jojoutilitieslib.data.Resource

class BTBaggageViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Code posted through Resource.error when the baggage request fails.
         */
        const val ERROR_CODE_BAGGAGE_LIST = 1000
    }

    /**
     * Assigned by saveDataIntent and read inside the network callback, so saveDataIntent must run
     * before any fetch result arrives.
     */
    private lateinit var tripModel: BTTripModel

    /**
     * Transit lists copied on fetch success; they stay null until then or when the trip lacks that
     * leg, and getSelectedData posts nothing while depart is null.
     */
    private var depart: MutableList<BTTripInfoTransitModel>? = null
    private var returns: MutableList<BTTripInfoTransitModel>? = null

    /**
     * Built on fetch success and changed in place by mappingSelectedBaggage, which narrows each
     * matching passenger's baggage to one item.
     */
    private lateinit var departPassengers: MutableList<BTModelTransitPassengerBaggage>
    private lateinit var returnPassenger: MutableList<BTModelTransitPassengerBaggage>

    /**
     * Flattened list shown on screen; mapper calls replace it as a whole instead of editing it.
     */
    private lateinit var uiModel: List<BTUiModelTransitBaggage>;

    private val baggageListLiveData = MutableLiveData<Resource<List<BTUiModelTransitBaggage>>>()
    val baggageList: LiveData<Resource<List<BTUiModelTransitBaggage>>> = baggageListLiveData

    private val totalBaggageLiveData = MutableLiveData<Resource<Pair<String, Int>>>()
    /**
     * Currency code paired with the summed price of the selected baggage.
     */
    val totalBaggage: LiveData<Resource<Pair<String, Int>>> = totalBaggageLiveData

    private val sendDataLiveData = MutableLiveData<Resource<BTTripModel>>()
    val sendData: LiveData<Resource<BTTripModel>> = sendDataLiveData

    fun saveDataIntent(model: BTTripModel) {
        tripModel = model

        val depart = tripModel.listTripDetail
            ?.departure
            ?.listTripTransportation
            ?.getOrNull(0)
        val return_ = tripModel.listTripDetail
            ?.returns
            ?.listTripTransportation
            ?.getOrNull(0)

        // A missing leg yields a blank id and a zero count; transitOrder is the number of transit
        // entries, so two transits give 2.
        val vendorId = depart?.id.orEmpty()
        val transitOrder = depart?.listTransitData?.size ?: 0

        val returnId = return_?.id.orEmpty()
        val returnTransitOrder = return_?.listTransitData?.size ?: 0

        val requestModel = BTRequestBaggageModel(
            model.vendorId,
            model.serviceTypeId,
            vendorId, transitOrder, returnId, returnTransitOrder
        )
        remoteBaggageList(requestModel)
    }

    fun mappingSelectedBaggage(modelPassenger: BTUiModelPassengerBaggage, model: BTUiModelBaggage) {
        // A departOrReturn of 0 picks the departure lists and 1 picks the return lists; any other
        // value updates only the UI list.
        val passengerList: List<BTModelTransitPassengerBaggage>? = when {
            modelPassenger.departOrReturn == 0 -> departPassengers
            modelPassenger.departOrReturn == 1 -> returnPassenger
            else                               -> null
        }
        // Runs only for its side effects, and its result is discarded; the passenger-list update
        // below runs once for each UI entry.
        uiModel.mapIndexed { index, data ->
            if (data.passenger?.id == modelPassenger.id) {
                val selectedBaggage = data.passenger?.listBaggage?.firstOrNull { it.id == model.id }
                selectedBaggage?.let {
                    // Reassigning uiModel here does not disturb the loop, which keeps iterating
                    // the list object it started with.
                    uiModel = BTMapperBaggage.makeBaggageSelected(index, it.id, uiModel)
                }
            }
            // keep only the chosen baggage on the matching passenger of each transit
            passengerList?.map {
                it.passenger.map { transit ->
                    if (modelPassenger.id == transit.id) {
                        // Matches on baggageId, while the UI lookup above matches on id.
                        val baggage = transit.listBaggage?.find { it.baggageId == model.baggageId }
                        if (baggage != null) {
                            // A fresh list drops any earlier choice, so each matching transit
                            // passenger holds one baggage; when nothing matches, the old choice
                            // stays.
                            transit.baggage = arrayListOf()
                            transit.baggage?.add(baggage)
                        }
                    }
                }
            }
        }
        countTotalBaggage()
    }

    fun getSelectedData() {
        depart?.let {
            sendDataLiveData.postValue(
                Resource.success(
                    BTMapperBaggage.remoteToUi(
                        it,
                        departPassengers,
                        returns,
                        returnPassenger,
                        tripModel
                    )
                )
            )
        }
    }

    private fun countTotalBaggage() {
        var totalPrice = 0
        // With no selection, the total stays 0 and the currency stays at this default.
        var currency = "IDR"

        // Adds the first selected baggage of each entry: selections of 100000 and 50000 give
        // 150000. Currency is read only from the entry at index 0.
        uiModel.mapIndexedNotNull { index, it ->
            it.passenger
                ?.listBaggage
                ?.firstOrNull { it.isSelected }
                ?.let { baggage ->
                    totalPrice += baggage.price;
                    if (index == 0) {
                        currency = baggage.currency
                    }
                }
        }
        totalBaggageLiveData.postValue(Resource.success(Pair(currency, totalPrice)))
    }

    private fun remoteBaggageList(requestModel: BTRequestBaggageModel) {
        // Loading is posted before the call so the screen can show progress while waiting.
        baggageListLiveData.postValue(Resource.loading())

        BTNewBiztripConnectionManager.singleton.getListBaggage(
            requestModel, object : BTSingleDataConnectionListener<BTResponseBaggageModel> {
                override fun onRequestSuccess(model: BTResponseBaggageModel, message: String) {
                    // Resetting here initialises both lateinit lists even without passengers, and
                    // stops a repeated fetch from carrying over old entries.
                    departPassengers = arrayListOf()
                    returnPassenger = arrayListOf()

                    depart =
                        tripModel.listTripDetail?.departure?.listTripTransportation?.getOrNull(0)?.listTransitData?.toMutableList()
                    returns =
                        tripModel.listTripDetail?.returns?.listTripTransportation?.getOrNull(0)?.listTransitData?.toMutableList()

                    val passengers = tripModel.passengers

                    // Without passengers, both lists stay empty, so the UI list is empty too.
                    if (passengers != null) {
                        depart?.let {
                            departPassengers = BTMapperBaggage.makeListOfSelectionBaggage(
                                it, passengers, model.baggage.departures.toList()
                            )
                        }
                        returns?.let {
                            returnPassenger = BTMapperBaggage.makeListOfSelectionBaggage(
                                it, passengers, model.baggage.returns.toList()
                            )
                        }
                    }
                    uiModel = BTMapperBaggage.remoteToUi(departPassengers, returnPassenger)
                    // The total is posted before the list, starting from no selection.
                    countTotalBaggage()
                    baggageListLiveData.postValue(Resource.success(uiModel))
                }

                override fun onRequestFailed(message: String) {
                    // A failure leaves the earlier state untouched, and the lateinit lists stay
                    // unset if no fetch has succeeded.
                    baggageListLiveData.postValue(Resource.error(ERROR_CODE_BAGGAGE_LIST))
                }

            }
        )
    }
}
