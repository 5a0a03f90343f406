/*
 * Gson wrapper that unwraps the response's "data" object into a BTHierarcyModel.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.BTHierarcyModel

data class BTResponseModelHierarchy(
    @SerializedName("data") val hierarchy: BTHierarcyModel
)
