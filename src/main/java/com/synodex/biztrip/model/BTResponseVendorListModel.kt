package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

/**
 * One company feature setting of the vendor setting list; setting 6 carries the vendor banner value.
 */
data class BTResponseVendorListModel(
        @SerializedName("setting")
        val setting: Int? = null,
        @SerializedName("value")
        val value: String? = null
)
