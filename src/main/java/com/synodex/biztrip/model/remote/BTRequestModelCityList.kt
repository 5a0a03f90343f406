/*
 * Sends one required search string to Gson under the query key.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTRequestModelCityList (
        @SerializedName("query")
        val query: String
)
