package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the hierarchy request: {"data":{"id":...}}.
 */
data class BTRequestHierarchyModel(
        @SerializedName("data")
        val data: BTDataHierarchy
)
