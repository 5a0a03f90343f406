/*
 * Holds the state of a flight detail screen and publishes each outcome as a Resource through the
 * LiveData fields that the screen observes. onIntentLoaded should run first, because
 * openPolicyDetail and onSelectItem read the transportation model it stores. prepareAdapterData
 * turns a UI model into a flat row list: for each fare a condition label, its route rows and an
 * optional refundable row, followed by a price section. openPolicyDetail emits the transits of one
 * journey, and initiateDetailPolicy loads the policy text for such a list from the server. Every
 * emission uses postValue, so these methods can be called from background callbacks.
 */
package com.synodex.biztrip.screen.activity.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synodex.biztrip.manager.connection.BTTransportationConnectionManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTTripInfoTransitModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.remote.BTRemoteModelRequestPolicyList
import com.synodex.biztrip.model.remote.BTRemoteModelResponsePolicy
import com.synodex.biztrip.model.ui.BTUiModelDetailFlight
import com.synodex.biztrip.model.ui.BTUiModelDetailPolicy
import com.synodex.biztrip.model.ui.BTUiModelFareInfoList
import com.synodex.biztrip.screen.fragment.dataholder.BTTransportationDataHolder
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

class BTDetailFlightViewModel(internal val application: Application) : AndroidViewModel(application) {


    /**
     * Stays an empty default model until onIntentLoaded replaces it.
     */
    private var transportationModel = BTTripTransportationModel()

    private val viewPagerActionMutableLiveData: MutableLiveData<Resource<BTTripTransportationModel>> = MutableLiveData()
    val viewPagerActionLiveData: LiveData<Resource<BTTripTransportationModel>> = viewPagerActionMutableLiveData

    private val fareInfoListMutableLiveData: MutableLiveData<Resource<Pair<BTUiModelDetailFlight, List<BTUiModelFareInfoList>>>> = MutableLiveData()
    val fareInfoListLiveData: LiveData<Resource<Pair<BTUiModelDetailFlight, List<BTUiModelFareInfoList>>>> = fareInfoListMutableLiveData

    private val actionOpenDetailPolicyMutableLiveData: MutableLiveData<Resource<Pair<String, List<BTTripInfoTransitModel>>>> = MutableLiveData()
    val actionOpenDetailPolicyLiveData: LiveData<Resource<Pair<String, List<BTTripInfoTransitModel>>>> = actionOpenDetailPolicyMutableLiveData

    private val actionPrepareSetUpDetailPolicyMutableLiveData: MutableLiveData<Resource<BTUiModelDetailPolicy>> = MutableLiveData()
    val actionPrepareSetUpDetailPolicyLiveData: LiveData<Resource<BTUiModelDetailPolicy>> = actionPrepareSetUpDetailPolicyMutableLiveData

    private val actionSelectTransportationMutableLiveData = ActionLiveData<Resource<BTTripTransportationModel>>()
    val actionSelectTransportationLiveData: LiveData<Resource<BTTripTransportationModel>> = actionSelectTransportationMutableLiveData

    fun onIntentLoaded(transportationModel: BTTripTransportationModel){
        this.transportationModel = transportationModel

        viewPagerActionMutableLiveData.postValue(Resource.success(transportationModel))
    }

    fun prepareAdapterData(uiModel: BTUiModelDetailFlight){
        // The Pair keeps the source UI model next to the rows derived from it.
        fareInfoListMutableLiveData.postValue(Resource.success(Pair(uiModel, generateFareInfoList(uiModel))))
    }

    /**
     * For example, a fare of 100.0 for 2 passengers and one of 50.0 for 1 passenger give a header
     * row, two fare rows and a total row of 250.0.
     */
    private fun generatePriceModel(model: BTUiModelDetailFlight) : List<BTUiModelFareInfoList>{
        val priceItem = java.util.ArrayList<BTUiModelFareInfoList>()
        priceItem.add(BTUiModelFareInfoList(label = "Price Detail"))

        var overAllPrice = 0.0

        for (data in model.fareInfoList){
            overAllPrice += (data.price * data.totalPassenger)
            priceItem.add(BTUiModelFareInfoList(passanggerCount =  data.totalPassenger, ticketAmount = data.price, currency = model.currency))
        }

        // total row: currency and overall price in the price slot
        priceItem.add(BTUiModelFareInfoList("", "", "", "", false, model.currency, 0, overAllPrice))


        return priceItem
    }

