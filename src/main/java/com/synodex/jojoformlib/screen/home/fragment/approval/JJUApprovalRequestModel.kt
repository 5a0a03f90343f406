/*
 * Sealed base for approval requests, holding an id, status text and optional note.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

sealed class JJUApprovalRequestModel(
    val id: Long,
    val status: String,
    val note: String?
)
