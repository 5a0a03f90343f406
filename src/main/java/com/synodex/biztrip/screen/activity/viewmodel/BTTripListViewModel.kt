/*
 * Manages the state of a screen that builds a trip request. It holds a BTJourneyModel that is
 * being edited and a parallel BTUiModelCreate whose listUiTrip rows the screen draws: optional
 * subject, project and activity header rows first, then one row per trip. initiateDefaultData
 * starts a chain of server callbacks: additional forms, then airports, then stations, then the
 * user's own passenger record, projects and activities, then vendor settings. The initial list is
 * posted at the end of that chain. Each user action stores the tapped row in selectedTripIndex and
 * edits the matching trip, offset by the header-row count. It then remaps that row and reposts the
 * list. Pickers and form screens are requested through separate LiveData streams, and their
 * results return through the onReceive methods, which depend on the selectedTripIndex and isReturn
 * values set by the opening call.
 */
package com.synodex.biztrip.screen.activity.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.manager.connection.BTPassengerConnectionManager
import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTCategoryModel
import com.synodex.biztrip.model.BTHierarcyModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTModelHelperPassenger
import com.synodex.biztrip.model.BTProjectModel
import com.synodex.biztrip.model.BTRemoteCategoryModel
import com.synodex.biztrip.model.BTResponseVendorListModel
import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripInfoAccomodationModel
import com.synodex.biztrip.model.BTTripInfoTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiActivity
import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.model.ui.BTUiModelTrip
import com.synodex.biztrip.model.ui.BTUiProject
import com.synodex.biztrip.model.ui.BTUiSubject
import com.synodex.biztrip.model.uimodel.BTUiModelCity
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.biztrip.utilities.RequestMapper
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.Pair

class BTTripListViewModel(internal val application: Application): AndroidViewModel(application) {
    companion object{

        /**
         * FAILED and the EMPTY_* values are error codes posted with Resource.error, mostly on
         * openPickerActionLiveData, so the screen can tell a failed request apart from a list that
         * came back empty.
         */
        const val FAILED = 12
        const val EMPTY_AIRPORT = 11
        const val EMPTY_STATION = 22
        const val EMPTY_PROJECT = 33
        const val EMPTY_ACTIVITY = 44
        /**
         * Picker codes that openPicker switches on. The chosen code is echoed back as the first
         * item of the Pair posted to openPickerActionLiveData, so one observer can serve every
         * picker.
         */
        const val STATIONPICKER = 88
        const val AIRPORTPICKER = 99
        const val PROJECTPICKER = 96
        const val ACTIVITYPICKER = 97
        /**
         * Caps on how many of the first trip's passengers generateDefaultTrip copies into a new
         * trip. FLIGHT applies to service type 1, TRAIN to type 2, and HOTEL to every other type.
         */
        const val MAXIMUM_PASSENGER_FLIGHT = 7
        const val MAXIMUM_PASSENGER_TRAIN = 4
        const val MAXIMUM_PASSENGER_HOTEL = 32
        const val DATE_ERROR = 26
        /**
         * Posted as error codes by onReceiveAirportOrStation when validateStationAndAirport
         * rejects the picked airport or station.
         */
        const val SAME_AIRPORT = 23
        const val SAME_STATION = 24
        /**
         * Request codes sent with additionalActionLiveData. The screen returns them to
         * onReceiveAdditionalData, which only acts on the TRIP and JOURNEY codes.
         */
        const val ADDITIONAL_DATA_TRIP_RESULT = 77
        const val ADDITIONAL_DATA_JOURNEY_RESULT = 66
        const val ADDITIONAL_DATA_CA_RESULT = 55

    }

    /**
     * Receives loading when initiateDefaultData starts. It then receives success once the load
     * chain ends, from requestGetVendor or from a failed personal-passenger request.
     */
    private val initialTripListMutableLiveData = MutableLiveData<Resource<BTUiModelCreate>>()
    val initialTripListLiveData: LiveData<Resource<BTUiModelCreate>> = initialTripListMutableLiveData

    /**
     * Carries a Pair of the request code and the form inputs to show. The same code must come back
     * with the edited inputs.
     */
    private val additionalActionMutableLiveData = MutableLiveData<Resource<Pair<Int, List<JJUAdditionalInputModel>>>>()
    val additionalActionLiveData: LiveData<Resource<Pair<Int, List<JJUAdditionalInputModel>>>> = additionalActionMutableLiveData

    /**
     * Carries the options for the opened picker, or an error code when the list is empty, a
     * request fails, or a picked airport or station is rejected.
     */
    private val openPickerActionMutableLiveData = MutableLiveData<Resource<Pair<Int, List<JJUPickerModel>>>>()
    val openPickerActionLiveData: LiveData<Resource<Pair<Int, List<JJUPickerModel>>>> = openPickerActionMutableLiveData

    /**
     * Echoes the caller's request code, start date and return flag unchanged. No date calculation
     * happens before the picker opens.
     */
    private val openDatePickerActionMutableLiveData = MutableLiveData<Resource<Pair<Int, Pair<Long, Boolean>>>>()
    val openDatePickerActionLiveData: LiveData<Resource<Pair<Int, Pair<Long, Boolean>>>> = openDatePickerActionMutableLiveData

    /**
     * Both the room and duration signals carry no data. Their only job is to ask the screen to
     * open the picker after selectedTripIndex has been stored.
     */
    private val openRoomPickerMutableLiveData = MutableLiveData<Resource<List<JJUPickerModel>>>()
    val openRoomPickerLiveData: LiveData<Resource<List<JJUPickerModel>>> = openRoomPickerMutableLiveData

    private val openDurationPickerMutableLiveData = MutableLiveData<Resource<List<JJUPickerModel>>>()
    val openDurationPickerLiveData: LiveData<Resource<List<JJUPickerModel>>> = openDurationPickerMutableLiveData

    /**
     * refreshView posts the whole UI model here. saveMap, onReceiveProject and onReceiveActivity
     * post a success that has no payload.
     */
    private val tripListMutableLiveData = ActionLiveData<Resource<BTUiModelCreate>>()
    val tripListLiveData: LiveData<Resource<BTUiModelCreate>> = tripListMutableLiveData

    /**
     * Posts the live journeyModel object itself, so later edits change the same instance the
     * observer received.
     */
    private val searchActionMutableLiveData = MutableLiveData<Resource<BTJourneyModel>>()
    val searchActionLiveData: LiveData<Resource<BTJourneyModel>> = searchActionMutableLiveData

    private val openPassengerMutableLiveData = ActionLiveData<Resource<BTModelHelperPassenger>>()
    val openPassengerLiveData : LiveData<Resource<BTModelHelperPassenger>> = openPassengerMutableLiveData

