/*
 * Holds one hotel list entry; the integer price is paired with a currency string, and rooms
 * defaults to null.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelListHotel(
    val id: String,
    val hotelName: String,
    val hotelPhoto: String,
    val starRating: Int,
    val price: Int,
    val currency: String,
    val rooms: BTUiModelListRoom? = null
)
