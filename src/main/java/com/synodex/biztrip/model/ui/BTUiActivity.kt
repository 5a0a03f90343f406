/*
 * An adapter list item holding an id, a name and its child title-value rows.
 */
package com.synodex.biztrip.model.ui

data class BTUiActivity(
        val id: Long,
        val name: String,
        val child: List<BTUiChildActivity>
) : BTListAdapter()
