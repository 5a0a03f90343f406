/*
 * Read-only display model for one flight segment: airline name, logo and code, the code, name,
 * city, time and date of each endpoint, plus duration, transit time, journeyId, class and
 * facilities.
 */
package com.synodex.biztrip.model.ui

/**
 * Unlike a data class, it gets no generated equals, hashCode or copy, so two instances are equal
 * only if they are the same object.
 */
class BTUiModelTransit(val airlineName: String,
                       val airlineLogo: String,
                       val airlineCode: String,
                       val departureCode: String,
                       val departureName: String,
                       val departureCity: String,
                       val departureTime: String,
                       val departureDate: String,
                       val duration: String,
                       val arrivalCode: String,
                       val arrivalName: String,
                       val arrivalCity: String,
                       val arrivalTime: String,
                       val arrivalDate: String,
                       val transitTime: String,
                       val journeyId: Long,
                       val airlineClass: String,
                       val flightFacilities: BTUiModelFlightFacilities)
