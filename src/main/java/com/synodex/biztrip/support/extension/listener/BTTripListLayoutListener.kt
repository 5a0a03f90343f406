/*
 * Trip list callbacks that supply the nested transportation and accommodation listeners, either of
 * which may be null, plus an add-trip action.
 */
package com.synodex.biztrip.support.extension.listener

interface BTTripListLayoutListener {
    fun getTransportationListener(): BTTripTransportationLayoutListener?
    fun getAccommodationListener(): BTTripAccommodationLayoutListener?
    fun onAddTrip()
}
