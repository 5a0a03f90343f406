/*
 * Gson reads the JSON key vendor_city_id into vendorCityId. The other fields map by their own
 * names.
 */
package com.synodex.biztrip.model.uimodel

import com.google.gson.annotations.SerializedName

data class BTUiModelCity(
        @SerializedName("vendor_city_id")
        val vendorCityId: Long,
        val country: String,
        val name: String
) {
    /**
     * Returns just the city name, so anything that prints the object shows that name.
     */
    override fun toString(): String {
        return name
    }
}
