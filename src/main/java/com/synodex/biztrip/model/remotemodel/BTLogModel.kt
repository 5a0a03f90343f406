/*
 * Holds one log entry parsed by Gson, with each property bound to a JSON key through
 * @SerializedName; note that the "team" key fills unitName. The properties are vars, so an entry
 * can still be changed after parsing.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses;
 * keys missing from the JSON keep these defaults, but an explicit JSON null still sets a nullable
 * string to null, and dateTime alone defaults to null instead of "".
 */
data class BTLogModel (
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("date_time")
    var dateTime: String? = null,
    @SerializedName("email")
    var email: String? = "",
    @SerializedName("first_name")
    var firstName: String? = "",
    @SerializedName("is_waiting")
    var isWaiting: Boolean = false,
    @SerializedName("last_name")
    var lastName: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("phone_number")
    var phoneNumber: String? = "",
    @SerializedName("photo_url")
    var photoUrl: String? = "",
    @SerializedName("status")
    var status: String? = "",
    @SerializedName("note")
    var note: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("data_url")
    var dataUrl: String? = "",
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("is_child")
    var isChild: Boolean = false,
    @SerializedName("is_have_child")
    var isHaveChild: Boolean = false,
    @SerializedName("is_last_child")
    var isLastChild: Boolean = false,
    @SerializedName("is_first_item")
    var isFirstItem: Boolean = false,
    @SerializedName("is_last_item")
    var isLastItem: Boolean = false,
    @SerializedName("team")
    var unitName: String? = ""
)
