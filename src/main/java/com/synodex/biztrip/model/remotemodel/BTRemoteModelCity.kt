/*
 * Wraps the list of cities found under the response's "data" key.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.uimodel.BTUiModelCity

data class BTRemoteModelCity (
    @SerializedName("data")
    val cities: List<BTUiModelCity>
)
