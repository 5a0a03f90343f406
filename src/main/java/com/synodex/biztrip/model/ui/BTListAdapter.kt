/*
 * Sealed root for list adapter items, so `when` over BTListAdapter subclasses can be exhaustive.
 */
package com.synodex.biztrip.model.ui

sealed class BTListAdapter
