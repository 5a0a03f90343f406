/*
 * BTListAdapter item that holds only a title string.
 */
package com.synodex.biztrip.model.ui

data class BTUiSubject(val title: String): BTListAdapter()
