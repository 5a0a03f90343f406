/*
 * Pairs a journey id with its list of policy strings, read by Gson from "journey_id" and
 * "policy_list".
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTRemoteModelPolicyList(
                                   @SerializedName("journey_id")
                                   val journeyId : Long,
                                   @SerializedName("policy_list")
                                   val policyList : List<String>
)
