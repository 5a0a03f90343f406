/*
 * Gson request body listing division ids, which is sent as an empty list when none are given.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName

data class BTRequestModelBudget(
    @SerializedName("division_ids")
    val divisionIds: List<String> = emptyList()
)
