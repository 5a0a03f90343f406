/*
 * Holds a cost center name and its budget entries under the JSON keys name and budget.
 */
package com.synodex.biztrip.model

import com.google.gson.annotations.SerializedName

data class BTNewCostCenterModel(
        @SerializedName("name") val name: String,
        @SerializedName("budget") val budgetList: List<BTBudgetModel>
)
