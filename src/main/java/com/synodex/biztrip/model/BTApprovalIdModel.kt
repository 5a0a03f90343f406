/*
 * Wraps one numeric id as a JSON object keyed by id.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

class BTApprovalIdModel (
    @SerializedName("id")
    var id : Long = 0
)
