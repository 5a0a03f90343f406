/*
 * Gson model that pairs a journey_id with the baggage entries listed under it.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName

data class BTBaggageDepartureReturn (
    @SerializedName("journey_id") val journeyId: Long,
    @SerializedName("baggage_list") val baggageList : List<BTListBaggageModel>
)
