/*
 * Flight amenities as flags, plus baggage size with its unit type, price, currency and quantity.
 */
package com.synodex.biztrip.model.ui

class BTUiModelFlightFacilities(
    val flightMeal: Boolean,
    val entertaiment: Boolean,
    val usb: Boolean,
    val baggageValue: Int,
    val baggageValueType: String,
    val baggagePrice: Double,
    val currency: String,
    val baggageQty: Int
)
