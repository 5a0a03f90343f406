/*
 * Pairs a title with search data that may be null; as a plain class, it compares by identity.
 */
package com.synodex.biztrip.model.ui

class BTUiModelSearch(val title:String, val data: BTUiModelSearchData?)
