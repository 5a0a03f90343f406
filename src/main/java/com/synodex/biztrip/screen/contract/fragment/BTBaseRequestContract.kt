/*
 * Declares the interfaces behind the request form that edits journeys and their trips. The View
 * redraws the journey list from flags and an optional map of additional trip data, and the
 * Presenter takes user clicks and picker results. The Interactor fetches airports, stations,
 * flights, hotels, trains and journey modes, and the Router opens pickers. Most picker results
 * return as Intents through onActivityResult and the onReceive methods. Times are different:
 * openTimePickerScreen takes a JJUTimeDialogListener, and the result comes back as hour and minute
 * in onReceiveTimeFromTimePicker.
 */
package com.synodex.biztrip.screen.contract.fragment

import android.content.Intent

import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTPickerModel
import com.synodex.biztrip.model.BTTransportationModel
import com.synodex.biztrip.model.BTTransportationTypeModeModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUTimeDialogListener

import java.util.Date

class BTBaseRequestContract {

    interface View{
        /**
         * Five Boolean flags and a step String control editing and visibility; mapAdditionalTrip
         * is nullable, so implementations must cope with no additional form data.
         */
        fun updateListOfJourneyUI(journeyModels: List<BTJourneyModel>, isEditable: Boolean, showDeleteJourney: Boolean, isHideAddTrip: Boolean, isStatusSync: Boolean, isEditableTrip: Boolean, step: String, mapAdditionalTrip: Map<Long, BTAdditionalFormInsideData>?)
        /**
         * The answer returns through onConfirmationYesClicked, which takes no argument, so the
         * presenter must keep typeTrip and the target itself until then.
         */
        fun showConfirmationDialog(typeTrip: Int)
        /**
         * onConfirmToDelete also takes no argument, so the trip named in onRequestDeleteTrip must
         * be held between the two calls.
         */
        fun showConfirmationForDelete()
    }

    interface Presenter{
        fun prepareDefaultValue()
        fun onChangeLocationForTrip(data: Intent)
        fun onChangeLocationForJourney(data: Intent)
        fun onClickDeleteJourney(model: BTJourneyModel)
        fun onAddJourney()
        fun onClickAddTrip(model: BTJourneyModel)
        /**
         * data is nullable here, while most onReceive methods take a non-null Intent, so null must
         * be filtered before they are called; onReceiveAirportPicker alone accepts Intent?.
         */
        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
        fun onOpenLocationPicker(model: BTJourneyModel, isFromLocation: Boolean)
        fun onClickLocationForHotelPicker(model: BTTripModel)
        fun onReceiveLocationFromLocationPicker(requestCode: Int, data: Intent)
        fun onReceiveHotelFromHotelPicker(data: Intent)
        fun onClickHotelDate(model: BTTripModel, isCheckIn: Boolean)
        /**
         * The requestCode given to openDatePickerScreen comes back here, which lets one receiver
         * tell apart results from the different callers of that picker.
         */
        fun onReceiveDateFromDatePicker(requestCode: Int, data: Intent)
        fun onChangeDateOnHotel(model: BTTripModel, date: Date)
        fun onClickSearchHotel(model: BTTripModel)
        fun onClickFlightDatePicker(model: BTTripModel, isDeparture: Boolean)
        fun onReceiveFlightFromFlightPicker(data: Intent)
        fun onReceiveAirportPicker(data: Intent?)
        fun onChangeDateOnFlight(model: BTTripModel, date: Date)
        fun onClickSearchFlightPicker(model: BTTripModel, journeyModel: BTJourneyModel, isDeparture: Boolean)
        fun onClickAirportPicker(model: BTTripModel, isFromLocation: Boolean)
        fun onOpenTimePicker(model: BTJourneyModel, isStartDate: Boolean)
        /**
         * Only hour and minute arrive, so the journey and the start-or-end choice from
         * onOpenTimePicker must be kept until this call.
         */
        fun onReceiveTimeFromTimePicker(hour: Int, minute: Int)
        fun onOpenDatePicker(model: BTJourneyModel, isStartDate: Boolean)
        fun onReceiveTripFromTripPicker(data: Intent)
        fun onChangeDateOnJourney(model: BTJourneyModel, date: Date)
        fun onClickStation(model: BTTripModel, isFromLocation: Boolean)
        fun onClickTransportationMode(model: BTJourneyModel)
        fun onReceiveStationFromStationPicker(data: Intent)
        fun onClickTrainDate(model: BTTripModel, isDeparture: Boolean)
        fun onReceiveJourneyModePicker(data: Intent)
        fun onChangeDateOnTrain(model: BTTripModel, date: Date)
        fun onClickSearchTrain(model: BTTripModel, isDeparture: Boolean)
        fun onClickOpenTrainDetail(model: BTTripModel)
        fun onClickOpenFlightDetail(model: BTTripModel)
        fun onClickOpenHotelDetail(model: BTTripModel)
        fun onClickBaggagePicker(model: BTTripModel, journeyModel: BTJourneyModel, isDeparture: Boolean)
        fun onReceiveDurationFromDurationPicker(data: Intent)
        fun onClickDuration(model: BTTripModel)
        fun onRequestDeleteTrip(model: BTTripModel)
        fun onConfirmToDelete()
        fun onConfirmationYesClicked()
    }

