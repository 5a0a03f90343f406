/*
 * Carries one user id, which Gson writes under the user_company_id key.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

import com.google.gson.annotations.SerializedName

data class JJUApprovalByUserRequestModel(
    @SerializedName("user_company_id")
    val userId: Long
)
