/*
 * Request body listing the approval ids to act on, with the chosen status and a note.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

class BTApprovalActionModel (
        @SerializedName("request_id")
        var requestId: List<BTApprovalIdModel> = emptyList(),
        @SerializedName("status")
        var status : String = "",
        @SerializedName("note")
        var note : String = ""
)
