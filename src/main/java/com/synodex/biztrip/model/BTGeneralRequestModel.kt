/*
 * Generic Gson envelope that pairs a message and an error flag with a payload whose type, DATA,
 * the caller chooses.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

class BTGeneralRequestModel<DATA>(
    @SerializedName("message")
    val message: String = "",

    @SerializedName("isError")
    val isError: Boolean = false,

    @SerializedName("data")
    val data: DATA

)
