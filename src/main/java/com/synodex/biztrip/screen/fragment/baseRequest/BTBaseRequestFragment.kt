/*
 * Serves as the base screen for travel-request fragments, turning taps in the journey list into
 * calls on a controller that each subclass supplies. The listeners nest: the list listener hands
 * out the journey listener, and the journey listener hands out the accommodation and transport
 * listeners. Each listener forwards its events to baseController, and the transport listener
 * branches on serviceTypeId to pick flight or train calls. baseController must be assigned in
 * initiateDefaultValue before any listener fires, and only the lumpsum switch checks for this. A
 * shared counter makes overlapping loading requests show one spinner, and the confirmation dialogs
 * send the user's choice back to the controller.
 */
package com.synodex.biztrip.screen.fragment.baseRequest

import android.content.Intent

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.screen.contract.fragment.BTBaseRequestContract
import com.synodex.biztrip.screen.fragment.request.transport.BTRequestTransportController
import com.synodex.biztrip.support.extension.BTJourneyListLayout
import com.synodex.biztrip.support.extension.listener.BTJourneyLayoutListener
import com.synodex.biztrip.support.extension.listener.BTJourneyListLayoutListener
import com.synodex.biztrip.support.extension.listener.BTTripAccommodationLayoutListener
import com.synodex.biztrip.support.extension.listener.BTTripTransportationLayoutListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.screen.fragment.JJUBaseAutoFragment
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationAlertDialog
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener

import java.util.concurrent.atomic.AtomicInteger

abstract class BTBaseRequestFragment : JJUBaseAutoFragment(), BTBaseRequestContract.View{
    /**
     * Reading this before initiateDefaultValue assigns it throws
     * UninitializedPropertyAccessException, so every forwarding call below depends on that
     * assignment having run.
     */
    protected lateinit var baseController: BTBaseRequestController
    /**
     * Counts loading requests that are still open, so showLoading and dismissLoading toggle the
     * real spinner only at the zero boundary.
     */
    private val totalLoading = AtomicInteger(0)
    /**
     * One instance is reused by every dialog from showConfirmationDialog, and choosing yes always
     * leads to onConfirmationYesClicked.
     */
    private val listener: JJUConfirmationAlertDialogListener = object: JJUConfirmationAlertDialogListener{
        override fun onChoose() {
            baseController.onConfirmationYesClicked()
        }

    }
    override fun getLayoutId(): Int {
        return R.layout.fragment_base_request
    }

    /**
     * The controller comes from the subclass, so the subclass's getController must be able to
     * build it at this point.
     */
    override fun initiateDefaultValue() {
        baseController = getController()
    }
    // implemented in each sub class
    protected abstract fun getController():BTBaseRequestController
    /**
     * This is called on every updateListOfJourneyUI, so the subclass must return the layout that
     * is on screen each time.
     */
    abstract fun getJourneyListLayout(): BTJourneyListLayout

