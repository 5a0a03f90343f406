/*
 * Defines the actions the approval screen's approve and reject buttons trigger.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

interface JJUMenuApprovalListener {
    fun onApprove()
    fun onReject()
}
