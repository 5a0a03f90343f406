/*
 * Flight detail values: one price in one currency, transit entries and fare rows, with title
 * defaulting to "FLIGHT".
 */
package com.synodex.biztrip.model.ui

class BTUiModelDetailFlight(
    val title : String = "FLIGHT",
    val price: Double = 0.0,
    val currency: String,
    val transitList: List<BTUiModelTransit> = emptyList(),
    val fareInfoList: List<BTUiModelFlightFareInfo>
)
