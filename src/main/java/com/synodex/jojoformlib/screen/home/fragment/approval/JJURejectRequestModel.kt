/*
 * Builds an approval request whose status argument is always "rejected".
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

class JJURejectRequestModel(id: Long, note: String?) : JJUApprovalRequestModel(
    id,
    "rejected",
    note
)
