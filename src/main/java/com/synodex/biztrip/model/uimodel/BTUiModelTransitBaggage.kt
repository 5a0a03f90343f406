/*
 * Row item for a list that mixes header and passenger rows. typeView picks HEADER_TYPE or
 * PASSENGER_TYPE.
 */
package com.synodex.biztrip.model.uimodel

data class BTUiModelTransitBaggage(
        val typeView: Int,
        val passenger: BTUiModelPassengerBaggage? = null,
        val iconAirLanes: String = "",
        val departureCode: String = "",
        val arrivalCode: String = ""
) {
    /**
     * The defaults let a header row leave passenger null, and a passenger row leave the airline
     * and code strings empty.
     */
    companion object {

        const val HEADER_TYPE = 0
        const val PASSENGER_TYPE = 1
    }
}
