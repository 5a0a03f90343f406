package com.synodex.jojoutilitieslib.model

import com.google.gson.annotations.SerializedName

/**
 * One step of an approval flow in the log-flow screen: the step's name, its message and how long
 * it took, the log type, and the members (approvers) of the step with their own status.
 */
data class JJULogFlowModel(
    @SerializedName("name")
    var name: String? = "",
    @SerializedName("message")
    var message: String? = "",
    @SerializedName("duration")
    var duration: String? = "",
    @SerializedName("type")
    var type: String? = "",
    @SerializedName("members")
    var members: List<JJULogModel> = listOf()
)
