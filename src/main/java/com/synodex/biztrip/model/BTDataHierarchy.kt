/*
 * Gson-mapped wrapper for a single numeric "id", defaulting to 0 when absent.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class BTDataHierarchy(
        @SerializedName("id")
        val id: Long = 0
)
