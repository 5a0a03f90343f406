package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

/**
 * An airport or a train station of the airport / station lists.
 */
class BTTransportationModel(
        @SerializedName("code")
        var code: String = "",
        @SerializedName("name")
        var name: String = "",
        @SerializedName("city")
        var city: String = "",
        @SerializedName("country")
        var country: String = ""
)
