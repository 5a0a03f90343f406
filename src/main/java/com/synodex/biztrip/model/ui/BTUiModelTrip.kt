/*
 * Groups one trip's service type, passengers, optional form, optional transport and hotel details,
 * and an edit flag into a BTListAdapter item.
 */
package com.synodex.biztrip.model.ui

import com.synodex.biztrip.model.BTAdditionalForm

data class BTUiModelTrip(
    val serviceTypeId: Long,
    val passengers: MutableList<BTUiModelListPassenger>,
    val additionalForm: BTAdditionalForm?,
    var isShowContent: Boolean = true,
    val transport: BTUiModelTransportTrip?,
    val hotel: BTUiModelHotelTrip?,
    val isEditable: Boolean,
    val positionInRemote: Int = 0): BTListAdapter()
