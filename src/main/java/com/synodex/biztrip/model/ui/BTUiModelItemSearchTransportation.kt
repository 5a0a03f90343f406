/*
 * Holds one transportation search result for display, with times, duration and baggage kept as
 * ready-made strings, not parsed values.
 */
package com.synodex.biztrip.model.ui

/**
 * Equality, hashing and copy cover all sixteen properties, including price and both flags.
 */
data class BTUiModelItemSearchTransportation (
    val id: String,
    val stop: String,
    val iconUrl: String,
    val vendorName: String,
    val startTime: String,
    val endTime: String,
    val duration: String,
    val name: String,
    val code: String,
    val transportClass: String,
    val maxBaggage: String,
    val price: Double,
    val isSoldOut: Boolean,
    val uiFlagShowSmartCombo: Boolean,
    val departureCode: String,
    val arrivalCode: String,
)
