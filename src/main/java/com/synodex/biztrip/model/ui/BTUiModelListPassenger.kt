/*
 * Holds one passenger row; isComplete defaults to true, while isShowDeleteButton has no default
 * and must be passed.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelListPassenger(
    val name: String,
    val profile: String,
    val isComplete: Boolean = true,
    val isShowDeleteButton: Boolean
)
