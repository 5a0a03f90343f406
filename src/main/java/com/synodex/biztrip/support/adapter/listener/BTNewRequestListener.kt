/*
 * Callbacks from the new-request form rows back to their host. Most methods carry the row position
 * so that the host can update that row. isReturn chooses the return leg over the outbound one, and
 * openDatePicker also passes a request code and the current date as a Long.
 */
package com.synodex.biztrip.support.adapter.listener

import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.uimodel.BTUiModelCity

interface BTNewRequestListener {

    fun openProjectPicker(position: Int)
    fun openActivityPicker(position: Int)
    fun openDurationPicker(position: Int)
    fun openStationPicker(position: Int, isReturn: Boolean)
    fun openAirportPicker(position: Int, isReturn: Boolean)
    fun onSwitchDeparture(position: Int)
    fun onRoundTripChecked(position: Int, isRoundTrip: Boolean)
    fun openRoomPicker(position: Int)
    fun openDetailVoucher(position: Int)
    fun openAdditionalJourney()
    fun openAdditionalActivity(position: Int, additionalForm: BTAdditionalForm)
    fun openDatePicker(requestCode: Int, date: Long, position: Int, isReturn: Boolean)
    fun onDeleteItem(position: Int)
    fun onAddSubject(position: Int, subject: String)
    fun onChangeType(position: Int, type: Int)
    fun onHotelDestinationSelect(position: Int, item: BTUiModelCity)
    fun onAddItem()

}
