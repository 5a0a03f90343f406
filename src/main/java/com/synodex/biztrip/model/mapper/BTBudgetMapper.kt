/*
 * Flattens a remote budget response into one JJUBudgetModel per cost center, built from that cost
 * center's first active budget.
 */
package com.synodex.biztrip.model.mapper

import com.synodex.biztrip.model.remotemodel.BTResponseModelBudget
import com.synodex.jojoutilitieslib.model.JJUBudgetModel

object BTBudgetMapper {
    fun mapRemoteBudgetToJJUBudget(remoteModel: BTResponseModelBudget) : List<JJUBudgetModel>{
        val model = arrayListOf<JJUBudgetModel>()

        // Cost centers with no active budget are skipped, so the result can be shorter than
        // costCenterList. If several budgets are active, only the first in list order counts.
        remoteModel.costCenterList.forEach { costCenter->
            costCenter.budgetList.firstOrNull { budget -> budget.isActive}?.let { budget ->
                val jjuModelBudget = JJUBudgetModel(
                    costCenterName = costCenter.name,
                    amount = budget.amount,
                    remaining = budget.remaining,
                    usedBudget = budget.used
                )
                model.add(jjuModelBudget)
            }
        }
        return model
    }
}
