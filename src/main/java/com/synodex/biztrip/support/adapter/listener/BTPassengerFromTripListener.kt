/*
 * Callbacks for passengers nested in trips, addressed first by trip index and then by passenger
 * index.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTPassengerFromTripListener {

    fun openPassenger(indexTrip: Int, indexPassenger: Int)
    fun addPassenger(indexTrip: Int)
    fun deletePassenger(indexTrip: Int, indexPassenger: Int)

}
