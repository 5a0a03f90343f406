/*
 * Defines the callbacks a journey layout hands back to its host, each carrying the BTJourneyModel
 * concerned. They cover adding a trip, deleting the journey, and opening the date, time, location,
 * journey type and transportation pickers, with a Boolean choosing start or end. They also cover
 * lump-sum changes and additional forms, and supply the nested transportation and accommodation
 * listeners.
 */
package com.synodex.biztrip.support.extension.listener

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface BTJourneyLayoutListener {
    fun onAddTrip(journey: BTJourneyModel)
    fun deleteJourney(journeyModel: BTJourneyModel)
    fun showDatePicker(journey: BTJourneyModel, isForStartDate: Boolean)
    fun showTimePicker(journey: BTJourneyModel, isForStartTime: Boolean)
    fun showLocationPicker(journey: BTJourneyModel, isForStartLocation: Boolean)
    fun showJourneyTypePicker(journey: BTJourneyModel)
    fun showTransportationMode(journey: BTJourneyModel)
    fun getTransportationListener(): BTTripTransportationLayoutListener
    fun getAccommodationListener(): BTTripAccommodationLayoutListener
    fun onLumpsumSwitchChanged(isChecked: Boolean, journey: BTJourneyModel)
    fun openDetailLumpsum(journeyModel: BTJourneyModel)
    fun openAdditionalScreen(journey: BTJourneyModel, isEditable: Boolean, additionalForm: List<JJUAdditionalInputModel>, type: String)
}
