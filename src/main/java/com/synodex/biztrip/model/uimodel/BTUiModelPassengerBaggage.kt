/*
 * Pairs a passenger with their baggage options for one leg, which departOrReturn marks as DEPART
 * (0) or RETURN (1). listBaggage defaults to a new empty list.
 */
package com.synodex.biztrip.model.uimodel

data class BTUiModelPassengerBaggage(
        val id: Long,
        val passengerName: String,
        val listBaggage: List<BTUiModelBaggage> = ArrayList(),
        val departOrReturn: Int
) {

    companion object {

        const val DEPART = 0
        const val RETURN = 1
    }
}
