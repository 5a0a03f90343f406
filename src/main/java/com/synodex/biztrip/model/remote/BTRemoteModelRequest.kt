/*
 * Wraps one journey under the JSON key journey as a Gson-serialized request body.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.BTJourneyModel

data class BTRemoteModelRequest(
        @SerializedName("journey")
        val journey: BTJourneyModel
) {}
