/*
 * Defines the callbacks a transportation trip layout sends to its host, each with the BTTripModel
 * concerned. They open the location, date, baggage, transportation, camera and flight-name
 * pickers, terms by URL, voucher details and additional forms. They also delete the trip and
 * report entered prices or train names as strings. The baggage, transportation and additional-form
 * calls also receive the parent journey.
 */
package com.synodex.biztrip.support.extension.listener

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface BTTripTransportationLayoutListener {
    fun showLocationPicker(tripModel: BTTripModel, isDeparture: Boolean)
    fun showTermAndCondition(url: String)
    fun showBagagePicker(tripModel: BTTripModel, journeyModel: BTJourneyModel, isDepartureTime: Boolean)
    fun showDatePicker(tripModel: BTTripModel, isDepartureDate: Boolean)
    fun showTransportationPicker(tripModel: BTTripModel, journeyModel: BTJourneyModel, isDeparture: Boolean)
    fun showCameraPicker(tripModel: BTTripModel)
    fun showVoucherDetail(tripModel: BTTripModel)
    fun showFlightNamePicker(tripModel: BTTripModel)
    fun priceAdded(message: String, tripModel: BTTripModel)
    fun deleteTripFromJourney(tripModel: BTTripModel)
    fun trainAdded(trainName: String, tripModel: BTTripModel)
    fun showAdditionalTrip(tripModel: BTTripModel, journeyModel: BTJourneyModel, additionalForm: List<JJUAdditionalInputModel>, type: String, isEditable: Boolean)
}
