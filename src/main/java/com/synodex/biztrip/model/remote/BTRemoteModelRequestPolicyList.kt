/*
 * Holds the mutable fields of a policy list request; Gson writes transportAccomodationId under the
 * key id and totalTransit under num_transit.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

class BTRemoteModelRequestPolicyList (
        @SerializedName("vendor_id")
        var vendorId: Long,

        @SerializedName("service_type_id")
        var serviceType: Long,

        @SerializedName("id")
        var transportAccomodationId: String,

        @SerializedName("num_transit")
        var totalTransit: Int
)