    interface Interactor{
        fun requestGetAirportList()
        fun requestGetStationList()
        /**
         * Flight, hotel and train searches each carry an isPolicy flag and answer with a list of
         * BTTripModel in the matching success callback.
         */
        fun requestGetFlight(model: BTTripModel, isPolicy: Boolean)
        fun requestGetHotel(model: BTTripModel, isPolicy: Boolean)
        fun requestGetTrain(model: BTTripModel, isPolicy: Boolean)
        fun requestJourneyMode()

    }

    interface InteractorOutput{
        /**
         * One failure callback is shared by all six requests, so it does not say which request
         * failed.
         */
        fun onRequestFailed(message: String)
        fun onRequestGetAirportListSuccess(models: List<BTTransportationModel>)
        fun onRequestGetStationListSuccess(models: List<BTTransportationModel>)
        fun onRequestGetTrainSuccess(tripModels: List<BTTripModel>)
        fun onRequestGetFlightSuccess(tripModels: List<BTTripModel>)
        fun onRequestGetHotelSuccess(tripModels: List<BTTripModel>)
        /**
         * Journey modes arrive as BTTransportationTypeModeModel, but openTransportationModePicker
         * takes BTPickerModel, so they must be converted in between.
         */
        fun onRequestJourneyModeSuccess(models: List<BTTransportationTypeModeModel>)
    }

    interface Router{
        /**
         * The airport and station pickers take JJUPickerModel lists, so the BTTransportationModel
         * results must be mapped before these are opened.
         */
        fun openAirportPickerScreen(models: List<JJUPickerModel>)
        fun openStationPickerScreen(models: List<JJUPickerModel>)
        /**
         * Both trip pickers get the trip being edited together with its candidate options.
         */
        fun openAccommodationPicker(model: BTTripModel, models: List<BTTripAccomodationModel>)
        fun openTransportationPicker(model: BTTripModel, models: List<BTTripTransportationModel>)
        fun openTimePickerScreen(listener: JJUTimeDialogListener, date: Date)
        fun openDatePickerScreen(requestCode: Int, date: Date)
        fun openLocationPickerScreen()
        fun openTripTypePickerScreen(models: List<JJUPickerModel>)
        fun openTransportationModePicker(models: List<BTPickerModel>)
        fun openDurationPickerScreen(models: List<JJUPickerModel>)
        fun openBaggagePickerScreen(models: List<JJUPickerModel>)
    }
}
