/*
 * Declares three no-argument callbacks for an implementer to supply.
 */
package com.synodex.biztrip.newscreen.listener

interface BTNewHotelListRoomListener {
    fun openDetail()
    fun openFacilities()
    fun openPhotos()
}