    private fun generateFareInfoList(model: BTUiModelDetailFlight) : List<BTUiModelFareInfoList>{
        val fareItem = java.util.ArrayList<BTUiModelFareInfoList>()

        // Rows are grouped per fare, so their order follows model.fareInfoList.
        for (fare in model.fareInfoList){
            fareItem.add(
                BTUiModelFareInfoList(
                    label = "Condition"
                )
            )


            // Transits are matched to a fare by journeyId; a fare with no matching transits gets
            // only its label row.
            val transitList = model.transitList.filter { it.journeyId == fare.journeyId }
            transitList.forEach {
                fareItem.add(BTUiModelFareInfoList(destinationArrival = "${it.departureCode} - ${it.arrivalCode}", airlineName = it.airlineName, airlineLogo = it.airlineLogo))
            }

            // A non-refundable fare adds no row at all.
            if (fare.refundable){
                fareItem.add(BTUiModelFareInfoList(refundable = fare.refundable, journeyId = fare.journeyId))
            }

        }

        // The price section is appended once, after all fares.
        fareItem.addAll(generatePriceModel(model))

        return fareItem

    }

    fun openPolicyDetail(journeyId: Long){
        // The vendor id is looked up by vendor name; a name missing from the map gives 0.
        val vendorId : Long = BTTransportationDataHolder.mapTripVendorId[transportationModel.getVendorName()] ?: 0L
        val vendorIds = vendorId

        val updatedTransit = transportationModel.listTransitData.filter { it.journeyId == journeyId }
        var tempList : MutableList<BTTripInfoTransitModel> = mutableListOf()

        // initiateDetailPolicy later reads vendorId and serviceTypeId from the first transit to
        // build its request, and it reads airlineLogo to build the result.
        updatedTransit.forEach {
            it.airlineLogo = transportationModel.iconUrl
            it.serviceTypeId = 1L
            it.vendorId = vendorIds

            tempList.add(it)
        }

        // The screen receives the model id together with the prepared transits of the chosen
        // journey.
        actionOpenDetailPolicyMutableLiveData.postValue(Resource.success(Pair(transportationModel.id, tempList)))
    }

    fun initiateDetailPolicy(transits: List<BTTripInfoTransitModel>, flightId: String){
        // Loading is posted before any check, so the screen sees it ahead of either the result or
        // the error.
        actionPrepareSetUpDetailPolicyMutableLiveData.postValue(Resource.loading())

        // An empty list posts an error without making a request; every later transits[0] depends
        // on this check.
        if (transits.isNotEmpty()){

            // The request uses the first transit's vendor and service type; totalTransit is the
            // number of transits passed in.
            BTTransportationConnectionManager.getSingleton().requestPolicyList(
                BTRemoteModelRequestPolicyList(
                    vendorId = transits[0].vendorId,
                    serviceType = transits[0].serviceTypeId,
                    transportAccomodationId = flightId,
                    totalTransit = transits.size
                ),object : BTSingleDataConnectionListener<BTRemoteModelResponsePolicy>{
                    override fun onRequestSuccess(model: BTRemoteModelResponsePolicy, message: String) {
                        actionPrepareSetUpDetailPolicyMutableLiveData.postValue(Resource.success(
                            BTUiModelDetailPolicy(
                                departureArrival = "${transits[0].departureCode} - ${transits[transits.lastIndex].arrivalCode}",
                                airlineImageSource = transits[0].airlineLogo,
                                airlineName = transits[0].name,
                                policyContent = model.departurePolicyList.filter { it.journeyId == transits[0].journeyId }.flatMap { it.policyList }.map { arg -> "$arg \n\n" }.joinToString("")
                            )
                        ))
                    }

                    override fun onRequestFailed(message: String) {
                        // The same error code 1 is used here and in the empty-list case.
                        actionPrepareSetUpDetailPolicyMutableLiveData.postValue(Resource.error(1, message))
                    }

                })
        } else {
            actionPrepareSetUpDetailPolicyMutableLiveData.postValue(Resource.error(1, "No transit found"))
        }

    }

    fun onSelectItem(){
        // Emits whatever model is currently stored, which is the empty default if onIntentLoaded
        // has not run.
        actionSelectTransportationMutableLiveData.postValue(Resource.success(transportationModel))
    }
}