    private val getDataForDratMutableLiveData = ActionLiveData<Resource<BTJourneyModel>>()
    val getDataForDraftLiveData: LiveData<Resource<BTJourneyModel>> = getDataForDratMutableLiveData

    /**
     * Posted with no payload when the hotel destination carries the vendorCityId sentinel -1. The
     * location chosen on the map comes back through saveMap.
     */
    val openMapMutableLiveData = ActionLiveData<Resource<Unit>>()

    /**
     * Set only by initiateDefaultData or saveDataFromDraft. Any method that reads it before one of
     * those runs throws UninitializedPropertyAccessException.
     */
    private lateinit var uiCreateModel: BTUiModelCreate
    /**
     * Indexes uiCreateModel.listUiTrip, not journeyModel.listTrip. Methods reach the trip by
     * subtracting the header-row count: with subject and project rows on there are 2 headers, so
     * UI row 3 is trip 1.
     */
    private var selectedTripIndex = 0

    var journeyModel = BTJourneyModel()

    /**
     * Server lists kept as caches. Pickers reuse them when they are non-empty,
     * onReceiveAirportOrStation resolves picked codes against them, and generateDefaultTrip takes
     * default endpoints from them.
     */
    private val airportList = ArrayList<BTTransportationModel>()
    private val stationList = ArrayList<BTTransportationModel>()
    private val projectList = ArrayList<BTProjectModel>()
    private val categoryList = ArrayList<BTRemoteCategoryModel>()
    /**
     * Supplied from outside through setDestinationList. generateDefaultTrip searches it only for
     * the default hotel city.
     */
    private var destinationList: List<JJUPickerModel> = ArrayList()

    /**
     * Set by openPicker and openDatePicker. The following date and airport/station results read it
     * to decide which end of the trip they change.
     */
    private var isReturn = false


    /**
     * Filled by loadAdditionalTripAndJourney when that feature is on. generateDefaultTrip attaches
     * its flight, train or hotel form to each new trip.
     */
    private var additionalFormTripAndJourney = BTAdditionalFormInsideData()
    /**
     * Holds the last airport or station that was matched and accepted. If a picked code matches
     * nothing in the cache, the earlier value stays here and is applied again.
     */
    private var selectedAirportOrStationModel = BTTransportationModel()

    /**
     * Rebuilds the UI model from scratch, but the journeyModel fields are only reset for the
     * features that are switched on. Header rows are always added in the order subject, project,
     * activity; their count is the offset every trip index uses later. No trip row is added here.
     * The first trip is created only when the personal-passenger request succeeds.
     */
    fun initiateDefaultData(){
        uiCreateModel = BTUiModelCreate()

        if(BTFeatureManager.isSubjectRequestOn()){
            journeyModel.title = ""
            uiCreateModel.listUiTrip.add(BTUiSubject(journeyModel.title ?:""))
        }

        if(BTFeatureManager.isProjectRequestOn()){
            journeyModel.project = BTProjectModel()
            uiCreateModel.listUiTrip.add(BTUiProject(journeyModel.project?.id ?: 0, journeyModel.project?.name ?: ""))
        }

        if(BTFeatureManager.isActivityRequestOn()){
            journeyModel.category = BTCategoryModel()
            uiCreateModel.listUiTrip.add(BTUiActivity(0,"", listOf()))

        }

        initialTripListMutableLiveData.postValue(Resource.loading())

        // The forms are loaded first when the feature is on, so they are already in
        // additionalFormTripAndJourney when generateDefaultTrip builds the first trip. Both paths
        // then go through the airport load.
        if(BTFeatureManager.isFeatureAdditionalOn)
            loadAdditionalTripAndJourney()
        else
            loadDataAirportFromServer()
    }

    fun setDestinationList(destinationList: List<JJUPickerModel>) {
        this.destinationList = destinationList
    }

    /**
     * Replaces the trip at this row with a fresh default of the given service type, so its dates,
     * endpoints and forms are lost. Passengers are re-copied from the first trip under the type's
     * cap. Header rows are ignored.
     */
    fun changeType(position: Int, type: Int){
        selectedTripIndex = position
        // number of header rows (subject, project, activity) placed before the trips in the UI list
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        when(val tripModel = uiCreateModel.listUiTrip[selectedTripIndex]){
            is BTUiModelTrip ->{
                // Example: 5 UI rows and 3 trips give 2 header rows, so position 3 writes trip 1.
                journeyModel.listTrip[selectedTripIndex - today] = generateDefaultTrip(type)
                // The old UI row is passed to the mapper as the template, and the result
                // overwrites it in place.
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(tripModel, journeyModel.listTrip[selectedTripIndex-today])
                refreshView()
            }
            else -> {}
        }
    }

    /**
     * Works only when the last UI row is a trip. Before the first trip exists, the last row is a
     * header and nothing happens. New trips always start as service type 1.
     */
    fun addTrip(){
        when(val uiModel = uiCreateModel.listUiTrip[uiCreateModel.listUiTrip.lastIndex]){
            is BTUiModelTrip -> {
                journeyModel.listTrip.add(generateDefaultTrip(1))
                // The placeholder is appended so that lastIndex points at the new slot. The slot
                // is then filled by mapping the new trip onto the previous last trip row, which
                // serves as the template.
                uiCreateModel.listUiTrip.add(BTGenerator.generateDefaultUiTrip())
                uiCreateModel.listUiTrip[uiCreateModel.listUiTrip.lastIndex] = RequestMapper.mapRemoteTripToUiModel(uiModel, journeyModel.listTrip[journeyModel.listTrip.lastIndex])
                refreshView()
            }
            else -> {}
        }
    }

    fun removeTripListWithPosition(position: Int){
        // The offset is read before either removal, while both lists still differ by the header
        // count. For example, with 2 headers, position 4 removes trip 2. Position is not checked
        // against the header range.
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        uiCreateModel.listUiTrip.removeAt(position)
        journeyModel.listTrip.removeAt(position - today)
        refreshView()
    }

    /**
     * Only stores the context for the result handlers. A code that matches none of the cases still
     * changes isReturn and selectedTripIndex but opens nothing.
     */
    fun openPicker(position: Int, isReturn: Boolean, pickerCode: Int){
        this.isReturn = isReturn
        selectedTripIndex = position
        when(pickerCode){
            STATIONPICKER -> openStationPicker(pickerCode)
            AIRPORTPICKER -> openAirportPicker(pickerCode)
            PROJECTPICKER -> openProjectPicker(pickerCode)
            ACTIVITYPICKER -> openActivityPicker(pickerCode)
        }
    }

