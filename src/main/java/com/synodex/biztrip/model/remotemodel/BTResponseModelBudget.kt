/*
 * Gson-parsed budget response whose JSON "data" array becomes a list of cost centers.
 */
package com.synodex.biztrip.model.remotemodel

import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.BTNewCostCenterModel

data class BTResponseModelBudget(
    @SerializedName("data")
    val costCenterList: List<BTNewCostCenterModel>
)
