/*
 * Gson-mapped record pairing a numeric code and a flight id with a price; data-class equality
 * compares all three fields.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class BTDepartureCombo(
        @SerializedName("code")
        val code: Long,
        @SerializedName("flight_id")
        val flightId: String,
        @SerializedName("price")
        val price: Double
)
