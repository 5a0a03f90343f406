/*
 * Read-only trip search input holding the route endpoints, the passenger count, and the departure
 * and return dates as Long values.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelSearchData(val departDeparture: String,
                               val departArrival: String,
                               val departDate: Long,
                               val departPassenger: Int,
                               val returnDate: Long)
