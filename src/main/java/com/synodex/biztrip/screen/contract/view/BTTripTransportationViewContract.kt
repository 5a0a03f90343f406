/*
 * Contract for a transportation entry in a trip: configureUI renders the model with optional
 * additional-form data, and click callbacks cover departure and return search and dates, from and
 * to locations, the detail toggle and deletion.
 */
package com.synodex.biztrip.screen.contract.view

import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTTripTransportationModel

interface BTTripTransportationViewContract {
    fun configureUI(
        model: BTTripTransportationModel,
        additionalData: BTAdditionalFormInsideData?,
        btFormAdditional: BTAdditionalForm?
    )

    fun onClickSearchReturnTransportation()
    fun onClickSearchDepartureTransportation()
    fun onClickContentView()
    fun onClickDeleteTrip()
    fun onClickFromLocation()
    fun onClickToLocation()
    fun onClickDepartureDate()
    fun onClickReturnDate()
    fun onClickShowHideTripDetail()
}
