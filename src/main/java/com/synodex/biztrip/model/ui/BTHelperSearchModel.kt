/*
 * Pairs an integer code with a string tag; data class equality compares both fields.
 */
package com.synodex.biztrip.model.ui

data class BTHelperSearchModel(
        val code: Int,
        val tag: String
)
