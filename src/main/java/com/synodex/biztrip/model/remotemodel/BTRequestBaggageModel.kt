/*
 * Request body that Gson serializes for a baggage query, sending vendor and service type ids with
 * an id and a transit count.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName

data class BTRequestBaggageModel(
    @SerializedName("vendor_id")
    var vendorId: Long,

    @SerializedName("service_type_id")
    var serviceTypeId: Long,

    @SerializedName("id")
    var id: String,

    @SerializedName("num_transit")
    var totalTransit: Int,

    @SerializedName("ret_id")
    var retId: String,

    @SerializedName("ret_num_transit")
    var retTotalTransit: Int
)
