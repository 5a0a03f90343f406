/*
 * Holds one baggage option with its price. Only isSelected is a var, so it can be toggled in
 * place.
 */
package com.synodex.biztrip.model.uimodel

data class BTUiModelBaggage(
        val type: String,
        val quantity: Int,
        val currency: String,
        val price: Int,
        var isSelected: Boolean,
        val id: Int,
        val baggageId: Int
)
