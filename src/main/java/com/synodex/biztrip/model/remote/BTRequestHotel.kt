/*
 * Holds the fields of a hotel request, which Gson converts to and from JSON using the snake_case
 * key given in each field's SerializedName annotation.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName
import java.util.HashMap

/**
 * Only room, person and the two dates are required. The other fields have defaults: page is "1"
 * and isPolicy is true. otherInformation is the only var, and each instance starts with its own
 * empty map.
 */
data class BTRequestHotel (
    @SerializedName("room")
    val room: String,
    @SerializedName("person")
    val person: String,
    @SerializedName("start_date")
    val startDate: String,
    @SerializedName("end_date")
    val endDate: String,
    @SerializedName("latitude")
    val latitude: String? = null,
    @SerializedName("longitude")
    val longitude: String? = null,
    @SerializedName("is_policy")
    val isPolicy: Boolean = true,
    @SerializedName("page")
    val page: String = "1",
    @SerializedName("hotel_id")
    val hotelId: String? = null,
    @SerializedName("vendor_id")
    val vendorId: String? = null,
    @SerializedName("other_information")
    var otherInformation: HashMap<String, String> = hashMapOf(),
    @SerializedName("city_id")
    val cityId: Long? = null,
    @SerializedName("keyword")
    val keyword: String = ""
)
