/*
 * Gson-parsed response entry that ties a vendor and service type to its baggage details, held as a
 * nested BTBaggageModel.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName

data class BTResponseBaggageModel(

    @SerializedName("vendor_id")
    var vendorId: Int,

    @SerializedName("vendor_name")
    var vendorName: String,

    @SerializedName("service_type_id")
    var servideTypeId: Int,

    @SerializedName("baggage")
    var baggage: BTBaggageModel
)
