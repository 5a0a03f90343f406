/*
 * Holds an immutable title and type for one entry in the approval pager.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

data class JJUMenuApprovalModel (
        val title : String,
        val type : String
)
