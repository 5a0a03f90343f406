/*
 * Gson maps a JSON response's "data" array into a typed list.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTGeneralResponseModel<T>(
        @SerializedName("data")
        val data : List<T>)