    /**
     * The result comes back either through onReceiveDatePickerHotel or through
     * onReceiveDatePickerFlightOrTrain, which reads the isReturn value stored here.
     */
    fun openDatePicker(requestCode: Int, departureDate: Long, position: Int, isReturn: Boolean){
        selectedTripIndex = position
        this.isReturn = isReturn

        openDatePickerActionMutableLiveData.postValue(Resource.success(Pair(requestCode, Pair(departureDate, isReturn))))
    }

    fun onSelectHotelDestination(position: Int,item: BTUiModelCity){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        // A vendorCityId of -1 means the user wants to pick the location on a map. Only the row
        // index is stored, and saveMap finishes the job later.
        if (item.vendorCityId.toInt() == -1) {
            selectedTripIndex = position
            openMapMutableLiveData.postValue(Resource.success())
            return
        } else {
            selectedTripIndex = position
            val model = uiCreateModel.listUiTrip[selectedTripIndex]
            val trip = journeyModel.listTrip[selectedTripIndex - today]
            // Only the first accommodation entry is changed. Coordinates are blanked so that a
            // location picked earlier on the map does not stay with a city taken from the list. A
            // trip without roomList is left unchanged but is still remapped.
            trip.listTripDetail?.roomList?.let {
                it.listTripAccomodation[0].city = item.name
                it.listTripAccomodation[0].cityId = item.vendorCityId
                it.listTripAccomodation[0].longitude = ""
                it.listTripAccomodation[0].latitude = ""
            }
            when(model) {
                is BTUiModelTrip -> {
                    uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
                }
                else -> {}
            }
            refreshView()
        }
    }

    fun openDurationPicker(position: Int){
        selectedTripIndex = position
        openDurationPickerMutableLiveData.postValue(Resource.success())
    }

    /**
     * Swaps name, city and code between the origin and the destination of the first leg of the
     * departure and of the return. Country and isInternationalFlight are not swapped; the
     * international flag depends on both countries, so its value is the same either way.
     */
    fun switchDeparture(position: Int) {
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        selectedTripIndex = position
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        var departureData: BTTripInfoTransportationModel? = journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.departure
        var returnData: BTTripInfoTransportationModel? = journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns

        if (departureData != null){
            var departureName = departureData.listTripTransportation[0].departureName
            var departureCity = departureData.listTripTransportation[0].departureCity
            var departureCode = departureData.listTripTransportation[0].departureCode

            departureData.listTripTransportation[0].departureName = departureData.listTripTransportation[0].arrivalName
            departureData.listTripTransportation[0].departureCity = departureData.listTripTransportation[0].arrivalCity
            departureData.listTripTransportation[0].departureCode = departureData.listTripTransportation[0].arrivalCode

            departureData.listTripTransportation[0].arrivalName = departureName
            departureData.listTripTransportation[0].arrivalCity = departureCity
            departureData.listTripTransportation[0].arrivalCode = departureCode

            // The same object is written back. The swap has already happened in place through
            // departureData.
            journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.departure = departureData
        }

        if(returnData != null){
            var departureName = returnData.listTripTransportation[0].departureName
            var departureCity = returnData.listTripTransportation[0].departureCity
            var departureCode = returnData.listTripTransportation[0].departureCode

            returnData.listTripTransportation[0].departureName = returnData.listTripTransportation[0].arrivalName
            returnData.listTripTransportation[0].departureCity = returnData.listTripTransportation[0].arrivalCity
            returnData.listTripTransportation[0].departureCode = returnData.listTripTransportation[0].arrivalCode

            returnData.listTripTransportation[0].arrivalName = departureName
            returnData.listTripTransportation[0].arrivalCity = departureCity
            returnData.listTripTransportation[0].arrivalCode = departureCode

            journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns = returnData
        }

        when(model){
            is BTUiModelTrip -> {
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
            }
            else -> {}
        }
        refreshView()
    }

    /**
     * Checking the box always replaces any return leg with a new one that mirrors the first
     * departure leg: the start date is copied and the two endpoints are reversed. Unchecking sets
     * returns to null, which drops the return leg together with its dates.
     */
    fun onRoundTripChecked(position: Int, isRoundTrip: Boolean) {
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        selectedTripIndex = position
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        var departureData: List<BTTripTransportationModel>? = null

        if(isRoundTrip){
            journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns = BTTripInfoTransportationModel()
            val roundTripModel = BTTripTransportationModel()
            departureData = journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.departure?.listTripTransportation
            // The empty leg is added before the let block, so index 0 exists when the mirrored
            // fields are written.
            journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns?.listTripTransportation?.add(roundTripModel)
            journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns?.let {
                departureData?.let { departure ->
                    it.listTripTransportation[0].startDate = departure[0].startDate
                    it.listTripTransportation[0].departureName = departure[0].arrivalName
                    it.listTripTransportation[0].departureCity = departure[0].arrivalCity
                    it.listTripTransportation[0].departureCode = departure[0].arrivalCode

                    it.listTripTransportation[0].arrivalName = departure[0].departureName
                    it.listTripTransportation[0].arrivalCity = departure[0].departureCity
                    it.listTripTransportation[0].arrivalCode = departure[0].departureCode
                }
            }
        } else{
            journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns = null
        }

        when(model){
            is BTUiModelTrip -> {
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
            }
            else -> {}
        }
        refreshView()
    }

    fun openRoomPicker(position: Int){
        selectedTripIndex = position
        openRoomPickerMutableLiveData.postValue(Resource.success())
    }

    /**
     * Stores the row for onReceiveAdditionalData. When additionalInfo is null nothing is posted
     * and the form does not open.
     */
    fun openAdditionalFormActivity(position: Int, additionalForm: BTAdditionalForm){
        selectedTripIndex = position
        val info = additionalForm.additionalInfo
        if (info != null) {
            additionalActionMutableLiveData.postValue(Resource.success(Pair(ADDITIONAL_DATA_TRIP_RESULT,info)))
        }
    }

    fun openAdditionalJourney() {
        val info = journeyModel.additionalForm?.additionalInfo
        info?.let {
            additionalActionMutableLiveData.postValue(Resource.success(Pair(ADDITIONAL_DATA_JOURNEY_RESULT,it)))
        }
    }

    /**
     * The trip result is written into the additional form of the first departure leg only. A trip
     * with no departure, such as a hotel trip from generateDefaultTrip, stores nothing. Both the
     * mapped additionalData and the raw inputs are kept, so the form can be reopened with the
     * values it had. The UI row is not remapped; refreshView reposts the current model.
     */
    fun onReceiveAdditionalData(additional: ArrayList<JJUAdditionalInputModel>?, requestCode: Int) {
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        when(requestCode){
            ADDITIONAL_DATA_TRIP_RESULT ->{
                journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.departure?.
                    listTripTransportation?.get(0)?.additionalForm?.additionalData = BTGenerator.mappingAdditionalData(additional)
                journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.departure?.
                    listTripTransportation?.get(0)?.additionalForm?.additionalInfo = additional
            }
            ADDITIONAL_DATA_JOURNEY_RESULT -> {
                journeyModel.additionalForm?.additionalData =BTGenerator.mappingAdditionalData(additional)
                journeyModel.additionalForm?.additionalInfo = additional
            }
        }
        refreshView()
    }

