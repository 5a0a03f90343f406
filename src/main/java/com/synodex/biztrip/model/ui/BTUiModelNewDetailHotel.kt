/*
 * Immutable hotel detail record: photos, star rating, address, description, five facility flags
 * plus a facilities list, and its location held both as longitude and latitude strings and as a
 * Maps LatLng. Nothing here keeps those two location forms in agreement. Like room entries, it
 * extends BTContainerHotelModel.
 */
package com.synodex.biztrip.model.ui

import com.google.android.gms.maps.model.LatLng

data class BTUiModelNewDetailHotel(
    val id: String,
    val photos: List<String>,
    val hotelName: String,
    val hotelType: String,
    val star: Int,
    val longitude: String,
    val latitude: String,
    val facilitiesSwimingPoll: Boolean,
    val facilitiesFrotDesk: Boolean,
    val facilitiesParking: Boolean,
    val facilitiesWifi: Boolean,
    val facilitiesSmokingArea: Boolean,
    val facilitiesList: List<BTUiModelHotelFacilities>,
    val position: LatLng,
    val hotelAddress: String,
    val hotelDescription: String
): BTContainerHotelModel ()