    private val tripAccommodationLayoutListener = object : BTTripAccommodationLayoutListener{
        override fun showCameraPicker(tripModel: BTTripModel) {
            baseController.onClickAddAttachment(tripModel)
        }

        override fun showLocationPicker(model: BTTripModel) {
            baseController.onClickLocationForHotelPicker(model)
        }

        override fun showDatePicker(model: BTTripModel, isCheckIn : Boolean) {
            baseController.onClickHotelDate(model, isCheckIn)
        }

        override fun showDurationPicker(model: BTTripModel) {
            baseController.onClickDuration(model)
        }

        // Checks only the first room entry, in the order city, check-in date, duration, and warns
        // about the first blank one without searching; for example, a filled city with an empty
        // startDate gives the no-check-in warning. If any link of the nullable chain is null, the
        // search runs with no check.
        override fun showAccommodationPicker(model: BTTripModel) {
            model.listTripDetail?.roomList?.listTripAccomodation?.let {
                if (it[0].city.isEmpty()) {
                    showWarning(resources.getString(R.string.warning),getString(R.string.warning_pleasefillcity))
                    // let is inline, so this return leaves showAccommodationPicker itself and
                    // onClickSearchHotel is never reached.
                    return
                }
                else if (it[0].startDate.isEmpty()) {
                    showWarning(resources.getString(R.string.warning),getString(R.string.error_nocheckindate))
                    return
                }
                else if (it[0].duration.isEmpty()) {
                    showWarning(resources.getString(R.string.warning),getString(R.string.error_nodurationaccomodation))
                    return
                }
            }
            baseController.onClickSearchHotel(model)
        }

        override fun showVoucherDetail(model: BTTripModel) {
            baseController.onClickOpenHotelDetail(model)
        }

        override fun deleteHotelFromJourney(model: BTTripModel) {
            baseController.onRequestDeleteTrip(model)
        }

        override fun showAdditionalTrip(
            tripModel: BTTripModel,
            additionalFormInsideData: List<JJUAdditionalInputModel>,
            title: String,
            isEditable: Boolean
        ) {
            // The accommodation code marks this flow; the transport listener passes its own code
            // so the two calls can be told apart.
            baseController.onClickAdditionalTrip(tripModel, additionalFormInsideData, title, isEditable, BTBaseRequestController.ADDITIONAL_TRIP_ACCOMMODATION_PICKER)
        }

        override fun priceAdded(price: String, tripModel: BTTripModel) {
            baseController.onPriceAccomodationAdded(price, tripModel)
        }

        override fun hotelAdded(message: String, tripModel: BTTripModel) {
            baseController.onHotelNameAdded(message, tripModel)
        }
    }
    /**
     * Routes transport taps; a serviceTypeId of 1 selects the flight calls, and each method
     * decides separately what the other ids do.
     */
    private val tripTransportationLayoutListener = object :
        BTTripTransportationLayoutListener{
        override fun showCameraPicker(model: BTTripModel) {
            baseController.onClickAddAttachment(model)
        }

        override fun showTermAndCondition(url: String) {
            baseController.onOpenTermAndCondition(url)
        }

        override fun showLocationPicker(model: BTTripModel, isFromLocation: Boolean) {
            // Every id other than 1 falls through to the station picker, not only 2.
            if (model.serviceTypeId == 1L) {
                baseController.onClickAirportPicker(model, isFromLocation)
            } else {
                baseController.onClickStation(model, isFromLocation)
            }
        }

        // Three-way split: 1 goes to the flight date, 2 to the train date, and any other id to the
        // hotel date, where isDeparture is passed on as the check-in flag.
        override fun showDatePicker(model: BTTripModel, isDeparture: Boolean) {
            if(1L == model.serviceTypeId){
                baseController.onClickFlightDatePicker(model, isDeparture)
            } else if(2L == model.serviceTypeId){
                baseController.onClickTrainDate(model, isDeparture)
            }else{
                baseController.onClickHotelDate(model, isDeparture)
            }
        }

        // Only the flight search receives journeyModel; the train search gets just the trip and
        // the direction.
        override fun showTransportationPicker(model: BTTripModel, journeyModel: BTJourneyModel, isDeparture: Boolean) {
            if (model.serviceTypeId == 1L) {
                baseController.onClickSearchFlightPicker(model, journeyModel, isDeparture)
            } else {
                baseController.onClickSearchTrain(model, isDeparture)
            }
        }

        override fun showVoucherDetail(model: BTTripModel) {
            if (model.serviceTypeId == 1L) {
                baseController.onClickOpenFlightDetail(model)
            } else {
                baseController.onClickOpenTrainDetail(model)
            }
        }

        override fun deleteTripFromJourney(model: BTTripModel) {
            baseController.onRequestDeleteTrip(model)
        }

        fun showAccommodationPicker(model: BTTripModel) {
            model.listTripDetail?.roomList?.listTripAccomodation?.let {
                if (it[0].city.isEmpty()) {
                    showWarning(resources.getString(R.string.warning), getString(R.string.warning_pleasefillcity))
                    return
                }
                else if (it[0].startDate.isEmpty()) {
                    showWarning(resources.getString(R.string.warning), getString(R.string.error_nocheckindate))
                    return
                }
                else if (it[0].duration.isEmpty()) {
                    showWarning(resources.getString(R.string.warning), getString(R.string.error_nodurationaccomodation))
                    return
                }
            }
        }

        override fun showBagagePicker(
            model: BTTripModel,
            journeyModel: BTJourneyModel,
            isDeparture: Boolean
        ) {
            // For any id other than 1 the tap is ignored, with no warning shown.
            if (model.serviceTypeId == 1L) {
                baseController.onClickBaggagePicker(model, journeyModel, isDeparture)
            }
        }

        override fun showAdditionalTrip(
            tripModel: BTTripModel,
            journeyModel: BTJourneyModel,
            additionalFormInsideData: List<JJUAdditionalInputModel>,
            title: String,
            isEditable: Boolean
        ) {
            // The transport code marks this flow, in contrast to the accommodation listener's.
            baseController.onClickAdditionalTrip(tripModel, additionalFormInsideData, title, isEditable, BTBaseRequestController.ADDITIONAL_TRIP_TRANSPORT_PICKER)
        }

        override fun showFlightNamePicker(tripModel: BTTripModel) {
            baseController.onGetAirlinesList(tripModel)
        }

        override fun priceAdded(message: String, tripModel: BTTripModel) {
            baseController.onPriceTransportAdded(message, tripModel)
        }

        override fun trainAdded(train: String, tripModel: BTTripModel) {
            baseController.onTrainNameAdded(train, tripModel)
        }

    }

