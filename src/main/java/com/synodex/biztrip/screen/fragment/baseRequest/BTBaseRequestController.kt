/*
 * Drives a trip-request form made of journeys, where each journey holds trips whose transport legs
 * (the departure and returns lists) or accommodation (the roomList) are edited in place through
 * pickers and searches. Each user action first records its target in selectedJourneyModel or
 * selectedTripModel, along with a side flag such as isStartDate, isFromLocation, isDeparture or
 * isCheckIn. It then opens a screen through the router or starts a request through the interactor.
 * Results come back in one of two ways. The InteractorOutput callbacks fill the shared
 * BTTransportationDataHolder and BTAccomodationDataHolder and then open a picker. onActivityResult
 * dispatches on request and result code and writes the picked value into the remembered model. The
 * selection and flags are read only when the result arrives, so they must be set before it does,
 * and the journey list is redrawn after most changes.
 */
package com.synodex.biztrip.screen.fragment.baseRequest

import android.app.Activity
import android.content.Intent
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.maps.model.LatLng
import com.synodex.biztrip.R
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTAirlinesModel
import com.synodex.biztrip.model.BTAttachmentModel
import com.synodex.biztrip.model.BTBaggageModel
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTPickerModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.biztrip.model.BTTransportationTypeModeModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripDetailModel
import com.synodex.biztrip.model.BTTripInfoAccomodationModel
import com.synodex.biztrip.model.BTTripInfoTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.contract.fragment.BTBaseRequestContract
import com.synodex.biztrip.screen.fragment.dataholder.BTAccomodationDataHolder
import com.synodex.biztrip.screen.fragment.dataholder.BTTransportationDataHolder
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.jojoexpenselib.manager.connection.JJEUtilitiesConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetRoutesRequestListener
import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUTimeDialogListener
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Subclasses supply interactor and router. The init block calls prepareDefaultValue while the
 * object is still being built, so subclass properties, including the overridden interactor and
 * router, are not yet initialized at that point. The listener property, declared below the init
 * block, is also still unset then. prepareDefaultValue and any override of it must therefore touch
 * only the fields declared above the init block.
 */
abstract class BTBaseRequestController (protected var fragment: BTBaseRequestFragment): BTBaseRequestContract.Presenter, BTBaseRequestContract.InteractorOutput {

    companion object {
        /**
         * genrateJourneyType uses these three strings as picker names, in pickerId order 0, 1 and
         * 2. onReceiveJourneyTypePicker stores the chosen name on the journey.
         */
        const val JOURNEY_TYPE_PERGI = "Pergi"
        const val JOURNEY_TYPE_PULANG = "Pulang"
        const val JOURNEY_TYPE_PERGI_PULANG = "Pulang-Pergi"
        /**
         * Request codes 98 and 97 are both routed by onActivityResult to
         * onReceiveAdditionalFormTrip, and only when the result is Activity.RESULT_OK.
         * onClickAdditionalTrip receives its request code from the caller, which is how one of
         * these two values reaches the router.
         */
        const val ADDITIONAL_TRIP_TRANSPORT_PICKER: Int = 98
        const val ADDITIONAL_TRIP_ACCOMMODATION_PICKER: Int = 97
        /**
         * Results for code 99 go to onReceiveAdditionalData whatever the result code is. That
         * method then accepts only RESULT_OK.
         */
        const val REQUEST_OPEN_ADDITIONAL_ACTIVITY_FROM_JOURNEY : Int = 99
        /**
         * The camera screen is opened with code 10001 by onClickAddAttachment, and its result is
         * handled by onReceiveTripAttachment.
         */
        const val REQUEST_CODE_TRIP_ATTACHMENT : Int = 10001
    }

    /**
     * Both are abstract and supplied by the subclass, so they are uninitialized during the
     * base-class init block.
     */
    protected abstract var interactor: BTBaseRequestInteractor
    protected abstract var router: BTBaseRequestRouter
    /**
     * This is handed as the initial date to the journey date picker and the journey time picker.
     * Here it holds the construction time.
     */
    protected var startDate: Date = Date()
    protected var hotelDate: Date = Date()
    protected var trainDate: Date = Date()
    /**
     * Chooses between departureDate/departureTime (true) and arrivalDate/arrivalTime (false) when
     * a journey date or time result arrives.
     */
    protected var isStartDate: Boolean = false
    /**
     * When true, a picked location, airport or station goes to the origin or departure side; when
     * false, it goes to the destination or arrival side.
     */
    protected var isFromLocation: Boolean = false
    /**
     * For flight and train dates, selects startDate (true) or endDate (false). After a search, it
     * selects which holder list the picker shows, and onReceiveFlightFromFlightPicker applies a
     * pick only when it is true.
     */
    protected var isDeparture: Boolean = false
    /**
     * Selects check-in (true) or check-out (false) handling in onChangeDateOnHotel.
     */
    protected var isCheckIn: Boolean = false
    /**
     * Every hotel, flight and train search sets this to true. onConfirmationYesClicked clears it
     * and repeats the search. While it is true, an empty hotel result asks for confirmation;
     * otherwise an empty result shows an error.
     */
    protected var isPolicy: Boolean = true
    /**
     * These three flags are only passed through to updateListOfJourneyUI.
     */
    protected var isEditable: Boolean = true
    protected var isEditableTrip: Boolean = true
    protected var isShowDeleteJourney: Boolean = false
    /**
     * filterTransportType keeps only modes that contain a transportation whose id equals this
     * value. The default is 0.
     */
    protected var transportationModeId: Long = 0
    /**
     * This list is handed to updateListOfJourneyUI. onAddJourney and onClickDeleteJourney change
     * it and redraw the list.
     */
    protected var journeyModels: MutableList<BTJourneyModel> = mutableListOf()
    /**
     * Stays null until onRequestJourneyModeSuccess runs. onClickTransportationMode treats null as
     * not loaded yet and requests the modes; any other value opens the picker straight away.
     */
    protected var transportationModeModels: List<BTTransportationTypeModeModel>? = null
    /**
     * Filled by prepareDefaultValue and offered by onClickAddTrip as the trip-type picker choices.
     */
    protected var tripType: List<JJUPickerModel> = mutableListOf()
    /**
     * Both picker lists are passed to BTUIHelper together with the holder lists whenever a station
     * or airport list arrives, and are then shown in the picker.
     */
    protected var stationModels: MutableList<JJUPickerModel> = mutableListOf()
    protected var airportModels: MutableList<JJUPickerModel> = mutableListOf()
    protected var selectedDurationModel: JJUPickerModel = JJUPickerModel()
    /**
     * Holds the last station whose code matched a pick. If a later pick matches none, this keeps
     * its earlier value and that value is written to the trip.
     */
    protected var stationModel: BTTransportationModel = BTTransportationModel()
    protected var hotelModel: BTTripAccomodationModel = BTTripAccomodationModel()
    protected var airportModel: BTTransportationModel = BTTransportationModel()
    /**
     * onRequestDeleteTrip searches listJourney in this model to find which journey owns a trip.
     */
    var requestModel: BTRequestModel = BTRequestModel()
    protected var mapAdditionalTrip: MutableMap<Long, BTAdditionalFormInsideData> = mutableMapOf()
    /**
     * Holds the trip the current picker or search applies to. Because it defaults to an empty
     * model, writes through listTripDetail do nothing until a real trip is chosen.
     */
    internal var selectedTripModel: BTTripModel = BTTripModel()
    /**
     * Stays null until a journey action runs. Every write goes through ?. so results that arrive
     * while it is null are dropped.
     */
    internal var selectedJourneyModel: BTJourneyModel? = null

