/*
 * Wraps a BTRequestHotel so that Gson writes it as a nested object under the detail key.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTRequestModelAccommodation(
    @SerializedName("detail")
    val detail: BTRequestHotel
)
