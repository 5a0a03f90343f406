/*
 * Wrapper whose single field holds the object found under the JSON key data.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class BTAdditionalFormData(
        @SerializedName("data")
        val data: BTAdditionalFormInsideData
)
