/*
 * Mutable holder for one transport leg: origin, destination, two Long dates, a round-trip flag and
 * status text.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelTransportTrip(
    var from: String,
    var to: String,
    var departureDate: Long,
    var returnDate: Long,
    var isRoundTrip: Boolean,
    var status: String)
