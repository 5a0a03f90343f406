/*
 * Groups several approval requests into one object under the action field.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

data class JJUApprovalActionRequestModel(
        val action: List<JJUApprovalRequestModel>
)
