/*
 * Bundles a person's id, name, image and email as one spinner entry.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelPersonSpinner (
    val id: Long,
    val name: String,
    val image: String,
    val email: String
)
