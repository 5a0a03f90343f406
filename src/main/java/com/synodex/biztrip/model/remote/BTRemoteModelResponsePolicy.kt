/*
 * Receives policy lists from a Gson-parsed response, one list under departure and one under
 * return.
 */
package com.synodex.biztrip.model.remote

import com.google.gson.annotations.SerializedName

data class BTRemoteModelResponsePolicy(
        @SerializedName("departure")
        val departurePolicyList: List<BTRemoteModelPolicyList>,

        @SerializedName("return")
        val returnPolicyList: List<BTRemoteModelPolicyList>
) {
}