    /**
     * Formats every date this class writes into a model as a four-digit year, month and day
     * separated by dashes, using US locale digits. The train and flight validators read dates back
     * in the same pattern.
     */
    private val simpleDateFormat: SimpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.US)

    /**
     * Draws the empty journey list and builds the trip types as soon as the controller exists.
     */
    init {
        prepareDefaultValue()
    }

    /**
     * Caches the modes so that later taps on the transportation mode skip the request. Only modes
     * that match transportationModeId are offered in the picker.
     */
    override fun onRequestJourneyModeSuccess(models: List<BTTransportationTypeModeModel>) {
        transportationModeModels = models
        fragment.dismissLoading()
        router.openTransportationModePicker(filterTransportType())
    }

    /**
     * Keeps the full models in the holder because onReceiveAirportPicker later matches the picked
     * code against BTTransportationDataHolder.airportModels. The picker itself only sees the
     * converted airportModels list.
     */
    override fun onRequestGetAirportListSuccess(models: List<BTTransportationModel>) {
        fragment.dismissLoading()
        BTTransportationDataHolder.airportModels = models.toMutableList()
        BTUIHelper.convertTransportationModelToPickerModel(airportModels, BTTransportationDataHolder.airportModels)
        router.openAirportPickerScreen(airportModels)
    }

    /**
     * Every vendor's departure options are flattened into one list, and each vendor's name is
     * mapped to its id. The price map has fixed keys, so each trip with a departure overwrites the
     * previous prices. For example, if two vendors report lowest prices of 500 and 300, the map
     * keeps the value of whichever vendor came last.
     */
    override fun onRequestGetFlightSuccess(tripModels: List<BTTripModel>) {
        fragment.dismissLoading()
        val arrayFlightModels: MutableList<BTTripTransportationModel> = mutableListOf()
        val mapVendorId: MutableMap<String, Long> = mutableMapOf()
        val mapPriceLowHight: MutableMap<String, Long> = mutableMapOf()
        tripModels.forEach { tripModel ->
            tripModel.listTripDetail?.departure?.let {
                arrayFlightModels.addAll(it.listTripTransportation)
                mapVendorId[tripModel.vendorName] = tripModel.vendorId
                mapPriceLowHight["highest_price"] = it.highestPrice
                mapPriceLowHight["lowest_price"] = it.lowestPrice
            }
        }
        BTTransportationDataHolder.departureFlightModels = arrayFlightModels
        BTTransportationDataHolder.mapTripVendorId = mapVendorId
        BTTransportationDataHolder.mapLowHighPrice = mapPriceLowHight

        // A return pick opens with returnFlightModels as the holder currently has it, since this
        // method fills only the departure list.
        if (isDeparture) {
            router.openTransportationPicker(selectedTripModel, BTTransportationDataHolder.departureFlightModels)
        } else {
            router.openTransportationPicker(selectedTripModel, BTTransportationDataHolder.returnFlightModels)
        }
    }

    /**
     * Built like the flight result: all room options are merged, each vendor name is mapped to its
     * id, and the last trip's high and low prices are kept. The empty check looks at the raw
     * models. A non-empty answer whose trips all lack a roomList therefore still opens the picker,
     * but with an empty list.
     */
    override fun onRequestGetHotelSuccess(models: List<BTTripModel>) {
        fragment.dismissLoading()
        val arrayHotelModels: MutableList<BTTripAccomodationModel> = mutableListOf()
        val mapVendorId: MutableMap<String, Long> = mutableMapOf()
        val mapPrice: MutableMap<String, Double> = mutableMapOf()
        models.forEach { tripModel ->
            tripModel.listTripDetail?.roomList?.let {
                arrayHotelModels.addAll(it.listTripAccomodation)
                mapVendorId[tripModel.vendorName] = tripModel.vendorId
                mapPrice["highest_price"] = it.highestPrice
                mapPrice["lowest_price"] = it.lowestPrice
            }
        }
        BTAccomodationDataHolder.accomodationModels = arrayHotelModels
        BTAccomodationDataHolder.mapVendorId = mapVendorId
        BTAccomodationDataHolder.mapPrice = mapPrice
        // During a search with isPolicy true, an empty result shows confirmation dialog 33. Once
        // onConfirmationYesClicked has cleared isPolicy and searched again, an empty result shows
        // the no-data error instead.
        if (models.isEmpty()) {
            if (isPolicy) {
                fragment.showConfirmationDialog(33)
            } else {
                fragment.showError(fragment.getString(R.string.no_data_available))
            }
        } else {
            router.openAccommodationPicker(selectedTripModel, BTAccomodationDataHolder.accomodationModels)
        }
    }

    /**
     * Works like the airport callback. The holder keeps the models because
     * onReceiveStationFromStationPicker matches the picked code against them.
     */
    override fun onRequestGetStationListSuccess(models: List<BTTransportationModel>) {
        fragment.dismissLoading()
        BTTransportationDataHolder.stationModels = models.toMutableList()
        BTUIHelper.convertTransportationModelToPickerModel(stationModels, BTTransportationDataHolder.stationModels)
        router.openStationPickerScreen(stationModels)
    }

    /**
     * The same flattening as for flights, but without a price map. It writes the same
     * mapTripVendorId that flight results use, so whichever search finished last decides that map.
     */
    override fun onRequestGetTrainSuccess(tripModels: List<BTTripModel>) {
        fragment.dismissLoading()
        val arrayFlightModels: MutableList<BTTripTransportationModel> = mutableListOf()
        val mapVendorId: MutableMap<String, Long> = mutableMapOf()
        tripModels.forEach { tripModel ->
            tripModel.listTripDetail?.departure?.let {
                arrayFlightModels.addAll(it.listTripTransportation)
                mapVendorId[tripModel.vendorName] = tripModel.vendorId
            }
        }
        BTTransportationDataHolder.departureTrainModels = arrayFlightModels
        BTTransportationDataHolder.mapTripVendorId = mapVendorId


        if (isDeparture) {
            router.openTransportationPicker(selectedTripModel, BTTransportationDataHolder.departureTrainModels)
        } else {
            router.openTransportationPicker(selectedTripModel, BTTransportationDataHolder.returnTrainModels)
        }
    }

    /**
     * Shared failure path for the interactor requests. It closes the loading indicator that the
     * click handlers opened.
     */
    override fun onRequestFailed(message: String) {
        fragment.dismissLoading()
        fragment.showError(message)
    }

    /**
     * Redraws with the current journeys and the "step-plan" label, then fills tripType for
     * onClickAddTrip. It runs from init, so it can use only fields initialized above the init
     * block.
     */
    override fun prepareDefaultValue() {
        fragment.updateListOfJourneyUI(journeyModels, isEditable, isShowDeleteJourney,
                false, false, isEditableTrip, "step-plan", mapAdditionalTrip)
        tripType = BTGenerator.generateTripType()
    }

    /**
     * Removes the first journey equal to model; if none is equal, the list stays the same. The
     * list is then redrawn.
     */
    override fun onClickDeleteJourney(model: BTJourneyModel) {
        journeyModels.remove(model)
        fragment.updateListOfJourneyUI(journeyModels, isEditable, isShowDeleteJourney,
                false, false, isEditableTrip, "step-plan", mapAdditionalTrip)
    }

    /**
     * The picked date comes back through onActivityResult with result code 110. It is then routed
     * by REQUEST_CODE_DATE_PICKER_JOURNEY to onChangeDateOnJourney, which reads isStartDate set
     * here.
     */
    override fun onOpenDatePicker(model: BTJourneyModel, isStartDate: Boolean) {
        this.isStartDate = isStartDate
        this.selectedJourneyModel = model
        router.openDatePickerScreen(BTConstant.REQUEST_CODE_DATE_PICKER_JOURNEY, startDate)
    }

    /**
     * Unlike the other pickers, the time comes back through listener and not through
     * onActivityResult.
     */
    override fun onOpenTimePicker(model: BTJourneyModel, isStartDate: Boolean) {
        this.selectedJourneyModel = model
        this.isStartDate = isStartDate
        router.openTimePickerScreen(listener, startDate)
    }

    /**
     * Writes the picked time into the selected journey and then redraws the list, because this
     * path does not pass through onActivityResult's final refresh.
     */
    private val listener: JJUTimeDialogListener = object : JJUTimeDialogListener {
        override fun setTimeDialog(hourOfDay: Int, minute: Int) {
            onReceiveTimeFromTimePicker(hourOfDay, minute)
            fragment.getJourneyListLayout().refreshData()
        }
    }

    /**
     * The result arrives with result code 105 and any request code other than
     * REQUEST_CODE_LOCATION_PICKER_TRIP, so onReceiveLocationFromLocationPicker sends it to
     * onChangeLocationForJourney.
     */
    override fun onOpenLocationPicker(model: BTJourneyModel, isFromLocation: Boolean) {
        this.selectedJourneyModel = model
        this.isFromLocation = isFromLocation
        router.openLocationPickerJourneyScreen()
    }

    /**
     * Only the first matching branch runs. The location (105) and date (110) branches test the
     * result code only, so any request that returns 105 or 110 with data is taken by them before
     * the request-code branches below are reached. For example, REQUEST_CODE_DATE_PICKER_HOTEL
     * returning 110 reaches onReceiveDateFromDatePicker and then onChangeDateOnHotel. Several
     * later branches ignore the result code, and the airport branch also accepts null data. The
     * list is refreshed even when no branch matched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            requestCode == BTConstant.REQUEST_CODE_TRIP_PICKER
                    && resultCode == 111 && data != null -> onReceiveTripFromTripPicker(data)

            requestCode == BTConstant.REQUEST_CODE_DURATION_PICKER
                    && resultCode == 111 && data != null -> onReceiveDurationFromDurationPicker(data)

            requestCode == BTConstant.REQUEST_CODE_TRANSPORTATION_PICKER
                    && resultCode == 401 && data != null -> onReceiveFlightFromFlightPicker(data)

            requestCode == BTConstant.REQUEST_CODE_STATION_PICKER
                    && resultCode == 111 && data != null -> onReceiveStationFromStationPicker(data)

            requestCode == BTConstant.REQUEST_CODE_ACCOMODATION_PICKER
                    && resultCode == BTConstant.RESULT_CODE_HOTEL_PICKER && data != null -> onReceiveHotelFromHotelPicker(data)

            resultCode == 105 && data != null -> onReceiveLocationFromLocationPicker(requestCode, data)

            resultCode == 110 && data != null -> onReceiveDateFromDatePicker(requestCode, data)

            requestCode == BTConstant.REQUEST_CODE_JOURNEY_MODE_PICKER
                    && resultCode == 111 && data != null -> onReceiveJourneyModePicker(data)

            requestCode == BTConstant.REQUEST_CODE_AIRPORT_PICKER
                    && resultCode == 111 -> onReceiveAirportPicker(data)

            requestCode == BTConstant.REQUEST_CODE_JOURNEY_TYPE_PICKER && data != null -> onReceiveJourneyTypePicker(data)

            requestCode == BTConstant.REQUEST_CODE_TRANSPORTATION_BAGGAGE && data != null -> onReceiveTransportationBaggagePicker(data)

            requestCode == ADDITIONAL_TRIP_TRANSPORT_PICKER && resultCode == Activity.RESULT_OK && data != null -> onReceiveAdditionalFormTrip(data)

            requestCode == ADDITIONAL_TRIP_ACCOMMODATION_PICKER && resultCode == Activity.RESULT_OK && data != null -> onReceiveAdditionalFormTrip(data)

            requestCode == REQUEST_OPEN_ADDITIONAL_ACTIVITY_FROM_JOURNEY && data != null -> onReceiveAdditionalData(data, resultCode)

            requestCode == BTConstant.REQUEST_CODE_AIRLINES_PICKER && data != null -> onReceiveAirlinesPicker(data)

            requestCode == REQUEST_CODE_TRIP_ATTACHMENT && data != null -> onReceiveTripAttachment(data)
        }
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * A single path arrives under "FilePath" and several under "FilePaths". Trips with
     * serviceTypeId 3 attach files to the first accommodation entry; all others attach them to the
     * first departure entry. Either entry must exist at index 0. A path is skipped when an
     * existing fileUrl equals it ignoring case, so "A.jpg" is not added next to "a.jpg".
     */
    private fun onReceiveTripAttachment(data: Intent) {
        if (data.hasExtra("FilePath")) {
            val filePath = data.getStringExtra("FilePath")
            if (selectedTripModel.serviceTypeId == 3L) {
                selectedTripModel.listTripDetail?.roomList?.let {
                    var isDuplicate: Boolean = false
                    it.listTripAccomodation[0].attachment.forEach {
                        if (it.fileUrl.equals(filePath, true)) {
                            isDuplicate = true
                        }
                    }
                    if (!isDuplicate) {
                        val attachmentModel: BTAttachmentModel = BTAttachmentModel()
                        attachmentModel.fileUrl = filePath
                        it.listTripAccomodation[0].attachment.add(attachmentModel)
                    }
                }
            } else {
                selectedTripModel.listTripDetail?.departure?.let {
                    var isDuplicate: Boolean = false
                    it.listTripTransportation[0].attachment.forEach {
                        if (it.fileUrl.equals(filePath, true)) {
                            isDuplicate = true
                        }
                    }
                    if (!isDuplicate) {
                        val attachmentModel: BTAttachmentModel = BTAttachmentModel()
                        attachmentModel.fileUrl = filePath
                        it.listTripTransportation[0].attachment.add(attachmentModel)
                    }
                }
            }
        } else if (data.hasExtra("FilePaths")) {
            // Each path is checked against the list as it grows during this loop, so a path
            // repeated within one batch is added only once.
            val arrayFilePath : ArrayList<String> = data.getStringArrayListExtra("FilePaths")
            for (i in 0 until arrayFilePath.size) {
                val filePath = arrayFilePath.get(i)
                if (selectedTripModel.serviceTypeId == 3L) {
                    selectedTripModel.listTripDetail?.roomList?.let {
                        var isDuplicate: Boolean = false
                        it.listTripAccomodation[0].attachment.forEach {
                            if (it.fileUrl.equals(filePath, true)) {
                                isDuplicate = true
                            }
                        }
                        if (!isDuplicate) {
                            val attachmentModel: BTAttachmentModel = BTAttachmentModel()
                            attachmentModel.fileUrl = filePath
                            it.listTripAccomodation[0].attachment.add(attachmentModel)
                        }
                    }
                } else {
                    selectedTripModel.listTripDetail?.departure?.let {
                        var isDuplicate: Boolean = false
                        it.listTripTransportation[0].attachment.forEach {
                            if (it.fileUrl.equals(filePath, true)) {
                                isDuplicate = true
                            }
                        }
                        if (!isDuplicate) {
                            val attachmentModel: BTAttachmentModel = BTAttachmentModel()
                            attachmentModel.fileUrl = filePath
                            it.listTripTransportation[0].attachment.add(attachmentModel)
                        }
                    }
                }
            }
        }
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * Only the name of the first departure entry changes, and only when the result carries "Data"
     * and the trip has a departure.
     */
    private fun onReceiveAirlinesPicker(data: Intent) {
        if (data.hasExtra("Data")) {
            val pickerModel = data.getParcelableExtra<JJUPickerModel>("Data")
            pickerModel?.let {
                selectedTripModel.listTripDetail?.departure?.let {
                    it.listTripTransportation[0].name = pickerModel.name
                }
            }
        }
    }

    /**
     * Does nothing unless the result is RESULT_OK. The raw list is stored on the journey's
     * additionalForm, which is skipped if that form is null, and the mapped copy goes to
     * additionalData.
     */
    private fun onReceiveAdditionalData(data: Intent, resultCode: Int) {
        if (data.hasExtra("additional") && resultCode == Activity.RESULT_OK) {
            val arrayDataModel = data.getParcelableArrayListExtra<JJUAdditionalInputModel>("additional")
            selectedJourneyModel?.additionalForm?.additionalInfo = arrayDataModel
            selectedJourneyModel?.additionalData = BTGenerator.mappingAdditionalData(arrayDataModel)
        }
    }

    /**
     * Stores the picked name, which is one of the JOURNEY_TYPE_ strings from genrateJourneyType,
     * on the selected journey.
     */
    private fun onReceiveJourneyTypePicker(data: Intent) {
        val pickerModel = data.getParcelableExtra<JJUPickerModel>("Data")
        selectedJourneyModel?.journeyType = pickerModel.name
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * The picker code becomes maxBaggage and its name becomes the description. This is set on the
     * first departure entry, which must exist, and mirrored to the first return entry only when
     * that list is not empty.
     */
    private fun onReceiveTransportationBaggagePicker(data: Intent) {
        val pickerModel = data.getParcelableExtra<JJUPickerModel>("Data")
        selectedTripModel.listTripDetail?.departure?.let {
            it.listTripTransportation[0].maxBaggage = pickerModel.code
            it.listTripTransportation[0].maxBaggageDescription = pickerModel.name
        }
        selectedTripModel.listTripDetail?.returns?.let {
            if (!it.listTripTransportation.isEmpty()) {
                it.listTripTransportation[0].maxBaggage = pickerModel.code
                it.listTripTransportation[0].maxBaggageDescription = pickerModel.name
            }
        }
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * Which field gets the formatted time depends on isStartDate, set by onOpenTimePicker. Nothing
     * happens if no journey is selected.
     */
    override fun onReceiveTimeFromTimePicker(hourOfDay: Int, minute: Int) {
        if (isStartDate) {
            selectedJourneyModel?.departureTime = BTGenerator.generateTimePattern(hourOfDay, minute)
        } else {
            selectedJourneyModel?.arrivalTime = BTGenerator.generateTimePattern(hourOfDay, minute)
        }
    }

    /**
     * When the selected journey does not hold the trip, the owning journey is found by trip id and
     * then stays selected.
     * Removal uses the model itself, not the id.
     */
    override fun onRequestDeleteTrip(model: BTTripModel) {
        if (selectedJourneyModel?.listTrip?.contains(model) == true) {
            selectedJourneyModel?.listTrip?.remove(model)
        } else {
            // When more than one journey holds a trip with this id, the last one in listJourney
            // becomes selected. When none does, the selection stays as it was before the removal
            // runs.
            requestModel.listJourney?.forEach { journeyModel ->
                journeyModel.listTrip.forEach { tripModel ->
                    if (tripModel.id == model.id) {
                        selectedJourneyModel = journeyModel
                    }
                }
            }
        }

        selectedJourneyModel?.listTrip?.remove(model)
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * The choice comes back on REQUEST_CODE_TRIP_PICKER with result 111 and is added to the
     * journey remembered here.
     */
    override fun onClickAddTrip(model: BTJourneyModel) {
        this.selectedJourneyModel = model
        router.openTripTypePickerScreen(tripType)
    }

    /**
     * Builds a blank trip whose departure, returns and roomList each hold one empty entry,
     * whatever service type the picker value gives. This is what lets the later handlers index
     * element 0 without a size check. Nothing is added while no journey is selected.
     */
    override fun onReceiveTripFromTripPicker(data: Intent) {
        if (data.hasExtra("Data")) {
            val tripPickerModel: JJUPickerModel = data.getParcelableExtra("Data")
            if (selectedJourneyModel != null) {
                val tripModel = BTTripModel()
                tripModel.serviceTypeId = tripPickerModel.value
                val detailModel = BTTripDetailModel()
                val transportationInfoModel = BTTripInfoTransportationModel()
                val transportationModel = BTTripTransportationModel()
                transportationInfoModel.listTripTransportation.add(transportationModel)
                val returnTransportationModel = BTTripInfoTransportationModel()
                val returnTransportationNextModel = BTTripTransportationModel()
                returnTransportationModel.listTripTransportation.add(returnTransportationNextModel)
                val nextAccomodationModel = BTTripInfoAccomodationModel()
                val accomodationRoomModel = BTTripAccomodationModel()
                nextAccomodationModel.listTripAccomodation.add(accomodationRoomModel)

                detailModel.departure = transportationInfoModel
                detailModel.returns = returnTransportationModel
                detailModel.roomList = nextAccomodationModel
                tripModel.listTripDetail = detailModel

                selectedJourneyModel?.listTrip?.add(tripModel)
            }
        }
    }

    /**
     * The loading indicator is closed in onRequestGetAirportListSuccess or onRequestFailed. The
     * side chosen here is read later by onReceiveAirportPicker.
     */
    override fun onClickAirportPicker(model: BTTripModel, isFromLocation: Boolean) {
        this.isFromLocation = isFromLocation
        selectedTripModel = model
        fragment.showLoading()
        interactor.requestGetAirportList()
    }

    /**
     * The picker opens on the current date. The result is written to startDate or endDate
     * depending on isDeparture.
     */
    override fun onClickFlightDatePicker(model: BTTripModel, isDeparture: Boolean) {
        selectedTripModel = model
        this.isDeparture = isDeparture
        router.openDatePickerScreen(BTConstant.REQUEST_CODE_DATE_PICKER_FLIGHT, Date())
    }

    /**
     * isPolicy returns to true before every search. If validation fails, the validator has already
     * shown a warning, and neither the loading indicator nor the request is started.
     */
    override fun onClickSearchFlightPicker(model: BTTripModel, journeyModel: BTJourneyModel, isDeparture: Boolean) {
        selectedTripModel = model
        selectedJourneyModel = journeyModel
        this.isDeparture = isDeparture
        this.isPolicy = true
        if (isValidInputFlight(model)) {
            fragment.showLoading()
            interactor.requestGetFlight(model, isPolicy)
        }
    }

    /**
     * The options come from the first departure entry's listBaggage. If the trip has no departure,
     * the picker is not opened.
     */
    override fun onClickBaggagePicker(model: BTTripModel, journeyModel: BTJourneyModel, isDeparture: Boolean) {
        selectedTripModel = model
        selectedJourneyModel = journeyModel
        this.isDeparture = isDeparture
        selectedTripModel.listTripDetail?.departure?.let {
            router.openBaggagePickerScreen(generateListBaggage(it.listTripTransportation[0].listBaggage))
        }
    }

    override fun onClickLocationForHotelPicker(model: BTTripModel) {
        selectedTripModel = model
        router.openLocationPickerScreen()
    }

    override fun onClickHotelDate(model: BTTripModel, isCheckIn: Boolean) {
        selectedTripModel = model
        this.isCheckIn = isCheckIn
        router.openDatePickerScreen(BTConstant.REQUEST_CODE_DATE_PICKER_HOTEL, hotelDate)
    }

    /**
     * The picker opens only while the fragment has a context, because the duration list needs it.
     */
    override fun onClickDuration(model: BTTripModel) {
        selectedTripModel = model
        fragment.context?.let {
            router.openDurationPickerScreen(BTGenerator.generateDurationStay(it))
        }
    }

    /**
     * Unlike flight and train searches, hotel searches run without any input validation.
     */
    override fun onClickSearchHotel(model: BTTripModel) {
        selectedTripModel = model
        isPolicy = true
        fragment.showLoading()
        interactor.requestGetHotel(model, isPolicy)
    }

    override fun onClickStation(model: BTTripModel, isFromLocation: Boolean) {
        selectedTripModel = model
        this.isFromLocation = isFromLocation
        fragment.showLoading()
        interactor.requestGetStationList()
    }

    /**
     * Starts the picker at trainDate. The result changes the first departure entry's startDate or
     * endDate depending on isDeparture.
     */
    override fun onClickTrainDate(model: BTTripModel, isDeparture: Boolean) {
        selectedTripModel = model
        this.isDeparture = isDeparture
        router.openDatePickerScreen(BTConstant.REQUEST_CODE_DATE_PICKER_TRAIN, trainDate)
    }

    /**
     * Follows the same order as the flight search: set the side and trip, reset isPolicy,
     * validate, and only then show loading and request.
     */
    override fun onClickSearchTrain(model: BTTripModel, isDeparture: Boolean) {
        this.isDeparture = isDeparture
        selectedTripModel = model
        isPolicy = true
        if (isValidateInputTrain(model)) {
            fragment.showLoading()
            interactor.requestGetTrain(model, isPolicy)
        }
    }

    /**
     * Trip locations use REQUEST_CODE_LOCATION_PICKER_TRIP; every other request code that returns
     * 105 is treated as a journey location.
     */
    override fun onReceiveLocationFromLocationPicker(requestCode: Int, data: Intent) {
        if (requestCode == BTConstant.REQUEST_CODE_LOCATION_PICKER_TRIP) {
            onChangeLocationForTrip(data)
        } else {
            onChangeLocationForJourney(data)
        }
    }

    fun onClickDetailLumpsum(model: BTJourneyModel){
        router.openDetailLumpsum(model)
    }

    /**
     * Missing coordinates default to 0.0 and missing text extras leave an empty string. The values
     * go to the origin when isFromLocation is true and to the destination otherwise.
     */
    override fun onChangeLocationForJourney(data: Intent) {
        val latitude: Double = data.getDoubleExtra("Latitude", 0.0)
        val longitude: Double = data.getDoubleExtra("Longitude", 0.0)
        var address: String = ""
        var country: String =""
        var province: String =""

        if (data.hasExtra("address")) {
            address = data.getStringExtra("address")
        }
        if(data.hasExtra("province")){
            province = data.getStringExtra("province")
        }
        if(data.hasExtra("country_name")){
            country = data.getStringExtra("country_name")
        }
        if (isFromLocation) {
            selectedJourneyModel?.origin?.longitude = longitude
            selectedJourneyModel?.origin?.latitude = latitude
            selectedJourneyModel?.origin?.address = address
            selectedJourneyModel?.origin?.province = province
            selectedJourneyModel?.origin?.country = country
        } else {
            selectedJourneyModel?.destination?.longitude = longitude
            selectedJourneyModel?.destination?.latitude = latitude
            selectedJourneyModel?.destination?.address = address
            selectedJourneyModel?.destination?.province = province
            selectedJourneyModel?.destination?.country = country
        }

        // hit path if lumpsum
        val mileageModel = JJEMileageModel()
        // Once both ends of the journey have nonzero coordinates, this driving-mode model is sent
        // with the route request.
        mileageModel.travelMode = "DRIVING"
        // A coordinate of exactly 0.0 counts as unset. For example, after only the origin is
        // picked the destination is still 0.0, so the method stops here; the distance is requested
        // after the second pick.
        if (selectedJourneyModel?.origin?.latitude == 0.0
                || selectedJourneyModel?.origin?.longitude == 0.0
                || selectedJourneyModel?.destination?.latitude == 0.0
                || selectedJourneyModel?.destination?.longitude == 0.0) {
            return
        }
        if (BTFeatureManager.isFeatureLumpSumOn) {
            val origin = selectedJourneyModel?.origin
            val destination = selectedJourneyModel?.destination
            if(origin != null && destination != null){
                calculateDistance(LatLng( origin.latitude, origin.longitude), LatLng(destination.latitude, destination.longitude), mileageModel)
            }
        }
    }

    /**
     * Coordinates are stored as strings on the first accommodation entry. The city is filled only
     * while the fragment has a context.
     */
    override fun onChangeLocationForTrip(data: Intent) {
        val latitude = data.getDoubleExtra("Latitude", 0.0)
        val longitude = data.getDoubleExtra("Longitude", 0.0)
        var address: String = ""
        if (data.hasExtra("address")) {
            address = data.getStringExtra("address")
        }
        selectedTripModel.listTripDetail?.roomList?.let {
            it.listTripAccomodation[0].longitude = longitude.toString()
            it.listTripAccomodation[0].latitude = latitude.toString()
            it.listTripAccomodation[0].address = address
            fragment.context?.let { context ->
                it.listTripAccomodation[0].city = BTUIHelper.getCityName(context, LatLng(latitude, longitude))
            }
        }
    }

    /**
     * The stored start date is read first. The picked value is cut to an Int and saved as text,
     * and the end date is then derived from that start date and duration by
     * BTGenerator.changeEndDate.
     */
    override fun onReceiveDurationFromDurationPicker(data: Intent) {
        selectedTripModel.listTripDetail?.roomList?.let {
            val startDate = it.listTripAccomodation[0].startDate
            selectedDurationModel = data.getParcelableExtra<Parcelable>("Data") as JJUPickerModel
            val duration = selectedDurationModel.value.toInt()
            it.listTripAccomodation[0].duration = duration.toString()
            it.listTripAccomodation[0].endDate = BTGenerator.changeEndDate(duration, startDate)
        }
    }

    /**
     * The date travels as epoch milliseconds under "Data", and a missing extra gives 0. Request
     * codes not listed here are ignored, and the journey branch is skipped while no journey is
     * selected.
     */
    override fun onReceiveDateFromDatePicker(requestCode: Int, data: Intent) {
        val dateMilis = data.getLongExtra("Data", 0L)
        when (requestCode) {
            BTConstant.REQUEST_CODE_DATE_PICKER_JOURNEY -> selectedJourneyModel?.let { onChangeDateOnJourney(it, Date(dateMilis)) }
            BTConstant.REQUEST_CODE_DATE_PICKER_FLIGHT -> onChangeDateOnFlight(selectedTripModel, Date(dateMilis))
            BTConstant.REQUEST_CODE_DATE_PICKER_HOTEL -> onChangeDateOnHotel(selectedTripModel, Date(dateMilis))
            BTConstant.REQUEST_CODE_DATE_PICKER_TRAIN -> onChangeDateOnTrain(selectedTripModel, Date(dateMilis))
        }
    }

    /**
     * Writes departureDate when isStartDate is true and arrivalDate otherwise, in the yyyy-MM-dd
     * pattern.
     */
    override fun onChangeDateOnJourney(model: BTJourneyModel, date: Date) {
        selectedJourneyModel = model
        if (isStartDate) {
            model.departureDate = simpleDateFormat.format(date)
        } else {
            model.arrivalDate = simpleDateFormat.format(date)
        }
    }

    /**
     * Both dates live on the first departure entry: startDate for the departure side and endDate
     * otherwise. The returns list is not changed.
     */
    override fun onChangeDateOnFlight(model: BTTripModel, date: Date) {
        selectedTripModel = model
        selectedTripModel.listTripDetail?.departure?.let {
            if (isDeparture) {
                it.listTripTransportation[0].startDate = simpleDateFormat.format(date)
            } else {
                it.listTripTransportation[0].endDate = simpleDateFormat.format(date)
            }
        }
    }

    /**
     * On check-in, the end date is recomputed from the stored duration. For example, a duration of
     * "3" moves the end date with the new start. A duration that is not numeric, such as an empty
     * string, is treated as 0. On check-out only endDate changes and the duration is left as it
     * is.
     */
    override fun onChangeDateOnHotel(model: BTTripModel, date: Date) {
        selectedTripModel = model
        if (isCheckIn) {
            model.listTripDetail?.roomList?.let {
                val date = simpleDateFormat.format(date)
                it.listTripAccomodation[0].startDate = date
                val duration = try {
                    it.listTripAccomodation[0].duration.toInt()
                } catch (e: Throwable) {
                    e.printStackTrace()
                    0
                }
                it.listTripAccomodation[0].endDate = BTGenerator.changeEndDate(duration, date)
            }
        } else {
            model.listTripDetail?.roomList?.let {
                it.listTripAccomodation[0].endDate = simpleDateFormat.format(date)
            }
        }
    }

    /**
     * Follows the same rules as onChangeDateOnFlight, for the train's first departure entry.
     */
    override fun onChangeDateOnTrain(model: BTTripModel, date: Date) {
        selectedTripModel = model
        selectedTripModel.listTripDetail?.departure?.let {
            if (isDeparture) {
                it.listTripTransportation[0].startDate = simpleDateFormat.format(date)
            } else {
                it.listTripTransportation[0].endDate = simpleDateFormat.format(date)
            }
        }
    }

    /**
     * A missing vendor id or price extra counts as 0. Only a non-null pick made while isDeparture
     * is true is applied, so a pick made for the return side changes nothing here.
     */
    override fun onReceiveFlightFromFlightPicker(data: Intent) {
        val tripTransportationModel = data.getParcelableExtra<BTTripTransportationModel>("Data")
        val vendorId: Long = if (data.hasExtra("vendor-id")) {
            data.getLongExtra("vendor-id", 0L)
        }else {
            0
        }

        val highPrice : Long = if (data.hasExtra("key-extra-price-high")) {
            data.getLongExtra("key-extra-price-high", 0)
        } else {
            0
        }

        val lowPrice : Long = if (data.hasExtra("key-extra-price-low")) {
            data.getLongExtra("key-extra-price-low", 0)
        }else {
            0
        }

        // Before replacing the list, the picked option takes the departure and arrival names,
        // cities and codes from the current first entry, which holds the user's chosen airports or
        // stations. Its status comes from getStatusBasedFlow. The list then holds only the picked
        // option.
        if (tripTransportationModel != null && isDeparture) {
            selectedTripModel.listTripDetail?.departure?.let {
                if (it.listTripTransportation.size > 0) {
                    val journeyTransportationModel = it.listTripTransportation[0]
                    tripTransportationModel.status = getStatusBasedFlow()
                    tripTransportationModel.departureName = journeyTransportationModel.departureName
                    tripTransportationModel.departureCity = journeyTransportationModel.departureCity
                    tripTransportationModel.departureCode = journeyTransportationModel.departureCode

                    tripTransportationModel.arrivalName = journeyTransportationModel.arrivalName
                    tripTransportationModel.arrivalCity = journeyTransportationModel.arrivalCity
                    tripTransportationModel.arrivalCode = journeyTransportationModel.arrivalCode
                }
                it.listTripTransportation.clear()
                it.listTripTransportation.add(tripTransportationModel)
                selectedTripModel.vendorId = vendorId
                selectedTripModel.vendorName = tripTransportationModel.getVendorName()
                it.highestPrice = highPrice
                it.lowestPrice = lowPrice
            }
        }
    }

    /**
     * Hotel prices are read as doubles, while flight prices are read as longs.
     */
    override fun onReceiveHotelFromHotelPicker(data: Intent) {
        hotelModel = data.getParcelableExtra("Data")

        val vendorId = if (data.hasExtra("vendor-id")) {
            data.getLongExtra("vendor-id", 0L)
        }else {
            0L
        }

        val highPrice = if (data.hasExtra("key-extra-price-high")) {
            data.getDoubleExtra("key-extra-price-high", 0.0)
        } else {
            0.0
        }

        val lowPrice = if (data.hasExtra("key-extra-price-low")) {
            data.getDoubleExtra("key-extra-price-low", 0.0)
        } else {
            0.0
        }

        selectedTripModel.listTripDetail?.roomList?.let {
            // The status is first set to getStatusBasedFlow. It is replaced by the picked hotel's
            // status unless it equals "rebooking", ignoring case. With the base value "onbooking"
            // the hotel's status wins; a subclass whose flow returns "rebooking" keeps it.
            it.listTripAccomodation[0].status = getStatusBasedFlow()
            it.listTripAccomodation[0].hotelId = hotelModel.hotelId
            it.listTripAccomodation[0].id = hotelModel.id
            it.listTripAccomodation[0].address = hotelModel.address
            it.listTripAccomodation[0].hotelName = hotelModel.hotelName
            it.listTripAccomodation[0].facility = hotelModel.facility
            it.listTripAccomodation[0].keyword = hotelModel.keyword
            it.listTripAccomodation[0].latitude = hotelModel.latitude
            it.listTripAccomodation[0].longitude = hotelModel.longitude
            it.listTripAccomodation[0].price = hotelModel.price
            it.listTripAccomodation[0].bookedPrice = hotelModel.bookedPrice
            it.listTripAccomodation[0].startDate = hotelModel.startDate
            it.listTripAccomodation[0].endDate = hotelModel.endDate
            it.listTripAccomodation[0].currency = hotelModel.currency
            if (!it.listTripAccomodation[0].status.equals("rebooking", true))
                it.listTripAccomodation[0].status = hotelModel.status
            it.listTripAccomodation[0].voucherTitle = hotelModel.voucherTitle
            it.listTripAccomodation[0].token = hotelModel.token
            it.listTripAccomodation[0].availability = hotelModel.availability
            it.listTripAccomodation[0].hotelPhotos = hotelModel.hotelPhotos
            it.listTripAccomodation[0].roomPhotos = hotelModel.roomPhotos
            selectedTripModel.vendorId = vendorId
            selectedTripModel.vendorName = hotelModel.getVendorName()
            it.highestPrice = highPrice
            it.lowestPrice = lowPrice
        }

        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * Open for subclasses. The value is stamped on picked flights and hotels, and for hotels it
     * also decides whether the picked status is kept.
     */
    open fun getStatusBasedFlow() = "onbooking"

    override fun onClickOpenFlightDetail(model: BTTripModel) {
    }

    override fun onClickOpenHotelDetail(model: BTTripModel) {
    }

    override fun onClickOpenTrainDetail(model: BTTripModel) {
    }

    /**
     * Codes are compared ignoring case. Whether the station goes to the departure or arrival
     * fields of the first departure entry depends on isFromLocation. Departure and arrival may be
     * equal here; isValidateInputTrain rejects that only when the user searches.
     */
    override fun onReceiveStationFromStationPicker(data: Intent) {
        val station = data.getParcelableExtra<JJUPickerModel>("Data")
        for (model in BTTransportationDataHolder.stationModels) {
            if (station.code.equals(model.code, true)) {
                this.stationModel = model
                break
            }
        }

        selectedTripModel.listTripDetail?.departure?.let {
            if (isFromLocation) {
                it.listTripTransportation[0].departureName = stationModel.name
                it.listTripTransportation[0].departureCity = stationModel.city
                it.listTripTransportation[0].departureCode = stationModel.code
            } else {
                it.listTripTransportation[0].arrivalName = stationModel.name
                it.listTripTransportation[0].arrivalCity = stationModel.city
                it.listTripTransportation[0].arrivalCode = stationModel.code
            }
        }
    }

    /**
     * Repeats the last search of the selected trip without the policy filter: serviceTypeId 3
     * searches hotels, 2 trains and 1 flights. Other types do nothing. The loading indicator is
     * not shown again here.
     */
    override fun onConfirmationYesClicked() {
        isPolicy = false
        if (selectedTripModel.serviceTypeId == 3L) {
            interactor.requestGetHotel(selectedTripModel, isPolicy)
        } else if (selectedTripModel.serviceTypeId == 2L) {
            interactor.requestGetTrain(selectedTripModel, isPolicy)
        } else if (selectedTripModel.serviceTypeId == 1L) {
            interactor.requestGetFlight(selectedTripModel, isPolicy)

        }
    }

    /**
     * The journey's mode is rebuilt from the cached modes using the picker's helperId. With the
     * additional-form feature on, the form for that helperId is fetched. A journey form sets the
     * form, title and description; its absence clears all three. A failed fetch only closes the
     * loading indicator.
     */
    override fun onReceiveJourneyModePicker(data: Intent) {
        val pickerModel = data.getParcelableExtra<JJUPickerModel>("Data")
        selectedJourneyModel?.mode = getTransportationModeFromPicker(pickerModel)

        if (BTFeatureManager.isFeatureAdditionalOn) {
            fragment.showLoading()
            interactor.requestAdditionalForm(pickerModel.helperId, false, object : BTSingleDataConnectionListener<BTAdditionalFormData> {
                override fun onRequestSuccess(model: BTAdditionalFormData, message: String) {
                    fragment.dismissLoading()
                    model.data.getJourneyForm()?.let { journeyForm ->
                        selectedJourneyModel?.additionalForm = journeyForm
                        selectedJourneyModel?.titleAdditionalForm = journeyForm.name
                        selectedJourneyModel?.detailAdditionalForm = journeyForm.description
                    } ?: run {
                        selectedJourneyModel?.additionalForm = null
                        selectedJourneyModel?.titleAdditionalForm = ""
                        selectedJourneyModel?.detailAdditionalForm = ""
                    }
                    fragment.getJourneyListLayout().refreshData()
                }

                override fun onRequestFailed(message: String) {
                    fragment.dismissLoading()
                }
            })
        } else {
            fragment.getJourneyListLayout().refreshData()
        }
    }

    /**
     * Returns isTami of the first mode with this id whose isTami is not null. A matching mode with
     * a null isTami is passed over, and the result is false when the modes are not loaded or no
     * mode matches.
     */
    private fun getTamiFromSpecificJourneyModel(id: Long): Boolean {
        transportationModeModels?.let {
            it.forEach { model ->
                if (id == model.id) {
                    model.isTami?.let { tami -> return tami }
                }
            }
        }
        return false
    }

    /**
     * Appends a blank journey and redraws the whole list with the same flags as
     * prepareDefaultValue.
     */
    override fun onAddJourney() {
        journeyModels.add(BTJourneyModel())
        fragment.updateListOfJourneyUI(journeyModels, isEditable, isShowDeleteJourney,
                false, false, isEditableTrip, "step-plan", mapAdditionalTrip)
    }

    /**
     * The modes are loaded only once. After onRequestJourneyModeSuccess has cached them, the
     * picker opens without a request.
     */
    override fun onClickTransportationMode(model: BTJourneyModel) {
        selectedJourneyModel = model
        if (transportationModeModels == null) {
            fragment.showLoading()
            interactor.requestJourneyMode()
        } else {
            router.openTransportationModePicker(filterTransportType())
        }
    }

    fun onClickJourneyType(model: BTJourneyModel) {
        selectedJourneyModel = model
        router.openJourneyTypePicker(genrateJourneyType())
    }

    /**
     * The picked code is matched against the holder's full list, ignoring case. If nothing
     * matches, the airport from the previous pick stays in airportModel.
     */
    override fun onReceiveAirportPicker(data: Intent?) {
        val pickerModel = data?.getParcelableExtra<JJUPickerModel>("Data")
        for (model in BTTransportationDataHolder.airportModels) {
            if (pickerModel?.code.equals(model.code, true)) {
                this.airportModel = model
                break
            }
        }

        // An airport whose city equals the city at the opposite end of the first departure entry
        // is refused with a warning, and nothing is written. For example, departing from city X
        // and then picking an arrival airport in city X is rejected. An accepted airport is
        // written to the same side of the first return entry too, if one exists.
        if (isFromLocation) {
            selectedTripModel.listTripDetail?.departure?.let {
                if (airportModel.city != it.listTripTransportation[0].arrivalCity) {
                    it.listTripTransportation[0].departureName = airportModel.name
                    it.listTripTransportation[0].departureCity = airportModel.city
                    it.listTripTransportation[0].departureCode = airportModel.code

                    selectedTripModel.listTripDetail?.returns?.let { returns ->
                        if (!returns.listTripTransportation.isEmpty()) {
                            returns.listTripTransportation[0].departureName = airportModel.name
                            returns.listTripTransportation[0].departureCity = airportModel.city
                            returns.listTripTransportation[0].departureCode = airportModel.code
                        }
                    }
                } else {
                    fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.transportscreen_errorselectsamecityairport))
                }
            }
        } else {
            selectedTripModel.listTripDetail?.departure?.let {
                if (airportModel.city != it.listTripTransportation[0].departureCity) {
                    it.listTripTransportation[0].arrivalName = airportModel.name
                    it.listTripTransportation[0].arrivalCity = airportModel.city
                    it.listTripTransportation[0].arrivalCode = airportModel.code

                    selectedTripModel.listTripDetail?.returns?.let { returns ->
                        if (returns.listTripTransportation.size > 0) {
                            returns.listTripTransportation[0].arrivalName = airportModel.name
                            returns.listTripTransportation[0].arrivalCity = airportModel.city
                            returns.listTripTransportation[0].arrivalCode = airportModel.code
                        }
                    }
                } else {
                    fragment.showWarning(fragment.getString(R.string.warning), fragment.getString(R.string.transportscreen_errorselectsamecityairport))
                }
            }
        }
    }

    /**
     * Sends a local "action_delete" broadcast through the fragment's activity. Nothing is sent
     * while the fragment has no activity.
     */
    override fun onConfirmToDelete() {
        val intent = Intent("action_delete")
        fragment.activity?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    /**
     * Only each trip's first entry is checked: the departure entry for types 1 and 2, and the room
     * entry for type 3. Any of the three cancel or expiry statuses matches, ignoring case, and the
     * first match returns true. Other types keep an empty status and never match.
     */
    fun isHaveCancelData(models: List<BTJourneyModel>): Boolean {
        models.forEach { journeyModel ->
            journeyModel.listTrip.forEach { tripModel ->
                var currentStatus = ""
                when (tripModel.serviceTypeId) {
                    1L, 2L -> {
                        tripModel.listTripDetail?.departure?.let {
                            currentStatus = it.listTripTransportation[0].status
                        }
                    }
                    3L -> {
                        tripModel.listTripDetail?.roomList?.let {
                            currentStatus = it.listTripAccomodation[0].status
                        }
                    }
                }

                if (currentStatus.equals("booking_canceled", true)
                        || currentStatus.equals("payment_canceled", true)
                        || currentStatus.equals("expired", true)){
                    return true
                }
            }
        }
        return false
    }

    /**
     * All departure entries of a trip are checked. The room entries are checked only when the
     * departure is null or empty. The comparison is exact and case-sensitive, so "sync_booking"
     * does not match.
     */
    fun isStatusSync(models: List<BTJourneyModel>): Boolean {
        models.forEach { journeyModel ->
            journeyModel.listTrip.forEach { tripModel ->
                val departureModel = tripModel.listTripDetail?.departure
                val roomModel = tripModel.listTripDetail?.roomList
                if (departureModel != null && departureModel.listTripTransportation.size > 0) {
                    for (transportation in departureModel.listTripTransportation) {
                        if (transportation.status.equals ("Sync_booking") ||
                                transportation.status.equals("Sync_payment")){
                            return true
                        }
                    }
                } else {
                    if (roomModel != null) {
                        if (roomModel.listTripAccomodation.size > 0) {
                            for (accomodation in roomModel.listTripAccomodation) {
                                if (accomodation.status.equals ("Sync_booking") ||
                                        accomodation.status.equals("Sync_payment")){
                                    return true
                                }
                            }
                        }
                    }
                }
            }
        }
        return false
    }

    /**
     * A mode is added once for every one of its transportations whose id equals
     * transportationModeId, so a mode with two matching entries appears twice. A null id never
     * matches. The result is empty while the modes are not loaded.
     */
    private fun filterTransportType(): List<BTPickerModel> {
        val pickerModels: MutableList<BTPickerModel> = mutableListOf()
        transportationModeModels?.forEach { mode ->
            mode.transportations.forEach { transportation ->
                val id = transportation.id
                val model = BTPickerModel()
                if (id?.toLong() == transportationModeId) {
                    model.helperId = mode.id
                    model.name = mode.name
                    pickerModels.add(model)
                }
            }
        }
        return pickerModels
    }

    /**
     * Copies id, name, type and isTami from the first cached mode whose id equals the picker's
     * helperId. If no mode matches, a blank model is returned.
     */
    private fun getTransportationModeFromPicker(pickerModel: JJUPickerModel): BTTransportationTypeModeModel {
        val model = BTTransportationTypeModeModel()
        transportationModeModels?.let {
            it.forEach {
                if (pickerModel.helperId == it.id) {
                    model.id = it.id
                    model.name = it.name
                    model.type = it.type
                    model.isTami = it.isTami
                    return model
                }
            }
        }
        return model
    }

    /**
     * Loop index i becomes pickerId, giving 0 for JOURNEY_TYPE_PERGI, 1 for JOURNEY_TYPE_PULANG
     * and 2 for JOURNEY_TYPE_PERGI_PULANG.
     */
    private fun genrateJourneyType(): MutableList<BTPickerModel> {
        val models: MutableList<BTPickerModel> = mutableListOf()
        for (i in 0..2) {
            val pickerModels = BTPickerModel()
            pickerModels.pickerId = i
            when (i) {
                0 -> pickerModels.name = JOURNEY_TYPE_PERGI
                1 -> pickerModels.name = JOURNEY_TYPE_PULANG
                2 -> pickerModels.name = JOURNEY_TYPE_PERGI_PULANG
            }
            models.add(pickerModels)
        }
        return models
    }

    /**
     * Checks run in order and the first failing check shows a warning and returns false. A trip
     * without a departure passes. The date is parsed as midnight and compared with now plus 90
     * days. For example, a date 90 days ahead passes because its midnight is earlier than the
     * current time on that day, while a date 91 days ahead fails.
     */
    private fun isValidateInputTrain(tripModel: BTTripModel): Boolean {
        tripModel.listTripDetail?.departure?.let {
            val trainModel = it.listTripTransportation[0]

            if (trainModel.departureCode.equals(trainModel.arrivalCode, true)) {
                fragment.showWarning(fragment.resources.getString(R.string.warning), fragment.resources.getString(R.string.error_samestation))
                return false
            }

            val startDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", trainModel.startDate))
            if (isPastDate(startDate)) {
                fragment.showWarning(fragment.resources.getString(R.string.warning), fragment.resources.getString(R.string.warning_backdate))
                return false
            }

            val today = Calendar.getInstance()
            today.add(Calendar.DATE, 90)
            if (startDate.after(today.time)) {
                fragment.showWarning(fragment.resources.getString(R.string.warning), fragment.resources.getString(R.string.error_limitdate))
                return false
            }
        }
        return true
    }

    /**
     * Checks run in this order: both codes must be non-empty, they must differ ignoring case, the
     * date must not be in the past, and it must be no later than now plus 547 days. That last
     * limit works the same way as the 90-day limit for trains. A trip without a departure passes.
     */
    private fun isValidInputFlight(model: BTTripModel): Boolean {
        model.listTripDetail?.departure?.let {
            val flightModel = it.listTripTransportation[0]

            if (flightModel.departureCode.equals("", true)
                    || flightModel.arrivalCode.equals("", true)) {
                fragment.showWarning(fragment.resources.getString(R.string.warning), fragment.resources.getString(R.string.error_nodepartureorarival))
                return false
            }

            if (flightModel.departureCode.equals(flightModel.arrivalCode, true)) {
                fragment.showWarning(fragment.resources.getString(R.string.warning), fragment.resources.getString(R.string.error_samecity))
                return false
            }

            val startDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", flightModel.startDate))
            if (isPastDate(startDate)) {
                fragment.showWarning(fragment.resources.getString(R.string.warning), fragment.resources.getString(R.string.warning_backdate))
                return false
            }

            val today = Calendar.getInstance()
            today.add(Calendar.DATE, 547)
            val defaultReturn = today.time
            if (startDate.after(defaultReturn)) {
                fragment.showWarning(fragment.resources.getString(R.string.warning), fragment.resources.getString(R.string.warning_flightdateovermaximum))
                return false
            }

        }

        return true
    }

    /**
     * Formatting and parsing today's date removes the time of day, so the comparison is with
     * today's midnight. A date earlier than today is past, and any time today is not.
     */
    private fun isPastDate(date: Date): Boolean {
        val today = Calendar.getInstance()
        val todayDate = today.time

        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        val dateFormatted = sdf.format(todayDate)
        var formatTodayDate: Date? = null


        try {
            formatTodayDate = sdf.parse(dateFormatted)
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        if (date.before(formatTodayDate))
            return true
        else {
            return false
        }
    }

    /**
     * The returned distance is divided by 1000 before it is stored, so 12500 becomes 12.5. It is
     * written to whichever journey is selected when the response arrives. No request is made while
     * the fragment has no context.
     */
    fun calculateDistance(origin: LatLng, destination: LatLng, mileageModel: JJEMileageModel) {
        fragment.context?.let {
            JJEUtilitiesConnectionManager.requestGetPathFromLocation(it, mileageModel, origin, destination, object : JJEGetRoutesRequestListener {
                override fun onRequestSuccess(message: String, dataList: List<JJEMileageLocationModel>, distance: Double, polylines: String) {
                    selectedJourneyModel?.distance = distance / 1000
                }

                override fun onRequestFailed(message: String) {
                    fragment.showError(fragment.resources.getString(R.string.journeylayout_errorgetpath))
                }

            })
        }
    }

    /**
     * Selects the journey, stores the switch state on it and redraws the list.
     */
    fun onLumpsumSwitchChanged(checked: Boolean, model: BTJourneyModel) {
        this.selectedJourneyModel = model
        selectedJourneyModel?.isEnableLumpsum = checked
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * Destructuring is positional: the first component of BTBaggageModel becomes the picker code
     * and the second becomes the name. onReceiveTransportationBaggagePicker later reads them back
     * as maxBaggage and its description.
     */
    private fun generateListBaggage(listBaggage: List<BTBaggageModel>): MutableList<JJUPickerModel> {
        val mList = arrayListOf<JJUPickerModel>()
        listBaggage.forEach {
            val (id, name) = it
            val pickerModel = JJUPickerModel()
            pickerModel.name = name
            pickerModel.code = id
            mList.add(pickerModel)
        }
        return mList
    }


    /**
     * The journey's saved additionalData is merged with the given inputs. The result returns on
     * REQUEST_OPEN_ADDITIONAL_ACTIVITY_FROM_JOURNEY to onReceiveAdditionalData, which updates the
     * journey selected here.
     */
    fun onOpenAdditionalScreen(model: BTJourneyModel, isEditable: Boolean, additionalInput: List<JJUAdditionalInputModel>, tilte: String) {
        selectedJourneyModel = model
        selectedJourneyModel?.let {
            router.openAdditionalScreen(BTGenerator.convertToAdditionalInput(it.additionalData,
                    additionalInput.toMutableList()), tilte, isEditable, REQUEST_OPEN_ADDITIONAL_ACTIVITY_FROM_JOURNEY)
        }
    }

    /**
     * The caller chooses requestCode. ADDITIONAL_TRIP_TRANSPORT_PICKER and
     * ADDITIONAL_TRIP_ACCOMMODATION_PICKER both lead to onReceiveAdditionalFormTrip for the trip
     * remembered here.
     */
    internal fun onClickAdditionalTrip(tripModel: BTTripModel, additionalList: List<JJUAdditionalInputModel>, title: String, isEditable: Boolean, requestCode: Int) {
        selectedTripModel = tripModel
        router.openAdditionalScreen(BTGenerator.convertToAdditionalInput(selectedTripModel.additionalData,
                additionalList.toMutableList()), title, isEditable, requestCode)
    }

    /**
     * The text is parsed with the IDR number formatter. If parsing fails, the price of the first
     * departure entry is set to 0.0 instead of being kept.
     */
    fun onPriceTransportAdded(message: String, tripModel: BTTripModel) {
        selectedTripModel = tripModel
        selectedTripModel.listTripDetail?.departure?.let {
            try {
                val format = JJUCurrencyHelper.generateNumberFormatter("IDR")
                it.listTripTransportation[0].price = format.parse(message).toDouble()
            } catch (e: NumberFormatException) {
                it.listTripTransportation[0].price = 0.0
            } catch (e: ParseException) {
                it.listTripTransportation[0].price = 0.0
            }
        }
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * Follows the same parsing as onPriceTransportAdded, applied to the first accommodation entry.
     */
    fun onPriceAccomodationAdded(message: String, tripModel: BTTripModel) {
        selectedTripModel = tripModel
        selectedTripModel.listTripDetail?.roomList?.let {
            try {
                val format = JJUCurrencyHelper.generateNumberFormatter("IDR")
                it.listTripAccomodation[0].price = format.parse(message).toDouble()
            } catch (e: NumberFormatException) {
                it.listTripAccomodation[0].price = 0.0
            } catch (e: ParseException) {
                it.listTripAccomodation[0].price = 0.0
            }
        }
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * Types 1 and 2 use the first departure entry; every other type uses the first room entry. The
     * trip's additionalData is always replaced by the mapped list, while the entry's own form is
     * updated only when it is not null.
     */
    private fun onReceiveAdditionalFormTrip(data: Intent) {
        if (data.hasExtra("additional")) {
            val list = data.getParcelableArrayListExtra<JJUAdditionalInputModel>("additional")
            if (1L == selectedTripModel.serviceTypeId ||
                    2L == selectedTripModel.serviceTypeId) {
                selectedTripModel.listTripDetail?.departure?.let {
                    it.listTripTransportation[0].let {
                        selectedTripModel.additionalData = BTGenerator.mappingAdditionalData(list)
                        it.additionalForm?.additionalInfo = list
                    }
                }
            } else {
                selectedTripModel.listTripDetail?.roomList?.let {
                    it.listTripAccomodation[0].let {
                        selectedTripModel.additionalData = BTGenerator.mappingAdditionalData(list)
                        it.additionalForm?.additionalInfo = list
                    }
                }
            }
        }
    }

    fun onOpenTermAndCondition(url : String){
        router.openWebView(url)
    }

    /**
     * Sets the name on the first accommodation entry and then redraws the list.
     */
    fun onHotelNameAdded(hotelName: String, tripModel: BTTripModel) {
        selectedTripModel = tripModel
        selectedTripModel.listTripDetail?.roomList?.let {
            it.listTripAccomodation[0].hotelName = hotelName
        }
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * Sets the name on the first departure entry and then redraws the list.
     */
    fun onTrainNameAdded(train: String, tripModel: BTTripModel){
        selectedTripModel = tripModel
        selectedTripModel.listTripDetail?.departure?.let {
            it.listTripTransportation[0].name = train
        }
        fragment.getJourneyListLayout().refreshData()
    }

    /**
     * The loading indicator is closed by onSuccessGetListAirLines or onFailedGetListAirlines. The
     * later pick is written to the trip remembered here through onReceiveAirlinesPicker.
     */
    fun onGetAirlinesList(tripModel: BTTripModel){
        this.selectedTripModel = tripModel
        interactor.getAirlinesList()
        fragment.showLoading()
    }

    /**
     * The first component of each airline becomes the picker's helperId and the second becomes its
     * name.
     */
    fun onSuccessGetListAirLines(list: List<BTAirlinesModel>){
        fragment.dismissLoading()
        val listAirlines : MutableList<JJUPickerModel> = arrayListOf()
        list.forEach {
            val (id, name) = it
            val pickerModel = JJUPickerModel()
            pickerModel.helperId = id
            pickerModel.name = name
            listAirlines.add(pickerModel)
        }
        router.openAirlinesPicker(listAirlines)
    }

    fun onFailedGetListAirlines(message: String) {
        fragment.dismissLoading()
        fragment.showWarning(fragment.resources.getString(R.string.warning), message)
    }

    /**
     * The photos or files come back on REQUEST_CODE_TRIP_ATTACHMENT and are attached to this trip.
     */
    fun onClickAddAttachment(model: BTTripModel) {
        this.selectedTripModel = model
        router.openCameraScreen(REQUEST_CODE_TRIP_ATTACHMENT)
    }

    /**
     * Only id (as helperId) and name are carried into each picker entry.
     */
    fun mappingToPickerModels(typeModeModels: List<BTTransportationTypeModeModel>): MutableList<BTPickerModel> {
        val mList : MutableList<BTPickerModel> = arrayListOf()
        typeModeModels.forEach {
            val model : BTPickerModel = BTPickerModel()
            model.helperId = it.id
            model.name = it.name
            mList.add(model)
        }
        return mList
    }

    /**
     * Only helperId and name are copied, so type and isTami stay at their defaults.
     * getTransportationModeFromPicker is the one that copies all four fields.
     */
    fun mappingToTypeModeModel(pickerModels: JJUPickerModel): BTTransportationTypeModeModel {
        val model : BTTransportationTypeModeModel = BTTransportationTypeModeModel()
        model.id = pickerModels.helperId
        model.name = pickerModels.name
        return model
    }
}
