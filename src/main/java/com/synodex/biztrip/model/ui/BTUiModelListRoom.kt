/*
 * Immutable room entry of a hotel listing, with photos, bed and occupancy data, a price in its
 * currency, amenity flags and a refundable status code, typed as a BTContainerHotelModel.
 */
package com.synodex.biztrip.model.ui

import com.synodex.biztrip.model.PhotosAccomodationModel

data class BTUiModelListRoom (
    val id: String,
    val roomPhotos: List<PhotosAccomodationModel>,
    val roomName: String,
    val bedSize: String,
    val guestPerRoom: Int,
    val price: Int,
    val breakfast: Boolean,
    val freeWifi: Boolean,
    val currency: String,
    val refundableStatus: Int

):BTContainerHotelModel ()
