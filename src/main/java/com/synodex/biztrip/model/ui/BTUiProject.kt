/*
 * BTListAdapter item pairing a project's Long id with its name.
 */
package com.synodex.biztrip.model.ui

data class BTUiProject(val id: Long, val name: String): BTListAdapter()
