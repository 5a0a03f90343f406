/*
 * Gson model that holds the baggage groups for the departure and return legs, each a list of
 * per-journey entries.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName

data class BTBaggageModel (
    @SerializedName("departure") val departures : List<BTBaggageDepartureReturn>,
    @SerializedName("return") val returns : List<BTBaggageDepartureReturn>
)
