/*
 * An approval request whose status is always the text approved.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

class JJUApproveRequestModel(
    id: Long,
    note: String?
) :
    JJUApprovalRequestModel(id, "approved", note)