    /**
     * The picker value is parsed with toInt, so a non-numeric value throws NumberFormatException.
     * Only the first accommodation entry gets the room count.
     */
    fun onReceiveRoomPicker(roomModel: JJUPickerModel){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.roomList?.let {
            it.listTripAccomodation[0].rooms = roomModel.value.toInt()
        }
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        when(model){
            is BTUiModelTrip ->{
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
            }
            else -> {}
        }
        refreshView()
    }

    /**
     * The start date is kept and the end date is recomputed by BTGenerator.changeEndDate from the
     * new duration. Duration is stored as a string because the other date handlers parse it back
     * with toInt.
     */
    fun onReceiveDurationPicker(durationModel: JJUPickerModel){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.roomList?.let {
            val startDate = it.listTripAccomodation[0].startDate
            val duration = durationModel.value.toInt()
            it.listTripAccomodation[0].duration = duration.toString()
            it.listTripAccomodation[0].endDate = BTGenerator.changeEndDate(duration,startDate)
        }
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        when(model){
            is BTUiModelTrip ->{
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
            }
            else -> {}
        }
        refreshView()
    }

    /**
     * The picked start date is stored as yyyy-MM-dd and the stored duration is kept, so the end
     * date shifts by the same amount as the start date.
     */
    fun onReceiveDatePickerHotel(dateTime: Long){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.roomList?.let {
            it.listTripAccomodation[0].startDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", dateTime)
            it.listTripAccomodation[0].endDate = BTGenerator.changeEndDate(it.listTripAccomodation[0].duration.toInt(),it.listTripAccomodation[0].startDate)
        }
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        when(model){
            is BTUiModelTrip ->{
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
            }
            else -> {}
        }
        refreshView()
    }

    /**
     * When isReturn is false, the departure start date is set. Any return leg whose date is now
     * before the picked instant is moved to the picked time plus 3 days via
     * BTGenerator.addMoreDays. When isReturn is true, only the return date is set and it is not
     * compared with the departure.
     */
    fun onReceiveDatePickerFlightOrTrain(dateTime: Long){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        val departureData = journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.departure
        val returnData = journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns
        if (!isReturn){
            departureData?.let {
                it.listTripTransportation[0].startDate = SimpleDateFormat("yyyy-MM-dd",
                    Locale.US).format(dateTime)
            }
            returnData?.let {
                // The return date is parsed at midnight with a US locale. A stored value that is
                // not in yyyy-MM-dd form throws ParseException here.
                val returnDate = SimpleDateFormat("yyyy-MM-dd",
                    Locale.US).parse(it.listTripTransportation[0].startDate)
                // The raw picked instant, time of day included, is compared with that midnight
                // value.
                val inValidReturnDate = Date(dateTime).after(returnDate)

                if (inValidReturnDate){
                    it.listTripTransportation[0].startDate = SimpleDateFormat("yyyy-MM-dd",
                        Locale.US).
                    format(BTGenerator.addMoreDays(dateTime,3))
                }
            }
        }else{
            journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns?.let{
                it.listTripTransportation[0].startDate = SimpleDateFormat("yyyy-MM-dd",
                    Locale.US).
                format(dateTime)
            }
        }
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        when(model){
            is BTUiModelTrip ->{
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
            }
            else -> {}
        }
        refreshView()
    }

