/*
 * Header entry in the hotel container list; its id defaults to 0 when omitted.
 */
package com.synodex.biztrip.model.ui

data class BTHeaderListRoom(val id: Long = 0) : BTContainerHotelModel()
