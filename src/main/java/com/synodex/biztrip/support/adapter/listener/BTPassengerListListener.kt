/*
 * Passenger list callbacks: open or delete a passenger by index, or add one.
 */
package com.synodex.biztrip.support.adapter.listener

interface BTPassengerListListener {

    fun openPassenger(index: Int)
    fun addPassenger()
    fun deletePassenger(index: Int)

}
