/*
 * Editable hotel stay: destination, check-in as a Long, duration, rooms and status.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelHotelTrip(
    var destination: String,
    var checkInDate: Long,
    var duration: Int ,
    var room: Int,
    var status: String)
