/*
 * One fare row tied to a journeyId; every field has a default, so callers may set only some by
 * name.
 */
package com.synodex.biztrip.model.ui

class BTUiModelFareInfoList(
    val label: String = "",
    val airlineLogo: String = "",
    val airlineName: String = "",
    val destinationArrival: String = "",
    val refundable: Boolean = false,
    val currency: String = "",
    val passanggerCount: Int = 0,
    val ticketAmount: Double = 0.0,
    val journeyId: Long = 0)
