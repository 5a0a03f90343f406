/*
 * One title and value text pair belonging to a BTUiActivity.
 */
package com.synodex.biztrip.model.ui

data class BTUiChildActivity(
        val title: String,
        val value: String
)
