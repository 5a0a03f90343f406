/*
 * Read-only snapshot of a budget: total amount, the used and remaining parts, and whether it is
 * active.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class BTBudgetModel(
    @SerializedName("amount")
    val amount: Double,
    @SerializedName("used")
    val used: Double,
    @SerializedName("remaining")
    val remaining: Double,
    @SerializedName("is_active")
    val isActive: Boolean
)
