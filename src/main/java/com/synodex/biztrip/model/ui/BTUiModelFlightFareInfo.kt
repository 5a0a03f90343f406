/*
 * Fare per journeyId: price, currency, refundability and passenger count, with no defaults.
 */
package com.synodex.biztrip.model.ui

class BTUiModelFlightFareInfo(
    val journeyId: Long,
    val refundable: Boolean,
    val price: Double,
    val totalPassenger: Int,
    val currency: String
)
