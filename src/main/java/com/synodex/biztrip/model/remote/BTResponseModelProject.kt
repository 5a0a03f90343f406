/*
 * Gson wrapper that maps the response's "data" array onto a list of BTProjectModel entries.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.BTProjectModel

data class BTResponseModelProject(@SerializedName("data") val listProject: List<BTProjectModel>)
