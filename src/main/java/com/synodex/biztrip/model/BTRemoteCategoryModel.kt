package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

/**
 * One activity (category) of the activity list's "categories" array.
 */
data class BTRemoteCategoryModel(
        @SerializedName("id")
        val id: Long = 0,
        @SerializedName("name")
        val name: String = ""
)
