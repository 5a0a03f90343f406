/*
 * Drives the transport step of a trip request. On construction it fetches vendor settings, then
 * loads the request passed in the fragment's "Data" argument and shows its journeys. Booking first
 * runs validate, which checks each journey's trip count and then each trip through
 * validateTripModel, stopping at the first failure after a warning is shown on the fragment. A
 * valid request is sent through the interactor, whose success callback closes the activity with an
 * update result, while reset closes it with a restart result instead. Switches in BTFeatureManager
 * decide which of the checks run.
 */
package com.synodex.biztrip.screen.fragment.request.transport

import com.synodex.biztrip.R
import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTAdditionalFormData
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTResponseVendorListModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.biztrip.screen.contract.fragment.BTRequestTransportContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestController
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestInteractor
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestRouter
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class BTRequestTransportController(fragment: BTRequestTransportFragment): BTBaseRequestController(fragment), BTRequestTransportContract.Presenter,
    BTRequestTransportContract.InteractorOutput
{
    private val listTransportationModeid: ArrayList<Int> = arrayListOf()

    // Property initializers run in declaration order, so the interactor and router already exist
    // when the init block below starts the vendor request.
    override var interactor : BTBaseRequestInteractor =
        BTRequestTransportInteractor(fragment, this)

    override var router : BTBaseRequestRouter =
        BTRequestTransportRouter(fragment)

    // Loading the request model waits on the vendor-setting call: both of its callbacks run
    // loadModelFromArguments, so the journeys are shown whether that call succeeds or fails.
    init {
        requestGetVendor()
    }


    override fun getStatusBasedFlow(): String {
        return ""
    }

    private fun getAdditionalForm(id : Long) {
        interactor.requestAdditionalForm(id, false, object : BTSingleDataConnectionListener<BTAdditionalFormData>{
            override fun onRequestFailed(message: String) {}
            override fun onRequestSuccess(model: BTAdditionalFormData, message: String) {}
        })

    }



    // Reached after requestBookRequest succeeds; it ends the loading started in onClickBooking,
    // flags the activity that data came from the server, and closes it with the returned model and
    // the update result code.
    override fun onRequestBookRequestSuccess(model: BTRequestModel) {
        fragment.dismissLoading()
        (fragment.activity as BTRequestActivity).setDataSentFromServer(true)
        (fragment.activity as BTRequestActivity).finishActivityWithResultCode(model, BTConstant.RESULT_CODE_UPDATE_REQUEST)
    }

    // Does nothing when the arguments are missing or lack "Data"; when the key exists the
    // parcelable is asserted non-null, so a null value stored under "Data" throws.
    override fun loadModelFromArguments() {
        if(fragment.arguments != null && fragment.arguments!!.containsKey("Data")){
            requestModel = fragment.arguments!!.getParcelable("Data")!!
            mapAdditionalTrip  = requestModel.mapAdditionalTrip

            // journeyModels keeps its current value when the request carries no journey list.
            if(requestModel.listJourney != null) {
                journeyModels = requestModel.listJourney!!
            }

            isShowDeleteJourney = false

            // A rejected request is moved back to "process" and its additional-form data is
            // remapped onto the selected items through mappingAdditionalInfo; every other status
            // becomes "sent".
            if("rejected" == requestModel.status){
                requestModel.status = "process"
                mappingAdditionalInfo(requestModel)
            } else{
                requestModel.status = "sent"
            }


            // Shows the loaded journeys tagged with the "step-transportation" step together with
            // the request's additional trip map.
            fragment.updateListOfJourneyUI(journeyModels, true,false,false, false, true,
                "step-transportation", mapAdditionalTrip)
        }
    }

    // Marks the request "ready" with suggestions off, empties every journey's trip list, and hands
    // the model back to the activity with the restart result code so the flow can begin again.
    override fun onClickReset() {
        requestModel.isLoadSuggestion = false
        // Works on the request model's own journey list; when listJourney is null there is nothing
        // to clear and only the status and flag change.
        requestModel.listJourney?.forEach { journey->
            journey.listTrip.clear()
        }
        requestModel.status = "ready"
        (fragment.activity as BTRequestActivity).finishActivityWithResultCode(requestModel, BTConstant.RESULT_CODE_RESTART_ACTIVITY)
    }

    // Returns true only when every journey has at least one trip, meets the journey-type trip
    // count when that feature is on, and has every trip pass validateTripModel; an empty journey
    // list returns true.
    override fun validate(): Boolean {
        for(journey in journeyModels) {
            if (journey.listTrip.size > 0) {
                // Counts trips that have a departure detail; trips without one still go through
                // validateTripModel below.
                var totalTransportationAcquired = 0
                for (i in 0 until journey.listTrip.size) {
                    if (journey.listTrip[i].listTripDetail?.departure != null)
                        totalTransportationAcquired++
                }

                // With the journey-type feature on, a "Pulang-Pergi" journey needs at least two
                // trips with a departure and any other type needs one; for example, a
                // "Pulang-Pergi" journey with three trips where only one has a departure fails
                // here.
                if(BTFeatureManager.isFeatureJourneyTypeOn){
                        if ("Pulang-Pergi".equals(journey.journeyType)) {
                            if (totalTransportationAcquired < 2) {
                                fragment.showWarning(
                                    fragment.resources.getString(R.string.warning),
                                    fragment.resources.getString(R.string.transportationscreen_validationpulangpergi)
                                )
                                return false
                            }
                        } else {
                            if (totalTransportationAcquired < 1) {
                                fragment.showWarning(
                                    fragment.resources.getString(R.string.warning),
                                    fragment.resources.getString(R.string.transportationscreen_validationpergi)
                                )
                                return false
                            }
                        }
                }
                // forEach is inline, so this return leaves validate itself at the first invalid
                // trip; validateTripModel has already shown its warning, except on additional-form
                // failures, where it shows none itself.
                journey.listTrip.forEach { trip->
                    if(!validateTripModel(trip)){
                        return false
                    }
                }
            } else {
                // A journey with no trips fails the whole request.
                fragment.showWarning(
                    fragment.resources.getString(R.string.warning),
                    fragment.resources.getString(R.string.warning_notrip)
                )
                return false
            }
        }
        return true
    }

    override fun onClickBooking() {
        // Loading is shown before validation, so the failure branch must dismiss it; on success it
        // stays up until onRequestBookRequestSuccess dismisses it.
        fragment.showLoading()
        if(validate()) {
            // The edited journeys are written back onto the request model before sending, because
            // the screen works on journeyModels.
            requestModel.listJourney = journeyModels
            (interactor as BTRequestTransportInteractor).requestBookRequest(requestModel)
        } else {
            fragment.dismissLoading()
        }
    }

    // onReset and onDelete only open confirmation dialogs on the fragment; onBooking goes straight
    // to onClickBooking.
    fun onReset() {
        fragment.showConfirmationForReset()
    }
    fun onBooking() {
        onClickBooking()
    }

    fun onDelete() {
        fragment.showConfirmationForDelete()
    }

    // Compares against today's date with the time part stripped
    private fun isPastDate(date: Date) : Boolean {
        // Formats the current moment as day-month-year and parses it back, which drops the time of
        // day; for example, at 14:30 today the cutoff becomes today at 00:00, so a date of today
        // at 00:00 is not past while yesterday is.
        val todayCalendar = Calendar.getInstance()
        val todayDate = todayCalendar.time
        val sdf = SimpleDateFormat("dd-MMM-yyyy")
        val formattedDate = sdf.format(todayDate)
        var todayWithoutTime: Date? = null
        try {
            todayWithoutTime  = sdf.parse(formattedDate)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date.before(todayWithoutTime)
    }

    // Checks only the first item of the selected lists for each service type, showing a warning
    // and returning false at the first rule broken; a trip with no detail, no selected item, or a
    // service type other than 1, 2 or 3 passes.
    private fun validateTripModel(tripModel: BTTripModel) : Boolean {

        val serviceTypeId = tripModel.serviceTypeId
        val listTripDetail = tripModel.listTripDetail

        // Service type 1 looks only at the first transportation of the departure leg.
        if(serviceTypeId == 1L) {
            var selectedDepartureFlight: BTTripTransportationModel? = null
            if (listTripDetail != null) {
                if (listTripDetail.departure != null && listTripDetail.departure!!.listTripTransportation.isNotEmpty()) {
                    selectedDepartureFlight = listTripDetail.departure!!.listTripTransportation[0]
                }
            }

            if(selectedDepartureFlight != null) {
                // equals("", true) is true only for an empty code; ignoring case changes nothing
                // for an empty string.
                if (selectedDepartureFlight.departureCode.equals("", true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_nodepartureflight)
                    )
                    return false
                }
                if (selectedDepartureFlight.arrivalCode.equals("", true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_noarrivalflight)
                    )
                    return false
                }

                // Codes are compared ignoring case, so "abc" and "ABC" count as the same place and
                // fail this check.
                if (selectedDepartureFlight.departureCode.equals(selectedDepartureFlight.arrivalCode,true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_sameairport)
                    )
                    return false
                }

                // The start date is read with the "yyyy-MM-dd" pattern, giving midnight of that
                // day, and compared with midnight today, so a start date of today is still
                // accepted.
                val currentDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", selectedDepartureFlight.startDate))
                if (isPastDate(currentDate)){
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.warning_backdate)
                    )
                    return false
                }

                // With manual input on, a price below 1, so zero or negative, and a null or empty
                // attachment are both rejected.
                if (BTFeatureManager.isFeatureManualInputOn) {
                    if (selectedDepartureFlight.price < 1) {
                        fragment.showWarning(
                            fragment.resources.getString(R.string.warning),
                            fragment.resources.getString(R.string.transportscreen_warningprice)
                        )
                        return false
                    }
                    if (selectedDepartureFlight.attachment.isNullOrEmpty()) {
                        fragment.showWarning(
                            fragment.resources.getString(R.string.warning),
                            fragment.resources.getString(R.string.transport_warningattachmentmandatory)
                        )
                        return false
                    }
                }
                if (selectedDepartureFlight.name.equals("", true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_noflight)
                    )
                    return false
                }

                // Additional inputs are validated against the activity only when the item carries
                // a form; a failure returns false without a warning from this method.
                if (BTFeatureManager.isFeatureAdditionalOn) {
                    val additionalForms = selectedDepartureFlight.additionalForm?.additionalInfo
                    if (additionalForms != null && !JJUGenerator.validateAdditionalInputs(fragment.activity as JJUBaseActivity, additionalForms)) {
                        return false
                    }
                }

            }
        } else if(tripModel.serviceTypeId == 2L) {
            // Service type 2 reads the first item of both the departure and return legs; the
            // checks below apply to the departure item.
            var selectedDepartureFlight: BTTripTransportationModel? = null
            var selectedReturnFlight: BTTripTransportationModel?  = null
            if(listTripDetail != null){
                if(listTripDetail.departure != null && listTripDetail.departure!!.listTripTransportation.size > 0) {
                    selectedDepartureFlight = listTripDetail.departure!!.listTripTransportation[0]
                }
                if(listTripDetail.returns != null
                    && listTripDetail.returns!!.listTripTransportation.isNotEmpty()) {
                    selectedReturnFlight = listTripDetail.returns!!.listTripTransportation[0]
                }
            }

            if(selectedDepartureFlight != null){
                if (selectedDepartureFlight.departureCode.equals("", true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_noarrivaltrain)
                    )
                    return false
                }
                if (selectedDepartureFlight.arrivalCode.equals("", true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_nodeparturetrain)
                    )
                    return false
                }

                if (selectedDepartureFlight.departureCode.equals(selectedDepartureFlight.arrivalCode,true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_samestation)
                    )
                    return false
                }

                val currentDate = Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", selectedDepartureFlight.startDate))
                if (isPastDate(currentDate)){
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.warning_backdate)
                    )
                    return false
                }

                // Upper bound is the current moment plus 30 × 3 = 90 days; a start date 91 days
                // ahead is after it and fails, while one exactly 90 days ahead, read as midnight,
                // is not after it and passes.
                val calendar = Calendar.getInstance()
                calendar.add(Calendar.DATE, 30 * 3)
                if (currentDate.after(calendar.time)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_limitdate)
                    )
                    return false
                }

                if (BTFeatureManager.isFeatureManualInputOn) {
                    if (selectedDepartureFlight.price < 1) {
                        fragment.showWarning(
                            fragment.resources.getString(R.string.warning),
                            fragment.resources.getString(R.string.transportscreen_warningprice)
                        )
                        return false
                    }
                    if (selectedDepartureFlight.attachment.isNullOrEmpty()) {
                        fragment.showWarning(
                            fragment.resources.getString(R.string.warning),
                            fragment.resources.getString(R.string.transport_warningattachmentmandatory)
                        )
                        return false
                    }
                }

                if (selectedDepartureFlight.name.equals("", true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_notrain)
                    )
                    return false
                }

                if (BTFeatureManager.isFeatureAdditionalOn) {
                    val additionalForms = selectedDepartureFlight.additionalForm?.additionalInfo
                    if (additionalForms != null && !JJUGenerator.validateAdditionalInputs(fragment.activity as JJUBaseActivity, additionalForms)) {
                        return false
                    }
                }
            }
        } else if(tripModel.serviceTypeId == 3L) {
            // Service type 3 checks the first accommodation in the room list.
            var selectedHotel: BTTripAccomodationModel? = null
            if(listTripDetail != null){
                if(listTripDetail.roomList != null && listTripDetail.roomList!!.listTripAccomodation.isNotEmpty()) {
                    selectedHotel = listTripDetail.roomList!!.listTripAccomodation[0]
                }
            }


            if(selectedHotel != null) {
                // The address is required only when manual input is off.
                if (!BTFeatureManager.isFeatureManualInputOn && selectedHotel.address.equals("", true)) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_nohotellocation)
                    )
                    return false
                }

                // Same past-date rule as the transport branches, applied to the check-in date read
                // as "yyyy-MM-dd".
                if (isPastDate(Date(JJUFormatData.convertDateTimeToTimemilis("yyyy-MM-dd", selectedHotel.startDate)))){
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.warning_backdate)
                    )
                    return false
                }

                if(selectedHotel.duration.isNullOrEmpty()) {
                    fragment.showWarning(
                        fragment.resources.getString(R.string.warning),
                        fragment.resources.getString(R.string.error_nodurationaccomodation)
                    )
                    return false
                }


                val checkinDate = selectedHotel.startDate
                // getDurationBookingFromNow may return null, which counts as invalid; otherwise
                // the value must lie in 0..547 inclusive, so a check-in 547 days ahead passes and
                // one 548 days ahead fails.
                val days = BTGenerator.getDurationBookingFromNow(checkinDate)
                if (days == null || days !in 0L..547L){
                    fragment.showWarning(
                        fragment.getString(R.string.warning),
                        fragment.getString(R.string.warning_checkindateovermaximum)
                    )
                    return false
                }

                // The check-out date goes through the same null check and 0..547 range, with its
                // own warning message.
                val checkOutDate = selectedHotel.endDate
                val daysOut = BTGenerator.getDurationBookingFromNow(checkOutDate)
                if (daysOut == null || daysOut !in 0L..547L){
                    fragment.showWarning(
                        fragment.getString(R.string.warning),
                        fragment.getString(R.string.warning_checkoutdateovermaximum)
                    )
                    return false
                }

                // Manual input adds the same price and attachment rules as for transport, but here
                // the attachment is checked with isEmpty.
                if (BTFeatureManager.isFeatureManualInputOn) {
                    if (selectedHotel.price < 1) {
                        fragment.showWarning(
                            fragment.resources.getString(R.string.warning),
                            fragment.resources.getString(R.string.transportscreen_warningprice)
                        )
                        return false
                    }
                    if (selectedHotel.attachment.isEmpty()) {
                        fragment.showWarning(
                            fragment.resources.getString(R.string.warning),
                            fragment.resources.getString(R.string.transport_warningattachmentmandatory)
                        )
                        return false
                    }
                }

                // A null or empty hotel name is rejected whether or not manual input is on.
                if (selectedHotel.hotelName.isNullOrEmpty()) {
                    fragment.showWarning(
                        fragment.getString(R.string.warning),
                        fragment.getString(R.string.error_nohotelselected)
                    )
                    return false
                }

                if (BTFeatureManager.isFeatureAdditionalOn) {
                    val additionalForms = selectedHotel.additionalForm?.additionalInfo
                    if (additionalForms != null && !JJUGenerator.validateAdditionalInputs(fragment.activity as JJUBaseActivity, additionalForms)) {
                        return false
                    }
                }
            }
        }

        return true
    }

    // For each trip in every journey, takes its first additional form, rebuilds additionalInfo
    // from additionalData, then attaches that same form object and its data to the first selected
    // item: the first departure transportation for service types 1 and 2, or the first
    // accommodation for any other type. Trips without a form are skipped.
    private fun mappingAdditionalInfo(requestModel: BTRequestModel) {
        requestModel.listJourney?.flatMap { it.listTrip }?.forEach {
            it.additionalForm?.firstOrNull()?.apply form@{
                this.additionalInfo = BTGenerator.mapToAdditionalInfo(this.additionalData)
                if (1L == it.serviceTypeId || 2L == it.serviceTypeId) {
                    it.listTripDetail?.departure?.listTripTransportation?.first()?.apply {
                        // this@form names the outer form, because inside this inner apply plain
                        // this is the selected transportation item.
                        this.additionalForm = this@form
                        this.additionalData = this@form.additionalData
                    }
                } else {
                    it.listTripDetail?.roomList?.listTripAccomodation?.first()?.apply {
                        this.additionalForm = this@form
                        this.additionalData = this@form.additionalData
                    }
                }
            }
        }
    }

    // Searches the returned vendor settings for the one whose setting field equals 6 and, if it
    // has a value, passes that value to setShowBannerVendor before the model is loaded.
    fun requestGetVendor() {
        BTUtilitiesConnectionManager.singleton.getListVendorSetting(object  : BTMultipleDataConnectionListener<BTResponseVendorListModel> {
            override fun onRequestSuccess(model: List<BTResponseVendorListModel>, message: String) {
                val dataSetting = model.firstOrNull() {it.setting == 6}
                dataSetting?.value?.let {
                    BTFeatureManager.setShowBannerVendor(it)
                }
                loadModelFromArguments()
            }

            // A failed vendor request skips only the banner setting; the model is still loaded.
            override fun onRequestFailed(message: String) {
                loadModelFromArguments()
            }

        })

    }
}
