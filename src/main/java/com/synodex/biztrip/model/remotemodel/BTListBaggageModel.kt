package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName

/**
 *  DATA MODEL CONTAINER
 *
 *  FILENAME:           BTListBaggageModel
 *
 *  @param departureCode        list of departure code             List<String>?
 *  @param arrivalCode          list of arrival code               List<String>?
 *  @param options              list of all option of baggage      List<BTListInsideBaggageModel>
 */

data class BTListBaggageModel(
        @SerializedName("departure_code")
        val departureCode: List<String>? = null,
        @SerializedName("arrival_code")
        val arrivalCode: List<String>? = null,
        @SerializedName("options")
        val options: List<BTListInsideBaggageModel>
)