    /**
     * Returning the two fields keeps one accommodation listener and one transport listener shared
     * by every journey row.
     */
    private val journeyLayoutListener = object : BTJourneyLayoutListener{
        override fun getAccommodationListener(): BTTripAccommodationLayoutListener {
            return tripAccommodationLayoutListener
        }

        override fun getTransportationListener(): BTTripTransportationLayoutListener {
            return tripTransportationLayoutListener
        }

        override fun showLocationPicker(model: BTJourneyModel, isFromLocation: Boolean) {
            baseController.onOpenLocationPicker(model, isFromLocation)
        }

        override fun showTransportationMode(model: BTJourneyModel) {
            baseController.onClickTransportationMode(model)
        }

        override fun showDatePicker(model: BTJourneyModel, isStartDate: Boolean) {
            baseController.onOpenDatePicker(model, isStartDate)
        }

        override fun showTimePicker(model: BTJourneyModel, isStartTime: Boolean) {
            baseController.onOpenTimePicker(model, isStartTime)
        }

        override fun deleteJourney(model: BTJourneyModel) {
            baseController.onClickDeleteJourney(model)
        }

        override fun onAddTrip(model: BTJourneyModel) {
            baseController.onClickAddTrip(model)
        }

        override fun openDetailLumpsum(model: BTJourneyModel) {
            baseController.onClickDetailLumpsum(model)
        }

        override fun showJourneyTypePicker(model: BTJourneyModel) {
            baseController.onClickJourneyType(model)
        }

        override fun onLumpsumSwitchChanged(checked: Boolean, model: BTJourneyModel) {
            // the switch may fire before the controller is set up
            if (this@BTBaseRequestFragment::baseController.isInitialized) {
                baseController.onLumpsumSwitchChanged(checked,model)
            }
        }
        override fun openAdditionalScreen(
            model: BTJourneyModel,
            isEditable: Boolean,
            additionalInput: List<JJUAdditionalInputModel>,
            s: String
        ) {
            baseController.onOpenAdditionalScreen(model,isEditable,additionalInput, s)
        }
    }

