/*
 * Gson writes the passenger query object under the pagination key, not under the property's name.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTRequestModelPassenger(
    @SerializedName("pagination")
    val requestQueryPassenger: BTRemoteModelQueryPassenger
)
