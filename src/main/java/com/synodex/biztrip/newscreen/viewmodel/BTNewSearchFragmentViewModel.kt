/*
 * Drives a transport search screen for a business trip: it loads flight or train options for one
 * leg of the trip, keeps them in memory and pushes screen states to observers through LiveData
 * fields. onLoadFromArgument must run first. It stores the trip and picks a mode: a baggage
 * summary, a return-leg choice from options passed in, or a fresh search through
 * BTTransportationConnectionManager. Search results land in transportationList, the full set,
 * while viewedDataList holds the filtered, sorted or smart-combo subset that is mapped to UI rows
 * after each change. Results are also copied into BTTransportationDataHolder, and onSelectItem
 * reads its vendor id and price maps back when the user picks an option, which then replaces the
 * placeholder in the trip model.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application
import android.view.View
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synodex.biztrip.manager.connection.BTTransportationConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.model.BTTripInfoTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.mapper.BTListSearchTransportMapper
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelItemSearchTransportation
import com.synodex.biztrip.screen.fragment.dataholder.BTTransportationDataHolder
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUSortModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.text.DecimalFormat

/**
 * Keeps the search state as an AndroidViewModel. The application is also used to build the
 * currency formatter.
 */
class BTNewSearchFragmentViewModel(
    internal val application: Application
) : AndroidViewModel(
    application
) {
    companion object{
        /**
         * Message code posted by onSelectItem when a return option starts within six hours of the
         * departure's arrival.
         */
        const val ARRIVAL_DEPART_UNDER_SIX_HOUR = 12
        /**
         * detailType values accepted by openDetail(Int); any other value posts nothing.
         */
        const val DETAIL_DEPART = 1
        const val DETAIL_RETURN = 2
        /**
         * Error code carried by every failed search result in updateListSearch.
         */
        const val FAILED = 99
    }

    /**
     * Main list stream: loading while a search runs, success with mapped UI rows after each change
     * to viewedDataList, and error FAILED when a search returns no vendors or fails.
     */
    private val updateListSearch = MutableLiveData<Resource<List<BTUiModelItemSearchTransportation>>>()
    val updateListSearchLiveData : LiveData<Resource<List<BTUiModelItemSearchTransportation>>> = updateListSearch

    /**
     * Posted only from onLoadFromArgument when the flight legs are already chosen; the second
     * element is null when there is no chosen return.
     */
    private val setupBaggageMutableLiveData = MutableLiveData<Resource<Pair<BTTripTransportationModel , BTTripTransportationModel?>>>()
    val setupBaggageLiveData : LiveData<Resource<Pair<BTTripTransportationModel , BTTripTransportationModel?>>> = setupBaggageMutableLiveData

    /**
     * Carries the chosen departure and a route label built as "departureCode - arrivalCode,
     * startDate" from the return placeholder.
     */
    private val setupDepartureViewMutableLiveData = MutableLiveData<Resource<Pair<BTTripTransportationModel, String>>>()
    val setupDepartureViewLiveData : LiveData<Resource<Pair<BTTripTransportationModel, String>>> = setupDepartureViewMutableLiveData

    /**
     * Visibility for the smart combo option bar: View.VISIBLE in smart combo mode, View.GONE after
     * either show-all method.
     */
    private val setupOtherOptionViewMutableLiveData = ActionLiveData<Resource<Int>>()
    val setupOtherOptionViewLiveData : LiveData<Resource<Int>> = setupOtherOptionViewMutableLiveData

    /**
     * Emits the trip model after onSelectItem or clickContinue.
     */
    private val selectTransportationActionLiveData = MutableLiveData<Resource<BTTripModel>>()
    val selectTransportationLiveData : LiveData<Resource<BTTripModel>> = selectTransportationActionLiveData

    private val setUpSortViewMutableLiveData = MutableLiveData<Resource<List<JJUSortModel>>>()
    val setUpSortViewLiveData : LiveData<Resource<List<JJUSortModel>>> = setUpSortViewMutableLiveData

    /**
     * Fires with no payload after the selected sort changes, before the list is re-sorted.
     */
    private val sortViewRefreshMutableLiveData = ActionLiveData<Resource<Unit>>()
    val sortViewRefreshLiveData : LiveData<Resource<Unit>> = sortViewRefreshMutableLiveData

    private val openBaggageActionMutableLiveData = MutableLiveData<Resource<BTTripModel>>()
    val openBaggageActionLiveData : LiveData<Resource<BTTripModel>> = openBaggageActionMutableLiveData

    private val openDetailMutableLiveData = MutableLiveData<Resource<BTTripTransportationModel>>()
    val openDetailnLiveData : LiveData<Resource<BTTripTransportationModel>> = openDetailMutableLiveData

    /**
     * Passengers paired with the tapped option; posted only when the trip has a passenger list.
     */
    private val openDetailWithPassengerMutableLiveData = MutableLiveData<Resource<Pair<List<BTRemoteModelPassenger>,BTTripTransportationModel>>>()
    val openDetailPassengerLiveData : LiveData<Resource<Pair<List<BTRemoteModelPassenger>,BTTripTransportationModel>>> = openDetailWithPassengerMutableLiveData

    /**
     * Receives a loading state and then the formatted price of the chosen departure, both from
     * showAllOtherOption.
     */
    private val otherSeeOtherOptionLiveData = ActionLiveData<Resource<String>>()
    val otherSeeOtherOption : LiveData<Resource<String>> = otherSeeOtherOptionLiveData

    private val showMessageActionMutableLiveData = ActionLiveData<Resource<Int>>()
    val showMessageActionLiveData : LiveData<Resource<Int>> = showMessageActionMutableLiveData

    /**
     * Public and mutable. onLoadFromArgument sends the service type id here before anything else.
     */
    val initAdapterLiveData = ActionLiveData<Resource<Int>>()

    /**
     * Replaced in onLoadFromArgument and changed in place by onSelectItem; this same instance is
     * what gets posted to observers.
     */
    private var tripModel = BTTripModel()
    /**
     * True while the user is choosing the return leg. It is passed to both search requests and
     * routes onSelectItem to the return list.
     */
    private var isReturn = false
    /**
     * Set when onLoadFromArgument shows the baggage summary; while true, searchOutOfPolicy does
     * nothing.
     */
    private var isBaggageShow = false
    /**
     * Tracks smart combo mode. When it is false, openDetail(Int) strips smart combo data from the
     * item before showing it.
     */
    private var isSmartCombo = false

    /**
     * Formats prices in IDR for showAllOtherOption.
     */
    private val priceFormat = JJUCurrencyHelper.generateCurrencyFormatter(application, "IDR")

    /**
     * Sent with every search. searchOutOfPolicy sets it to false, and onSelectItem resets it to
     * true after a pick.
     */
    private var isPolicy = true
    /**
     * Notes from searchOutOfPolicy. onSelectItem copies them onto the picked item and then clears
     * them.
     */
    private var tempNote = ""

    /**
     * What the list shows: a filtered, sorted or combo-limited view that is rebuilt from
     * transportationList.
     */
    private val viewedDataList = mutableListOf<BTTripTransportationModel>()
    /**
     * Every option from the current search or from the passed return options; only
     * searchOutOfPolicy clears it.
     */
    private val transportationList = mutableListOf<BTTripTransportationModel>()
    /**
     * One shared list; onSelectSortType moves the selected flag within it.
     */
    private val sortTypeList = BTGenerator.generateSortType(true)

    /**
     * Sets up the screen from navigation arguments. Each branch tests only the first transport of
     * each leg, and an empty id there marks a leg still to be chosen. returnsTransportation is
     * read only in the return-choice branch.
     */
    fun onLoadFromArgument(
        tripModel: BTTripModel,
        returnsTransportation: MutableList<BTTripTransportationModel>? = null
    ) {
        this.tripModel = tripModel
        val listTripDetail = tripModel.listTripDetail
        val depatureTransport = listTripDetail?.departure?.listTripTransportation
        val returnTransport = listTripDetail?.returns?.listTripTransportation
        // Sent before any branch so the adapter matches the service type. Value 1 is the flight
        // path, as searchTransportation shows.
        initAdapterLiveData.postValue(Resource.success(tripModel.serviceTypeId.toInt()))
        // Both legs chosen on a flight: show the baggage summary with both.
        if(returnTransport != null && depatureTransport != null && depatureTransport[0].id.isNotEmpty() && returnTransport[0].id.isNotEmpty() && tripModel.serviceTypeId.toInt() == 1){
            isBaggageShow = true
            setupBaggageMutableLiveData.postValue(Resource.success(Pair(depatureTransport[0], returnTransport[0])))
        } else if(returnTransport != null && depatureTransport != null && depatureTransport[0].id.isNotEmpty() && returnTransport[0].id.isEmpty()){
            // Departure chosen but return not: enter return-choice mode using the passed options
            // instead of a new search.
            isReturn = true
            setupDepartureViewMutableLiveData.postValue(Resource.success(
                Pair(
                    depatureTransport[0],
                    "${returnTransport[0].departureCode} - ${returnTransport[0].arrivalCode}, ${returnTransport[0].startDate}"
                )
            ))
            // The passed list goes into the data holder and into both in-memory lists; when it is
            // null, an empty list is posted.
            if(returnsTransportation != null) {
                BTTransportationDataHolder.returnFlightModels = returnsTransportation

                this.transportationList.addAll(returnsTransportation)
                this.viewedDataList.addAll(returnsTransportation)
            }

            // Posted before any smart combo filtering; setUpSmartComboView posts the limited list
            // again right after.
            updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))

            setUpSortViewMutableLiveData.postValue(Resource.success(sortTypeList))

            // Smart combo mode depends on the chosen departure. Otherwise every option is shown
            // with its combo flag cleared.
            if(depatureTransport[0].isSmartCombo) {
                setUpSmartComboView()
            } else {
                setShowAllOtherOption(true)
            }
        } else if(depatureTransport != null && depatureTransport[0].id.isNotEmpty() && tripModel.serviceTypeId.toInt() == 1) {
            isBaggageShow = true
            setupBaggageMutableLiveData.postValue(Resource.success(Pair(depatureTransport[0], null)))
        } else {
            // Any other case starts a fresh search. This covers no chosen departure, a missing
            // departure leg, and a train trip with both legs chosen.
            searchTransportation()
        }
    }

    fun openBaggage(){
        openBaggageActionMutableLiveData.postValue(Resource.success(tripModel))
    }

    /**
     * Limits the list to options that share a combo with the chosen departure and marks them for
     * smart combo display. It needs transportationList filled first, as onLoadFromArgument does.
     */
    private fun setUpSmartComboView() {
        isSmartCombo = true
        val listComboTrannsport = mutableListOf<BTTripTransportationModel>()
        // If the trip has no departure list, the copy stays empty, filtering is skipped and the
        // current view is flagged as it is.
        tripModel.listTripDetail?.departure?.listTripTransportation?.let { listComboTrannsport.addAll(it) }

        if(listComboTrannsport.isNotEmpty()){
            viewedDataList.clear()
            // keep only transports that offer a combo with the selected departure, using its combo price
            viewedDataList.addAll(
                transportationList.mapNotNull {
                    // Example: if the chosen departure's flightComboDepartureId is "X1", an option
                    // whose departureCombo holds code "X1" with price 850000 gets smartComboPrice
                    // 850000 and stays. An option with no "X1" combo, or with a null price, is
                    // dropped.
                    it.departureCombo.firstOrNull { combo ->
                        combo.code == listComboTrannsport[0].flightComboDepartureId
                    }?.price?.let { price ->
                        it.smartComboPrice = price
                        it
                    }
                }
            )
        }

        viewedDataList.forEach { transport ->
            transport.fareInfoList.forEach {
               // Fills only fares flagged as combo that still hold 0.0, so a price already set on
               // the fare is kept.
               if(it.fareInfoPriceModel.isSmartCombo && it.fareInfoPriceModel.priceSmartCombo == 0.0) {
                   it.fareInfoPriceModel.priceSmartCombo = transport.smartComboPrice
               }
            }
            // Every option left in view shows the combo badge, whether or not it was filtered.
            transport.uiFlagShowSmartCombo = true
        }

        setupOtherOptionViewMutableLiveData.postValue(Resource.success(View.VISIBLE))
        updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))
    }

    /**
     * Shows every option again and clears the combo flag: on all options when isWithoutSmartCombo
     * is true, otherwise on each option whose name differs from the chosen departure's name.
     */
    fun setShowAllOtherOption(isWithoutSmartCombo : Boolean = false) {

        isSmartCombo = false
        val listComboTrannsport = mutableListOf<BTTripTransportationModel>()
        tripModel.listTripDetail?.departure?.listTripTransportation?.let { listComboTrannsport.addAll(it) }

        if(listComboTrannsport.isNotEmpty()){
            viewedDataList.clear()
            viewedDataList.addAll(transportationList)
            viewedDataList.forEach {
                if(it.name == listComboTrannsport[0].name || isWithoutSmartCombo){
                    if(isWithoutSmartCombo){
                        it.uiFlagShowSmartCombo = false
                    }
                } else {
                    it.uiFlagShowSmartCombo = false
                }
            }
        }

        // Turns off the combo flag on each fare of options marked isSmartCombo. This runs even
        // when the departure list was empty and the view was left as it was.
        viewedDataList.filter { it.isSmartCombo }.forEach {
            it.fareInfoList.forEach { itm ->
                itm.fareInfoPriceModel.isSmartCombo = false
            }
        }

        setupOtherOptionViewMutableLiveData.postValue(Resource.success(View.GONE))
        updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))
    }

    /**
     * Gives the same result as setShowAllOtherOption(false): options named like the chosen
     * departure keep their combo badge, and every other option loses it.
     */
    fun setShowNonSmartCombo(){
        isSmartCombo = false
        val listComboTrannsport = mutableListOf<BTTripTransportationModel>()
        tripModel.listTripDetail?.departure?.listTripTransportation?.let { listComboTrannsport.addAll(it) }

        if(listComboTrannsport.isNotEmpty()){
            viewedDataList.clear()
            viewedDataList.addAll(transportationList)
            viewedDataList.forEach {
                if(it.name == listComboTrannsport[0].name){
                } else {
                    it.uiFlagShowSmartCombo = false
                }
            }
        }

        viewedDataList.filter { it.isSmartCombo }.forEach {
            it.fareInfoList.forEach { itm ->
                itm.fareInfoPriceModel.isSmartCombo = false
            }
        }

        setupOtherOptionViewMutableLiveData.postValue(Resource.success(View.GONE))
        updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))
    }

    fun clickContinue() {
        selectTransportationActionLiveData.postValue(Resource.success(tripModel))
    }

    /**
     * Repeats the search outside policy with the user's notes; ignored in the baggage summary.
     * Both lists are emptied first because the search callbacks append to them.
     */
    fun searchOutOfPolicy(notes: String) {
        if(!isBaggageShow) {
            isPolicy = false
            tempNote = notes
            viewedDataList.clear()
            transportationList.clear()
            searchTransportation()
        }
    }

    /**
     * Posts loading, then asks the connection manager for flights when serviceTypeId is 1 and for
     * trains otherwise. Both callbacks append vendor results in the order received and post the
     * mapped list.
     */
    private fun searchTransportation(){
        this.updateListSearch.postValue(Resource.loading())
        if (tripModel.serviceTypeId.toInt() == 1) {
            BTTransportationConnectionManager.getSingleton()
                .requestSearchFlight(
                    tripModel,
                    isPolicy,
                    object :
                        BTMultipleDataConnectionListener<BTTripModel> {
                        override fun onRequestSuccess(
                            modelList: List<BTTripModel>,
                            message: String
                        ) {
                            if (modelList.isNotEmpty()) {
                                // Keyed by vendorName, so a repeated vendor name keeps the last
                                // vendorId. onSelectItem looks vendors up by the picked item's
                                // vendor name.
                                var vendorIdMap : MutableMap<String, Long> = HashMap()
                                var lowHighMap : MutableMap<String, Long> = HashMap()

                                var returnTripVendorIdMap : MutableMap<String, Long> = HashMap()
                                var returnTripLowHighMap : MutableMap<String, Long> = HashMap()
                                var returnTripList : MutableList<BTTripTransportationModel> = ArrayList()

                                for(item in modelList){
                                    val depatureTransport = item.listTripDetail?.departure

                                    if(depatureTransport != null){
                                        depatureTransport.listTripTransportation.forEach {
                                            // The combo badge starts visible on every option that
                                            // is marked as smart combo.
                                            it.uiFlagShowSmartCombo = it.isSmartCombo
                                        }

                                        transportationList.addAll(depatureTransport.listTripTransportation)
                                        viewedDataList.addAll(depatureTransport.listTripTransportation)
                                        // Runs again after each vendor so sold-out options sink
                                        // below all available ones gathered so far.
                                        sortSoldItemInViewedDataList()

                                        vendorIdMap[item.vendorName] = item.vendorId
                                        // Each vendor overwrites the price bounds, so the maps end
                                        // up with the last vendor's departure range.
                                        lowHighMap["highest_price"] = depatureTransport.highestPrice
                                        lowHighMap["lowest_price"] = depatureTransport.lowestPrice
                                    }

                                    val returnTransport = item.listTripDetail?.returns
                                    // Return options go only to the data holder, not to the lists
                                    // shown here.
                                    if(returnTransport != null && returnTransport.listTripTransportation.isNotEmpty()){
                                        returnTransport.listTripTransportation.forEach {
                                            it.uiFlagShowSmartCombo = it.isSmartCombo
                                        }
                                        returnTripList.addAll(returnTransport.listTripTransportation)
                                        returnTripVendorIdMap[item.vendorName] = item.vendorId
                                        returnTripLowHighMap["highest_price"] = returnTransport.highestPrice
                                        returnTripLowHighMap["lowest_price"] = returnTransport.lowestPrice
                                    }
                                }
                                // Holder maps are replaced, not merged, so vendors and bounds from
                                // an earlier search are dropped.
                                BTTransportationDataHolder.departureFlightModels = transportationList
                                BTTransportationDataHolder.mapTripVendorId = vendorIdMap
                                BTTransportationDataHolder.mapLowHighPrice = lowHighMap

                                BTTransportationDataHolder.returnFlightModels = returnTripList
                                BTTransportationDataHolder.mapReturnTripVendorId = returnTripVendorIdMap
                                BTTransportationDataHolder.mapReturnLowHighPrice = returnTripLowHighMap

                                updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))

                                setUpSortViewMutableLiveData.postValue(Resource.success(sortTypeList))

                            } else {
                                // No vendor results counts as a failure; the flight path posts
                                // FAILED without the service message.
                                updateListSearch.postValue(Resource.error(FAILED))
                            }
                        }

                        override fun onRequestFailed(message: String) {
                            updateListSearch.postValue(Resource.error(FAILED))
                        }
                    },
                    isReturn
                )
        } else {
            BTTransportationConnectionManager.getSingleton()
                .requestSearchTrain(
                    tripModel,
                    isPolicy,
                    object :
                        BTMultipleDataConnectionListener<BTTripModel> {
                        override fun onRequestSuccess(
                            modelList: List<BTTripModel>,
                            message: String
                        ) {
                            if (modelList.isNotEmpty()) {
                                var vendorIdMap : MutableMap<String, Long> = HashMap()
                                // Train results skip the sold-out reorder and the price bounds.
                                // Departures are also gathered into a separate list for
                                // departureTrainModels.
                                var depatureTripList : MutableList<BTTripTransportationModel> = ArrayList()

                                var returnTripVendorIdMap : MutableMap<String, Long> = HashMap()
                                var returnTripList : MutableList<BTTripTransportationModel> = ArrayList()

                                for(item in modelList){
                                    val depatureTransport = item.listTripDetail?.departure

                                    if(depatureTransport != null){
                                        transportationList.addAll(depatureTransport.listTripTransportation)
                                        viewedDataList.addAll(depatureTransport.listTripTransportation)

                                        depatureTripList.addAll(depatureTransport.listTripTransportation)
                                        vendorIdMap[item.vendorName] = item.vendorId
                                    }

                                    val returnTransport = item.listTripDetail?.returns
                                    if(returnTransport != null && returnTransport.listTripTransportation.isNotEmpty()){
                                        returnTripList.addAll(returnTransport.listTripTransportation)
                                        returnTripVendorIdMap[item.vendorName] = item.vendorId
                                    }
                                }
                                BTTransportationDataHolder.departureTrainModels = depatureTripList
                                BTTransportationDataHolder.mapTripVendorId = vendorIdMap

                                // Train return options are stored in returnFlightModels, the same
                                // holder field the flight path uses.
                                BTTransportationDataHolder.returnFlightModels = returnTripList
                                BTTransportationDataHolder.mapReturnTripVendorId = returnTripVendorIdMap

                                updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))
                                setUpSortViewMutableLiveData.postValue(Resource.success(sortTypeList))
                            } else {
                                // Unlike the flight path, train failures carry the service
                                // message.
                                updateListSearch.postValue(Resource.error(FAILED, message))
                            }
                        }

                        override fun onRequestFailed(message: String) {
                            updateListSearch.postValue(Resource.error(FAILED, message))
                        }
                    },
                    isReturn
                )
        }
    }
    /**
     * Stable sort on isSoldOut, false before true: sold-out options move to the end and each group
     * keeps its order. Example: [A sold, B, C sold, D] becomes [B, D, A, C].
     */
    private fun sortSoldItemInViewedDataList() {
        val soldOutTransportList = viewedDataList.sortedWith(compareBy { it.isSoldOut })
        this.viewedDataList.clear()
        this.viewedDataList.addAll(soldOutTransportList)
    }

    /**
     * Case-insensitive substring match on name over the full list; an empty key returns every
     * option. Example: key "exp" matches "Express Line".
     */
    private fun getViewedDataList(key: String): List<BTTripTransportationModel> {
        val result = mutableListOf<BTTripTransportationModel>()
        transportationList.forEach {
            if(key.isNotEmpty()){
                if(key != "" && it.name!!.lowercase().contains(key.lowercase())) {
                    result.add(it)
                }
            }else {
                result.add(it)
            }
        }

        return result
    }

    /**
     * Rebuilds the view in search order. A combo limit, the chosen sort and the sold-out reorder
     * are not applied again.
     */
    fun filterTransportation(searchKey: String){
        viewedDataList.clear()
        viewedDataList.addAll(getViewedDataList(searchKey))
        updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))
    }

    /**
     * Applies the tapped option to the leg being chosen and emits the updated trip. Ids that are
     * not in the current view are ignored.
     */
    fun onSelectItem(id : String){
        val item = viewedDataList.firstOrNull {
            it.id == id
        } ?: return

        // Vendor ids and price bounds come from the holder filled by the last search; missing
        // entries fall back to 0.
        val currentDepartureVendorId = BTTransportationDataHolder.mapTripVendorId[item.getVendorName()]
        val currentReturnVendorId = BTTransportationDataHolder.mapReturnTripVendorId[item.getVendorName()]

        val currentDepartureVendorLowestPrice = BTTransportationDataHolder.mapLowHighPrice["lowest_price"]
        val currentReturnVendorLowestPrice = BTTransportationDataHolder.mapReturnLowHighPrice["lowest_price"]

        val currentDepartureVendorHigestPrice = BTTransportationDataHolder.mapLowHighPrice["highest_price"]
        val currentReturnVendorHigestPrice = BTTransportationDataHolder.mapReturnLowHighPrice["highest_price"]

        val depatureTransport = tripModel.listTripDetail?.departure

        // A return option must start more than six hours after the chosen departure arrives.
        // Example: an arrival at 10:00 rejects a 16:00 start and accepts 16:01. On rejection a
        // message code is posted and the trip stays unchanged.
        if(isReturn) {
            if(!isValidReturn(depatureTransport, item)) {
                showMessageActionMutableLiveData.postValue(Resource.success(ARRIVAL_DEPART_UNDER_SIX_HOUR))
                return
            }

            val returnTransport = tripModel.listTripDetail?.returns
            if(returnTransport != null) {
                if(returnTransport.listTripTransportation.size > 0) {
                    // The current first item is the placeholder from the arguments; its status and
                    // station fields carry over to the picked option.
                    val oldItem = returnTransport.listTripTransportation[0]
                    // Status mapping: booking_canceled becomes rebooking, payment_canceled becomes
                    // repayment, and anything else becomes onbooking.
                    item.status = when(oldItem.status){
                        "booking_canceled" ->{
                            "rebooking"
                        }
                        "payment_canceled" ->{
                            "repayment"
                        }
                        else -> {
                            "onbooking"
                        }
                    }
                    item.departureName = oldItem.departureName
                    item.departureCity = oldItem.departureCity
                    item.departureCode = oldItem.departureCode
                    item.arrivalName = oldItem.arrivalName
                    item.arrivalCity = oldItem.arrivalCity
                    item.arrivalCode = oldItem.arrivalCode
                    item.note = tempNote
                }

                // The leg ends up holding only the picked option, and the trip vendor becomes that
                // option's vendor.
                returnTransport.listTripTransportation.clear()
                returnTransport.listTripTransportation.add(item)
                tripModel.vendorId = currentReturnVendorId ?: 0L
                tripModel.vendorName = item.getVendorName()
                returnTransport.highestPrice = currentReturnVendorHigestPrice ?: 0
                returnTransport.lowestPrice = currentReturnVendorLowestPrice ?: 0


            }
        } else {
            val depatureTransport = tripModel.listTripDetail?.departure

            if (depatureTransport != null) {
                if(depatureTransport.listTripTransportation.size > 0) {
                    // Same carry-over as the return path, applied to the departure placeholder.
                    val oldItem = depatureTransport.listTripTransportation[0]
                    item.status = when(oldItem.status){
                        "booking_canceled" -> "rebooking"
                        "payment_canceled" -> "repayment"
                        else -> "onbooking"
                    }
                    item.departureName = oldItem.departureName
                    item.departureCity = oldItem.departureCity
                    item.departureCode = oldItem.departureCode
                    item.arrivalName = oldItem.arrivalName
                    item.arrivalCity = oldItem.arrivalCity
                    item.arrivalCode = oldItem.arrivalCode
                    item.note = tempNote
                }
                depatureTransport.listTripTransportation.clear()
                depatureTransport.listTripTransportation.add(item)
                tripModel.vendorId = currentDepartureVendorId ?: 0L
                tripModel.vendorName = item.getVendorName()
                depatureTransport.highestPrice = currentDepartureVendorHigestPrice ?: 0
                depatureTransport.lowestPrice = currentDepartureVendorLowestPrice ?: 0
            }
        }
        // Posted even when the leg is missing from the trip. The note and policy are reset
        // afterwards, so the next search runs within policy with no note.
        selectTransportationActionLiveData.postValue(Resource.success(tripModel))
        tempNote = ""
        isPolicy = true
    }

    // the return trip must start more than six hours after the departure trip arrives
    private fun isValidReturn(departureTransport: BTTripInfoTransportationModel?, item: BTTripTransportationModel) = (departureTransport != null
            && departureTransport.listTripTransportation.size > 0
            && JJUFormatData.convertDateTimeToTimemilis(
        "yyyy-MM-dd HH:mm:ss",
        "${departureTransport.listTripTransportation[0].endDate} ${departureTransport.listTripTransportation[0].endTime}"
    ) + (1000 * 60 * 60 * 6) < JJUFormatData.convertDateTimeToTimemilis(
        "yyyy-MM-dd HH:mm:ss",
        "${item.startDate} ${item.startTime}"))

    /**
     * Finds the chosen sort in sortTypeList by equality and marks it as the only selected one,
     * refreshes the sort view, then re-sorts.
     */
    fun onSelectSortType(model : JJUSortModel){
        sortTypeList.forEach{
            it.selected = false
        }
        sortTypeList[sortTypeList.indexOf(model)].selected = true
        sortViewRefreshMutableLiveData.sendAction(Resource.success())
        doSort(model.id)
    }

    /**
     * Opens the detail of the chosen departure or return. Outside smart combo mode,
     * disableSmartCombo first runs on that item, which changes the item stored in the trip.
     */
    fun openDetail(detailType : Int){
        when(detailType) {
            DETAIL_DEPART -> {
                tripModel.listTripDetail?.departure?.listTripTransportation?.firstOrNull()?.let {
                    if(!isSmartCombo){
                        it.disableSmartCombo()
                    }
                    openDetailMutableLiveData.postValue(Resource.success(it))
                }
            }
            DETAIL_RETURN -> {
                tripModel.listTripDetail?.returns?.listTripTransportation?.firstOrNull()?.let {
                    if(!isSmartCombo){
                        it.disableSmartCombo()
                    }
                    openDetailMutableLiveData.postValue(Resource.success(it))
                }
            }
        }

    }

    /**
     * Looks up the tapped row in the current view; with no match it posts success carrying null.
     */
    fun openDetail(uiModel: BTUiModelItemSearchTransportation){
        val item = viewedDataList.firstOrNull {
            it.id == uiModel.id
        }
        openDetailMutableLiveData.postValue(Resource.success(item))
    }

    // sort ids: 1 lowest price, 2 highest price, 3 earliest departure, 4 latest departure, 5 earliest arrival, 6 latest arrival
    private fun doSort(id : Int) {
        // Any other id leaves the order unchanged, but sold-out options still move to the end and
        // the list is posted.
        when(id){
            1 -> {
                sortLowestPrice()
            }
            2 -> {
                sortHigestPrice()
            }
            3 -> {
                sortEarlyestDeparture()
            }
            4 -> {
                sortLastestDeparture()
            }
            5 -> {
                sortEarlyestArrival()
            }
            6 -> {
                sortLastestArrival()
            }
        }
        sortSoldItemInViewedDataList()
        updateListSearch.postValue(Resource.success(BTListSearchTransportMapper.remoteToUi(viewedDataList)))
    }

    /**
     * Turns "HH:mm" into minutes past midnight: "08:30" gives 8*60+30 = 510. Input needs at least
     * two numeric parts separated by a colon.
     */
    private fun getIntTime(time : String): Long {
        val timeSplt = time.split(":")
        return (timeSplt[0].toLong() * 60) + timeSplt[1].toLong()
    }

    /**
     * Rebuilds the view from the full list, dropping any name filter or combo limit. It orders by
     * the converted end date plus the end time in minutes.
     */
    private fun sortEarlyestArrival() {
        viewedDataList.clear()
        viewedDataList.addAll(transportationList.sortedWith(object : Comparator<BTTripTransportationModel> {
            override fun compare(p0: BTTripTransportationModel?, p1: BTTripTransportationModel?): Int {
                val timeInMilisP0EndDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", p0?.endDate) + getIntTime(p0!!.endTime)
                val timeInMilisP1EndDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", p1!!.endDate) + getIntTime(p1.endTime)
                return compareValues(timeInMilisP0EndDate, timeInMilisP1EndDate)
            }
        }))

    }
    /**
     * Uses the same key as sortEarlyestArrival with the operands swapped, so the latest arrival
     * comes first.
     */
    private fun sortLastestArrival() {
        viewedDataList.clear()
        viewedDataList.addAll(transportationList.sortedWith(object : Comparator<BTTripTransportationModel> {
            override fun compare(p0: BTTripTransportationModel?, p1: BTTripTransportationModel?): Int {
                val timeInMilisP0EndDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", p0?.endDate) + getIntTime(p0!!.endTime)
                val timeInMilisP1EndDate = JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", p1!!.endDate) + getIntTime(p1.endTime)
                return compareValues(timeInMilisP1EndDate, timeInMilisP0EndDate)
            }
        }))

    }

    /**
     * Compares only the start time of day, so options on different dates are ordered as if they
     * were on one day: 06:15 (375) sorts before 21:00 (1260).
     */
    private fun sortEarlyestDeparture() {
        viewedDataList.clear()
        viewedDataList.addAll(transportationList.sortedWith(object : Comparator<BTTripTransportationModel> {
            override fun compare(p0: BTTripTransportationModel?, p1: BTTripTransportationModel?): Int {
                val timeInMilisP0StartDate = getIntTime(p0!!.startTime)
                val timeInMilisP1StartDate = getIntTime(p1!!.startTime)
                return compareValues(timeInMilisP0StartDate, timeInMilisP1StartDate)
            }
        }))
    }
    /**
     * Uses the same key as sortEarlyestDeparture, reversed, so the latest departure comes first.
     */
    private fun sortLastestDeparture() {
        viewedDataList.clear()
        viewedDataList.addAll(transportationList.sortedWith(object : Comparator<BTTripTransportationModel> {
            override fun compare(p0: BTTripTransportationModel?, p1: BTTripTransportationModel?): Int {
                val timeInMilisP0StartDate = getIntTime(p0!!.startTime)
                val timeInMilisP1StartDate = getIntTime(p1!!.startTime)
                return compareValues(timeInMilisP1StartDate, timeInMilisP0StartDate)
            }
        }))

    }
    /**
     * Ascending by price over the full list; the stable sort keeps equal prices in search order.
     */
    private fun sortLowestPrice() {
        viewedDataList.clear()
        viewedDataList.addAll(transportationList.sortedWith(compareBy { it.price }))
    }
    /**
     * Descending by price over the full list, with ties kept in search order.
     */
    private fun sortHigestPrice() {
        viewedDataList.clear()
        viewedDataList.addAll(transportationList.sortedWith(compareByDescending { it.price }))
    }

    /**
     * Sends loading, then the chosen departure's price formatted with priceFormat.
     */
    fun showAllOtherOption() {
        otherSeeOtherOptionLiveData.sendAction(Resource.loading())
        val listComboTrannsport = tripModel.listTripDetail?.departure?.listTripTransportation?.get(0)
        val price = listComboTrannsport?.price
        otherSeeOtherOptionLiveData.sendAction(Resource.success(priceFormat.format(price)))
    }

    /**
     * Pairs the tapped option with the trip's passengers. Nothing is posted when the row is not in
     * view or the trip has no passengers.
     */
    fun openDetailWithPassenger(ui: BTUiModelItemSearchTransportation) {
        val item = viewedDataList.firstOrNull {
            it.id == ui.id
        } ?: return

        tripModel.passengers?.apply {
            openDetailWithPassengerMutableLiveData.postValue(Resource.success(Pair(this, item)))
        }
    }


}