    /**
     * Resolves the picked code against the cached airports when requestCode equals
     * BTConstant.REQUEST_CODE_AIRPORT_PICKER, and against the cached stations otherwise. The code
     * match ignores case. A rejected pick posts SAME_AIRPORT or SAME_STATION and returns without
     * changing anything.
     */
    fun onReceiveAirportOrStation(selectedPickerModel: JJUPickerModel, requestCode: Int){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        var departureData = journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.departure
        var returnData = journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.returns
        if (requestCode == BTConstant.REQUEST_CODE_AIRPORT_PICKER){
            for (airport in airportList){
                if(selectedPickerModel.code.equals(airport.code, true)){
                    if (!validateStationAndAirport(departureData,airport)){
                        openPickerActionMutableLiveData.postValue(Resource.error(SAME_AIRPORT))
                        return
                    }
                    selectedAirportOrStationModel = airport
                    break
                }
            }
        }else{
            for (station in stationList){
                if(selectedPickerModel.code.equals(station.code, true)){
                    if (!validateStationAndAirport(departureData,station)){
                        openPickerActionMutableLiveData.postValue(Resource.error(SAME_STATION))
                        return
                    }
                    selectedAirportOrStationModel = station
                    break
                }
            }
        }
        // For the outbound side, the pick becomes the departure origin and also the return
        // destination, so the two legs stay mirrored. For the return side it becomes the departure
        // destination and the return origin. Each write is skipped when the picked city equals
        // that leg's current arrivalCity.
        if (!isReturn){
            if((departureData != null) && (selectedAirportOrStationModel.city !=
                        departureData.listTripTransportation[0].arrivalCity)){
                departureData.listTripTransportation[0].departureName = selectedAirportOrStationModel.name
                departureData.listTripTransportation[0].departureCity = selectedAirportOrStationModel.city
                departureData.listTripTransportation[0].departureCode = selectedAirportOrStationModel.code
                departureData.listTripTransportation[0].departureCountry = selectedAirportOrStationModel.country
            }
            if ((returnData!=null) && (selectedAirportOrStationModel.city !=
                        returnData.listTripTransportation[0].arrivalCity)){
                returnData.listTripTransportation[0].arrivalName = selectedAirportOrStationModel.name
                returnData.listTripTransportation[0].arrivalCity = selectedAirportOrStationModel.city
                returnData.listTripTransportation[0].arrivalCode = selectedAirportOrStationModel.code
                returnData.listTripTransportation[0].arrivalCountry = selectedAirportOrStationModel.country
            }
        }else{
            if((departureData != null) && (selectedAirportOrStationModel.city !=
                        departureData.listTripTransportation[0].arrivalCity)){
                departureData.listTripTransportation[0].arrivalName = selectedAirportOrStationModel.name
                departureData.listTripTransportation[0].arrivalCity = selectedAirportOrStationModel.city
                departureData.listTripTransportation[0].arrivalCode = selectedAirportOrStationModel.code
                departureData.listTripTransportation[0].arrivalCountry = selectedAirportOrStationModel.country
            }
            if ((returnData!=null) && (selectedAirportOrStationModel.city !=
                        returnData.listTripTransportation[0].arrivalCity)){
                returnData.listTripTransportation[0].departureName = selectedAirportOrStationModel.name
                returnData.listTripTransportation[0].departureCity = selectedAirportOrStationModel.city
                returnData.listTripTransportation[0].departureCode = selectedAirportOrStationModel.code
                returnData.listTripTransportation[0].departureCountry = selectedAirportOrStationModel.country
            }
        }
        // The international flag is worked out from the countries of the departure leg only, then
        // copied to the return leg, so both legs always agree.
        val isInternationalTrip = BTGenerator.isInternationalTrip(
                departureData?.listTripTransportation?.firstOrNull()?.departureCountry ?: "",
                departureData?.listTripTransportation?.firstOrNull()?.arrivalCountry ?: "")

        departureData?.listTripTransportation?.firstOrNull()?.isInternationalFlight = isInternationalTrip
        returnData?.listTripTransportation?.firstOrNull()?.isInternationalFlight = isInternationalTrip

        // Endpoints can change whether the trip is international, and that decides whether the
        // passport fields are required. The personal passenger's completeness is checked again
        // here.
        if (myPersonalDataPassenger != null){
            validateMyPersonalDataPassenger()
        }

        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        when(model){
            is BTUiModelTrip -> {
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex-today])
            }
            else -> {}
        }
        refreshView()
    }

    // valid only when the picked place differs from the opposite end of the departure leg
    private fun validateStationAndAirport(data: BTTripInfoTransportationModel?,airport: BTTransportationModel): Boolean{
        // Returns false when there is no departure leg or it has no entries, so every pick is
        // rejected for such a trip. For example, if the departure arrives at code X, picking X as
        // the outbound origin gives false. Codes are compared here, while the apply step in
        // onReceiveAirportOrStation compares cities.
        return (data != null) && !data.listTripTransportation.isEmpty() && ((!isReturn &&
                data.listTripTransportation[0].arrivalCode != airport.code) || (isReturn &&
                data.listTripTransportation[0].departureCode != airport.code))
    }

    /**
     * Loading is posted before success on the same stream. The international flag comes from the
     * first departure leg and is false when there is none, such as for a hotel trip. An
     * indexPassenger outside the list throws.
     */
    fun openPassengerScreen(indexTrip: Int, indexPassenger: Int? = null){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        selectedTripIndex = indexTrip
        val model = journeyModel.listTrip[selectedTripIndex - today]
        val departureData = model.listTripDetail?.departure?.listTripTransportation?.firstOrNull()
        openPassengerMutableLiveData.postValue(Resource.loading())
        if(indexPassenger != null){
            val passenger = model.passengers?.get(indexPassenger)
            openPassengerMutableLiveData.postValue(Resource.success(BTModelHelperPassenger(departureData?.isInternationalFlight ?: false, passenger)))
        }else{
            openPassengerMutableLiveData.postValue(Resource.success(BTModelHelperPassenger(departureData?.isInternationalFlight ?: false)))
        }
    }

    /**
     * Inserts or replaces by userId. An existing passenger with the same userId is overwritten in
     * place; otherwise the passenger is appended. The passengers list is created first if it is
     * null.
     */
    fun onReceivePassenger(model: BTRemoteModelPassenger) {
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        if (journeyModel.listTrip[selectedTripIndex - today].passengers == null){
            journeyModel.listTrip[selectedTripIndex - today].passengers = ArrayList()
        }
        var positionList = -1
        // The whole list is scanned, so if userIds repeat, the last match wins.
        journeyModel.listTrip[selectedTripIndex - today].passengers?.forEachIndexed { index, it ->
            if(model.userId == it.userId) {
                positionList = index
            }
        }
        if (positionList >= 0)
            journeyModel.listTrip[selectedTripIndex - today].passengers?.set(positionList, model)
        else
            journeyModel.listTrip[selectedTripIndex - today].passengers?.add(model)

        val uiModel = uiCreateModel.listUiTrip[selectedTripIndex]
        when(uiModel) {
            is BTUiModelTrip ->{
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(uiModel, journeyModel.listTrip[selectedTripIndex - today])
            }
            else -> {}
        }
        refreshView()
    }

    /**
     * If the removed passenger's id matches the personal record, the record is cleared. Later
     * completeness checks then skip it. An index outside the list throws on removeAt.
     */
    fun deletePassenger(indexTrip: Int, indexPassenger: Int){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        selectedTripIndex = indexTrip
        val uiModel = uiCreateModel.listUiTrip[selectedTripIndex]

        myPersonalDataPassenger?.let {
            val id = journeyModel.listTrip[selectedTripIndex - today]
                .passengers?.get(indexPassenger)?.let { passengerList ->
                    journeyModel.listTrip[selectedTripIndex - today].passengers?.let {
                        passengerList
                    }
                }?.id

            if(id == it.id){
                myPersonalDataPassenger = null
            }
        }

        journeyModel.listTrip[selectedTripIndex - today].passengers?.removeAt(indexPassenger)



        when(uiModel) {
            is BTUiModelTrip ->{
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(uiModel, journeyModel.listTrip[selectedTripIndex - today])
            }
            else -> {}
        }
        refreshView()
    }

    fun getDataToSaveDraft(){
        // Posts the live journeyModel, not a copy.
        getDataForDratMutableLiveData.postValue(Resource.success(journeyModel))
    }

    /**
     * Replaces both models. The UI rows are rebuilt by the mapper from the draft, with its flag
     * set to true. selectedTripIndex keeps its old value.
     */
    fun saveDataFromDraft(data: BTJourneyModel){
        uiCreateModel = RequestMapper.mapRemoteJourneyToUiCreateModel(data, true)
        journeyModel = data
        refreshView()
    }

    /**
     * Builds a new trip dated today. Types 1 and 2 get a one-leg departure with default endpoints
     * and a copy of the flight or train form. Every other type gets one hotel room entry lasting
     * one day. Passengers are copied from the first trip, if there is one, under the type's cap.
     */
    private fun generateDefaultTrip(serviceType: Int): BTTripModel{
        val rawTripModel = BTTripModel(serviceTypeId = serviceType.toLong())
        val transportationModel = BTTripTransportationModel()
        val calendar = Calendar.getInstance()

        val accomodationModel = BTTripAccomodationModel()
        transportationModel.startDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", calendar.timeInMillis)

        if (serviceType == 1 || serviceType == 2){
            if (!journeyModel.listTrip.isEmpty()){
                val passengerList = journeyModel.listTrip[0].passengers
                passengerList?.let {
                    // Example: the first trip has 10 passengers and the type is 2, so only the
                    // first 4 are copied. The lists are new, but the passenger objects are shared
                    // with the first trip.
                    if (serviceType == 1 && it.size > MAXIMUM_PASSENGER_FLIGHT)
                        rawTripModel.passengers = it.take(MAXIMUM_PASSENGER_FLIGHT).toMutableList()
                    else if ( serviceType == 2 && it.size > MAXIMUM_PASSENGER_TRAIN)
                        rawTripModel.passengers = it.take(MAXIMUM_PASSENGER_TRAIN).toMutableList()
                    else
                        rawTripModel.passengers = it.toMutableList()
                }
            }
            rawTripModel.listTripDetail?.departure = BTTripInfoTransportationModel()
            rawTripModel.listTripDetail?.departure?.listTripTransportation?.add(transportationModel)
            var airportOrStation1 : BTTransportationModel? = null
            var airportOrStation2 : BTTransportationModel? = null
            if (serviceType == 1){
                // The default endpoints are looked up by fixed codes in the cached lists. If a
                // list is empty or has no such code, that end of the leg stays blank.
                airportOrStation1 = airportList.firstOrNull { it.code == "CGK" }
                airportOrStation2 = airportList.firstOrNull { it.code == "DPS" }
            }else{
                airportOrStation1 = stationList.firstOrNull { it.code == "GMR" }
                airportOrStation2 = stationList.firstOrNull { it.code == "BD" }
            }

            if (airportOrStation1 != null) {
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.departureName = airportOrStation1.name
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.departureCity = airportOrStation1.city
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.departureCode = airportOrStation1.code
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.departureCountry = airportOrStation1.country
            }
            if (airportOrStation2 != null) {
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.arrivalName = airportOrStation2.name
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.arrivalCity = airportOrStation2.city
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.arrivalCode = airportOrStation2.code
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.arrivalCountry = airportOrStation2.country
            }

            val isInternationalTrip = BTGenerator.isInternationalTrip(
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.firstOrNull()?.departureCountry ?: "",
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.firstOrNull()?.arrivalCountry ?: ""
            )
            rawTripModel.listTripDetail?.departure?.listTripTransportation?.firstOrNull()?.isInternationalFlight = isInternationalTrip
            if (serviceType == 1){
                // copy() gives each new trip its own form object instead of the shared template.
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.additionalForm = additionalFormTripAndJourney.getFligthForm()?.copy()
            }else{
                rawTripModel.listTripDetail?.departure?.listTripTransportation?.get(0)?.additionalForm = additionalFormTripAndJourney.getTrainForm()?.copy()
            }

        }else{
            // The default hotel city is taken from destinationList by a case-insensitive name
            // match and given a fixed cityId. If there is no match, the city stays unset.
            val jakarta =  destinationList.firstOrNull{ it.name.equals("Jakarta",true)}
            if (jakarta != null)
                jakarta.name?.let {
                    accomodationModel.city = it
                    accomodationModel.cityId = 102813
                }
            if (!journeyModel.listTrip.isEmpty()){
                val passengerList = journeyModel.listTrip[0].passengers
                passengerList?.let {
                    if (it.size > MAXIMUM_PASSENGER_HOTEL)
                        rawTripModel.passengers = it.take(MAXIMUM_PASSENGER_HOTEL).toMutableList()
                    else
                        rawTripModel.passengers = it.toMutableList()
                }
            }

            accomodationModel.startDate = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", calendar.timeInMillis)
            accomodationModel.duration = "1"
            accomodationModel.endDate = BTGenerator.changeEndDate(accomodationModel.duration.toInt(),accomodationModel.startDate)
            // The hotel form is assigned without copy(), so hotel trips hold the template object
            // itself.
            accomodationModel.additionalForm = additionalFormTripAndJourney.getHotelForm()

            rawTripModel.listTripDetail?.roomList = BTTripInfoAccomodationModel()
            rawTripModel.listTripDetail?.roomList?.listTripAccomodation?.add(accomodationModel)
        }
        return rawTripModel
    }

    /**
     * Success and failure both continue to the airport load, so a failed form request only leaves
     * the forms empty.
     */
    private fun loadAdditionalTripAndJourney() {
        BTRequestConnectionManager.getSingleton().requestGetNewAdditionalJourneyTrip(object : BTSingleDataConnectionListener<BTAdditionalFormData> {
            override fun onRequestSuccess(model: BTAdditionalFormData, message: String) {
                additionalFormTripAndJourney = model.data
                journeyModel.additionalForm = model.data.getJourneyForm()
                loadDataAirportFromServer()
            }

            override fun onRequestFailed(message: String) {
                loadDataAirportFromServer()
            }
        })
    }

    /**
     * The airport cache is replaced on success. The chain goes on to stations in both cases, and
     * the cache stays empty after a failure.
     */
    private fun loadDataAirportFromServer(){
        BTUtilitiesConnectionManager.singleton.requestGetAirportList(object : BTMultipleDataConnectionListener<BTTransportationModel>{
            override fun onRequestSuccess(model: List<BTTransportationModel>, message: String) {
                airportList.clear()
                airportList.addAll(model)

                loadStationFromServer()
            }

            override fun onRequestFailed(message: String) {
                loadStationFromServer()
            }

        })    }

    /**
     * On success, the personal passenger, project and activity requests all start without waiting
     * for one another. On failure, only the personal passenger and project requests start. The
     * personal passenger branch is the one that posts the initial list.
     */
    private fun loadStationFromServer(){
        BTUtilitiesConnectionManager.singleton.requestGetStationList(object :BTMultipleDataConnectionListener<BTTransportationModel>{
            override fun onRequestSuccess(model: List<BTTransportationModel>, message: String) {
                stationList.clear()
                stationList.addAll(model)
                getMyPersonalDataPassenger()
                loadDataProjectFromServer()
                loadDataActivityFromServer()
            }

            override fun onRequestFailed(message: String) {
                getMyPersonalDataPassenger()
                loadDataProjectFromServer()
            }
        })
    }

    /**
     * A failure leaves the project cache empty. openProjectPicker then fetches again with its own
     * arguments when the picker is opened.
     */
    private fun loadDataProjectFromServer(){
        BTUtilitiesConnectionManager.singleton.requestGetProject("project 1",1, object : BTMultipleDataConnectionListener<BTProjectModel>{
            override fun onRequestSuccess(model: List<BTProjectModel>, message: String) {
                projectList.clear()
                projectList.addAll(model)
            }

            override fun onRequestFailed(message: String) {
            }

        })    }

    private fun loadDataActivityFromServer(){
        BTUtilitiesConnectionManager.singleton.requestGetActivityProject( object : BTMultipleDataConnectionListener<BTRemoteCategoryModel>{
            override fun onRequestSuccess(model: List<BTRemoteCategoryModel>, message: String) {
                categoryList.clear()
                categoryList.addAll(model)
            }

            override fun onRequestFailed(message: String) {
            }

        })    }

    /**
     * Uses the cache when it is filled. Otherwise it posts loading, fetches, and stores the
     * result. An empty result posts EMPTY_STATION, and a request failure posts FAILED with the
     * server message.
     */
    private fun openStationPicker(pickerCode: Int){
        if (stationList.isEmpty()) {
            openPickerActionMutableLiveData.postValue(Resource.loading())
            BTUtilitiesConnectionManager.singleton.requestGetStationList(object : BTMultipleDataConnectionListener<BTTransportationModel> {
                override fun onRequestSuccess(model: List<BTTransportationModel>, message: String) {
                    stationList.clear()
                    stationList.addAll(model)
                    if (!stationList.isEmpty())
                        openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertTransportationModelToPickerModel(stationList))))
                    else
                        openPickerActionMutableLiveData.postValue(Resource.error(EMPTY_STATION))
                }

                override fun onRequestFailed(message: String) {
                    openPickerActionMutableLiveData.postValue(Resource.error(FAILED, message))
                }
            })
        }
        else{
            openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertTransportationModelToPickerModel(stationList))))
        }
    }

    /**
     * Same cache-or-fetch flow as the station picker. An empty result posts EMPTY_AIRPORT.
     */
    private fun openAirportPicker(pickerCode: Int){
        if (airportList.isEmpty()) {
            openPickerActionMutableLiveData.postValue(Resource.loading())
            BTUtilitiesConnectionManager.singleton.requestGetAirportList(object : BTMultipleDataConnectionListener<BTTransportationModel> {
                override fun onRequestSuccess(model: List<BTTransportationModel>, message: String) {
                    airportList.clear()
                    airportList.addAll(model)
                    if (!airportList.isEmpty())
                        openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertTransportationModelToPickerModel(airportList))))
                    else
                        openPickerActionMutableLiveData.postValue(Resource.error(EMPTY_AIRPORT))
                }

                override fun onRequestFailed(message: String) {
                    openPickerActionMutableLiveData.postValue(Resource.error(FAILED,message))                }
            })
        }
        else{
            openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertTransportationModelToPickerModel(airportList))))
        }
    }

    /**
     * Same cache-or-fetch flow, with request arguments that differ from loadDataProjectFromServer.
     * An empty result posts EMPTY_PROJECT.
     */
    private fun openProjectPicker(pickerCode: Int) {
        if (projectList.isEmpty()) {
            openPickerActionMutableLiveData.postValue(Resource.loading())
            BTUtilitiesConnectionManager.singleton.requestGetProject("no project",1 , object : BTMultipleDataConnectionListener<BTProjectModel> {
                override fun onRequestSuccess(model: List<BTProjectModel>, message: String) {
                    projectList.clear()
                    projectList.addAll(model)
                    if (!projectList.isEmpty())
                        openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertProjectModelToPickerModel(projectList))))
                    else
                        openPickerActionMutableLiveData.postValue(Resource.error(EMPTY_PROJECT))
                }

                override fun onRequestFailed(message: String) {
                    openPickerActionMutableLiveData.postValue(Resource.error(FAILED, message))
                }
            })
        } else {
            openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertProjectModelToPickerModel(projectList))))
        }
    }

    /**
     * Same cache-or-fetch flow. An empty result posts EMPTY_ACTIVITY.
     */
    private fun openActivityPicker(pickerCode: Int) {
        if (categoryList.isEmpty()) {
            openPickerActionMutableLiveData.postValue(Resource.loading())
            BTUtilitiesConnectionManager.singleton.requestGetActivityProject( object : BTMultipleDataConnectionListener<BTRemoteCategoryModel> {
                override fun onRequestSuccess(model: List<BTRemoteCategoryModel>, message: String) {
                    categoryList.clear()
                    categoryList.addAll(model)
                    if (!categoryList.isEmpty())
                        openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertActivityModelToPickerModel(categoryList))))
                    else
                        openPickerActionMutableLiveData.postValue(Resource.error(EMPTY_ACTIVITY))
                }

                override fun onRequestFailed(message: String) {
                    openPickerActionMutableLiveData.postValue(Resource.error(FAILED, message))
                }
            })
        } else {
            openPickerActionMutableLiveData.postValue(Resource.success(Pair(pickerCode, BTUIHelper.convertActivityModelToPickerModel(categoryList))))
        }
    }

    fun onSearchClicked() {
        searchActionMutableLiveData.postValue(Resource.success(journeyModel))
    }

    /**
     * The first passenger returned for the current user's email. Its isComplete flag is kept up to
     * date by validateMyPersonalDataPassenger.
     */
    private var myPersonalDataPassenger: BTRemoteModelPassenger? = null
    /**
     * The offset is read before the request, while only header rows exist. On success it creates
     * the first trip as type 1, with the personal record as its only passenger, and continues the
     * chain to requestGetVendor. On failure, the initial list is posted with header rows only and
     * no trip.
     */
    private fun getMyPersonalDataPassenger(){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        val userEmail = JJUGlobalValue.getCurrentUser().userProfile.userEmail
        BTPassengerConnectionManager.singleton.getPassengers(userEmail, object : BTSingleDataConnectionListener<List<BTRemoteModelPassenger>>{
            override fun onRequestSuccess(model: List<BTRemoteModelPassenger>, message: String) {
                myPersonalDataPassenger = model.firstOrNull()
                myPersonalDataPassenger?.isComplete = false
                journeyModel.listTrip.add(generateDefaultTrip(1))
                uiCreateModel.listUiTrip.add(RequestMapper.mapRemoteTripToUiModel(null, journeyModel.listTrip.first()))
                if(!journeyModel.listTrip.isNullOrEmpty() && !uiCreateModel.listUiTrip.isNullOrEmpty()){
                    journeyModel.listTrip[0].passengers = ArrayList()
                    myPersonalDataPassenger?.let {
                        it.swapIdToUserId()
                        journeyModel.listTrip[0].passengers?.add(it)
                    }
                    // With header rows in front, row selectedTripIndex is a header, so this branch
                    // does nothing. The last-row remap below is what brings the new trip's row up
                    // to date.
                    val model = uiCreateModel.listUiTrip[selectedTripIndex]
                    when(model) {
                        is BTUiModelTrip ->{
                            uiCreateModel.listUiTrip[0] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex - today])
                        }
                        else -> {}
                    }
                }
                validateMyPersonalDataPassenger()
                val lastPosition = uiCreateModel.listUiTrip.last()
                when(lastPosition){
                    is BTUiModelTrip ->{
                        uiCreateModel.listUiTrip[uiCreateModel.listUiTrip.lastIndex] =
                            RequestMapper.mapRemoteTripToUiModel(lastPosition, journeyModel.listTrip[journeyModel.listTrip.lastIndex])
                    }
                    else -> {}
                }
                // The journey-level form entry is shown only when loadAdditionalTripAndJourney
                // stored a journey form.
                uiCreateModel.isShowAdditionalJourney = journeyModel.additionalForm != null || false
                requestGetVendor()
            }

            override fun onRequestFailed(message: String) {
                initialTripListMutableLiveData.postValue(Resource.success(uiCreateModel))
            }

        })

    }

    /**
     * Marks the personal record incomplete only when selectedTripIndex is 0, the record's id
     * equals that of the first passenger of the first trip, and a required field is empty. The
     * passport fields count only when the first departure leg is international. In every other
     * case the flag is set to true.
     */
    private fun validateMyPersonalDataPassenger(){
        var validation = true
        val firstTrip =journeyModel.listTrip.firstOrNull()
        val transportData = firstTrip?.listTripDetail?.departure?.listTripTransportation?.firstOrNull()
        if(selectedTripIndex == 0){
            val passenger = myPersonalDataPassenger
            passenger?.let {
                if(it.id == journeyModel.listTrip.getOrNull(0)?.passengers?.getOrNull(0)?.id){
                    if(
                        it.email.isEmpty()
                        ||
                        it.firstName.isEmpty()
                        ||
                        it.lastName.isEmpty()
                        ||
                        it.dateOfBirth.isEmpty()
                        ||
                        it.phoneNumber.isEmpty()
                        ||
                        it.identityNumber.isEmpty()
                        ||
                        it.country.isEmpty()
                        ||
                        ((transportData?.isInternationalFlight ?: false)
                                &&
                                (
                                        it.passportNumber.isEmpty()
                                            ||
                                        it.expiredDate.isEmpty()
                                            ||
                                        it.issuing.isEmpty()
                                            ||
                                        it.issuingDate.isEmpty()
                                )
                        )
                    ){
                        validation = false
                    }
                }
            }
        }
        myPersonalDataPassenger?.isComplete = validation
    }

    /**
     * Searches the vendor settings for the entry whose setting is 6 and passes its value to
     * BTFeatureManager when present. The initial list is posted on success and on failure alike,
     * so this call never blocks the screen.
     */
    fun requestGetVendor(){
        BTUtilitiesConnectionManager.singleton.getListVendorSetting(object : BTMultipleDataConnectionListener<BTResponseVendorListModel> {
            override fun onRequestSuccess(model: List<BTResponseVendorListModel>, message: String) {
                model.find { it.setting == 6 } ?.let {
                    it.value?.let { bannerValue ->
                        BTFeatureManager.setShowBannerVendor(bannerValue)
                    }
                }
                initialTripListMutableLiveData.postValue(Resource.success(uiCreateModel))
            }

            override fun onRequestFailed(message: String) {
                initialTripListMutableLiveData.postValue(Resource.success(uiCreateModel))
            }
        })
    }

    /**
     * Reposts the same uiCreateModel instance after an in-place edit.
     */
    private fun refreshView(){
        tripListMutableLiveData.postValue(Resource.success(uiCreateModel))
    }
    
    /**
     * Stores the map location on the first accommodation entry. cityId is set to -1, the same
     * sentinel that onSelectHotelDestination uses to open the map, and the address becomes the
     * city name. The row index comes from the earlier onSelectHotelDestination call.
     */
    fun saveMap(latitude: Double, longitude: Double, address: String){
        val today = uiCreateModel.listUiTrip.size - journeyModel.listTrip.size
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        journeyModel.listTrip[selectedTripIndex - today].listTripDetail?.roomList?.let{
            it.listTripAccomodation[0].cityId = "-1".toLong()
            it.listTripAccomodation[0].longitude = longitude.toString()
            it.listTripAccomodation[0].latitude = latitude.toString()
            it.listTripAccomodation[0].city = address
        }
        when(model){
            is BTUiModelTrip -> {
                uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.mapRemoteTripToUiModel(model, journeyModel.listTrip[selectedTripIndex - today])
            }
            else -> {}
        }
        tripListMutableLiveData.postValue(Resource.success())
    }

    /**
     * project.code is parsed with toLong, so a non-numeric code throws. If journeyModel.project is
     * null, the model is not updated, and only a project row at selectedTripIndex is replaced.
     */
    fun onReceiveProject(project: JJUPickerModel){
        journeyModel.project?.name = project.name
        journeyModel.project?.id = project.code.toLong()
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        when(model){
            is BTUiProject -> {
                uiCreateModel.listUiTrip[selectedTripIndex] = BTUiProject(project.code.toLong(), project.name)
            }
            else -> {}
        }
        tripListMutableLiveData.postValue(Resource.success())
    }

    /**
     * Stores the picked id, then fetches its hierarchy. On success, child is set to the last two
     * entries of the flattened list, last first, so the list needs at least two entries. On
     * failure, child is cleared and FAILED is posted on tripListLiveData.
     */
    fun onReceiveActivity(category: JJUPickerModel){
        journeyModel.category?.id = category.code.toLong()
        journeyModel.category?.id?.let {
            BTUtilitiesConnectionManager.singleton.requestGetHierarcyList(it, object : BTSingleDataConnectionListener<BTHierarcyModel> {
                override fun onRequestSuccess(model: BTHierarcyModel, message: String) {
                    val list = RequestMapper.convertNestedHierarchyToList(model)
                    journeyModel.category?.child?.clear()
                    journeyModel.category?.child?.addAll(listOf(list[list.lastIndex], list[list.lastIndex-1]))
                    val uiModel = uiCreateModel.listUiTrip[selectedTripIndex]
                    when(uiModel){
                        is BTUiActivity -> {
                            uiCreateModel.listUiTrip[selectedTripIndex] = RequestMapper.convertHierarchyListToUiModel(list, category.code.toLong(), category.name)
                        }
                        else -> {}
                    }
                    tripListMutableLiveData.postValue(Resource.success())
                }

                override fun onRequestFailed(message: String) {
                    journeyModel.category?.child?.clear()
                    tripListMutableLiveData.postValue(Resource.error(FAILED, message))
                }

            })
        }
    }

    /**
     * Updates the title and the subject row at this position, but posts nothing. Other rows are
     * not touched.
     */
    fun onSubjectChanged(position: Int, subject: String) {
        selectedTripIndex = position
        journeyModel.title = subject
        val model = uiCreateModel.listUiTrip[selectedTripIndex]
        when(model){
            is BTUiSubject -> {
                uiCreateModel.listUiTrip[selectedTripIndex] = BTUiSubject(subject)
            }
            else -> {}
        }
    }
}
