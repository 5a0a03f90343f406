/*
 * Gson wrapper that maps the response's "data" array to a list of BTRemoteModelPassenger.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTResponseModelPassenger(
    @SerializedName("data") val listPassenger: List<BTRemoteModelPassenger>
)
