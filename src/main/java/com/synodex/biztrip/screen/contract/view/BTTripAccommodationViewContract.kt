/*
 * Contract for an accommodation entry in a trip: click callbacks for search, dates, duration,
 * location, the detail toggle and removal from the journey, plus configureUI with the model, an
 * editable flag and optional additional-form data.
 */
package com.synodex.biztrip.screen.contract.view

import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTTripAccomodationModel

interface BTTripAccommodationViewContract {

    fun onClickSearchAccommodation()
    fun onClickContentView()
    fun onClickDuration()
    fun onClickCheckInDate()
    fun onClickCheckOutDate()
    fun onClickShowHideTripDetail()
    fun onClickDeleteHotelFromJourney()
    fun onClickLocation()
    fun configureUI(model: BTTripAccomodationModel, isEditable: Boolean, additionalData : BTAdditionalFormInsideData?, btFormAdditional: BTAdditionalForm?)
}
