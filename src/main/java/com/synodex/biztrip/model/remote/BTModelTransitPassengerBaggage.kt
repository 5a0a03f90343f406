/*
 * Holds one journey's departure list, airline icon, departure and arrival codes, and its transit
 * passengers.
 */
package com.synodex.biztrip.model.remote

data class BTModelTransitPassengerBaggage(
        val listDeparture : List<String>,
        val iconAirlines : String,
        val arrivalCode : String,
        val departureCode : String,
        val passenger : List<BTRemotePassengerForTransit>,
        val journeyId: Long
)
