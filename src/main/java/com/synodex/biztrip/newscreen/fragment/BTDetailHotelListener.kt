/*
 * Callbacks for hotel detail actions; onSelectRoom and openDetailRoom receive an id.
 */
package com.synodex.biztrip.newscreen.fragment

interface BTDetailHotelListener {
    fun onSelectRoom(id: String)
    fun openAllPhotos()
    fun openAllFacilities()
    fun openDescription()
    fun openDetailRoom(id: String)
}
