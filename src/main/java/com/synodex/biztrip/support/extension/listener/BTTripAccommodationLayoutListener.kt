/*
 * Defines the callbacks an accommodation trip layout sends to its host, each with the BTTripModel
 * it concerns. They open the camera, location, date, duration and accommodation pickers and show
 * voucher and additional-form screens. They also delete the hotel and report an entered hotel name
 * or price as raw strings.
 */
package com.synodex.biztrip.support.extension.listener

import com.synodex.biztrip.model.BTTripModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

interface BTTripAccommodationLayoutListener {
    fun showCameraPicker(tripModel: BTTripModel)
    fun showLocationPicker(tripModel: BTTripModel)
    fun showDatePicker(tripModel: BTTripModel, isCheckIn: Boolean)
    fun showDurationPicker(tripModel: BTTripModel)
    fun showVoucherDetail(tripModel: BTTripModel)
    fun showAccommodationPicker(model: BTTripModel)
    fun deleteHotelFromJourney(tripModel: BTTripModel)
    fun hotelAdded(hotelName: String, tripModel: BTTripModel)
    fun priceAdded(price: String, tripModel: BTTripModel)
    fun showAdditionalTrip(tripModel: BTTripModel, additionalForm: List<JJUAdditionalInputModel>, type: String, isEditable: Boolean)
}
