/*
 * Read-only display model for one train journey: the code, name, city, date and time of each
 * station, plus duration, train name, class and passengers, all as text except the list.
 */
package com.synodex.biztrip.model.ui

/**
 * passengerList defaults to a new empty ArrayList for each instance, so callers may leave it out.
 */
data class BTUiModelTrainDetail(val departureCode: String,
                                val departureName: String,
                                val departureCity: String,
                                val departureDate: String,
                                val departureTime: String,
                                val arrivalCode: String,
                                val arrivalName: String,
                                val arrivalCity: String,
                                val arrivalDate: String,
                                val arrivalTime: String,
                                val duration: String,
                                val trainName: String,
                                val trainClass: String,
                                val passengerList: List<BTUiModelPassenger> = ArrayList())
