/*
 * Contract for a journey screen: click callbacks for delete, transportation, start and end date
 * and time, and from and to location, plus configureUI for the journey and configureTripList for
 * its trips.
 */
package com.synodex.biztrip.screen.contract.view

import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripModel

interface BTJourneyViewContract {

    fun onClickDelete()
    fun onCickTransportationModel()
    fun configureUI(model: BTJourneyModel, isEditable:Boolean, isHideAddButton : Boolean, isStatusSync : Boolean,step: String, additionalFormInsideData : BTAdditionalFormInsideData?)
    /**
     * Takes the same flags, step and optional form data as configureUI, but for a list of trip
     * models.
     */
    fun configureTripList(models: List<BTTripModel>, isEditable : Boolean, isHideAddButton : Boolean, isStatusSync : Boolean,step: String, additionalFormInsideData : BTAdditionalFormInsideData?)

    fun onClickStartDate()
    fun onClickEndDate()
    fun onClickStartTime()
    fun onClickEndTime()
    fun onClickFromLocation()
    fun onClickToLocation()
}
