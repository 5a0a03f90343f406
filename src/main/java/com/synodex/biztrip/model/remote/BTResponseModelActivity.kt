/*
 * Reads the JSON categories array into a list of BTRemoteCategoryModel, which is exposed as
 * listActivity.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.BTRemoteCategoryModel

data class BTResponseModelActivity(
    @SerializedName("categories")
    val listActivity: List<BTRemoteCategoryModel>
)