    /**
     * This is the root of the listener chain; the layout reaches the journey listener and then the
     * trip listeners through it.
     */
    private val listLayoutListener = object : BTJourneyListLayoutListener{
        override fun onAddJourney() {
            baseController.onAddJourney()
        }

        override fun journeyLayoutListener(): BTJourneyLayoutListener {
            return journeyLayoutListener
        }
    }

    override fun updateListOfJourneyUI(
        journeyModels: List<BTJourneyModel>,
        isEditable: Boolean,
        showDeleteJourney:Boolean,
        isHideAddTrip:Boolean,
        isStatusSync:Boolean,
        isEditableTrip: Boolean,
        step: String,
        mapAdditionalTrip: Map<Long, BTAdditionalFormInsideData>?
    ) {
        // All arguments pass through unchanged, including a null mapAdditionalTrip, so how each
        // flag is applied is left to setUpData.
        getJourneyListLayout().setUpData(journeyModels, listLayoutListener, isEditable,
            showDeleteJourney, isHideAddTrip, isStatusSync, isEditableTrip, step, mapAdditionalTrip)
    }

    /**
     * Codes 11, 22 and 33 choose the flight, train and hotel label, and the message is "no", label
     * and template joined by single spaces. Any other code leaves the message empty, yet the
     * dialog is still shown.
     */
    override fun showConfirmationDialog(typeTrip: Int) {
        var message = ""
        if (typeTrip == 11) {
            message = getString(R.string.all_no) + " " + getString(R.string.all_flightlabel) + " " + getString(
                R.string.baserequest_nodatatemplate)
        } else if (typeTrip == 22) {
            message = getString(R.string.all_no) + " " + getString(R.string.all_trainlabel) + " " + getString(
                R.string.baserequest_nodatatemplate)
        } else if (typeTrip == 33) {
            message = getString(R.string.all_no) + " " + getString(R.string.all_hotellabel) + " " + getString(
                R.string.baserequest_nodatatemplate)
        }
        // The dialog is built from context here but from activity in the delete and reset dialogs.
        val dialog =  JJUConfirmationAlertDialog(context)
        dialog.setListener(listener)
        dialog.setTitle(getString(R.string.warning))
        dialog.setMessage(message)
        dialog.show()
    }

    override fun showLoading() {
        // getAndIncrement returns the value before the increment, so only the 0 to 1 step shows
        // the spinner; two calls return 0 and then 1 and leave the counter at 2.
        if (totalLoading.getAndIncrement() == 0) super.showLoading()
    }

    override fun dismissLoading() {
        // Continuing the example, the first dismiss takes the counter from 2 to 1 and leaves the
        // spinner up, and the second takes it to 0 and hides it, so each show needs a matching
        // dismiss.
        if (totalLoading.decrementAndGet() == 0) super.dismissLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The controller receives every result after the superclass does, so results also depend
        // on baseController being assigned.
        baseController.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Yes calls onConfirmToDelete with no argument, so the item to delete must already be known to
     * the controller.
     */
    override fun showConfirmationForDelete() {
        val dialog = JJUConfirmationAlertDialog(activity)
        dialog.setListener(object : JJUConfirmationAlertDialogListener{
            override fun onChoose() {
                baseController.onConfirmToDelete()
            }
        })
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(getString(R.string.all_deletethisconfirmation))
        dialog.show()
    }
    /**
     * Resetting acts only when the controller is a BTRequestTransportController, and for other
     * controllers yes does nothing.
     */
    fun showConfirmationForReset() {
        val dialog = JJUConfirmationAlertDialog(activity)
        dialog.setListener(object : JJUConfirmationAlertDialogListener{
            override fun onChoose() {
                // The explicit cast is needed because baseController is a mutable var, which
                // Kotlin will not smart-cast after the is check.
                if (baseController is BTRequestTransportController) (baseController as BTRequestTransportController).onClickReset()
            }

        })
        dialog.setTitle(resources.getString(R.string.confirmation))
        dialog.setMessage(getString(R.string.all_resetrequestconfirmation))
        dialog.show()
    }
}
