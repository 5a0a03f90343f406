/*
 * One hotel facility by name; as a data class, equal names compare equal.
 */
package com.synodex.biztrip.model.ui

data class BTUiModelHotelFacilities(
    val name: String
)
