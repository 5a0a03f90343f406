/*
 * Reads, writes and clears budget rows in the claimer_budget table through a single content-values
 * helper, and hands out one shared instance from getSingleton. Reads come back as JJUBudgetModel
 * objects, and each insert runs inside its own transaction.
 */
package com.synodex.jojoprocurelib.manager.database

import android.content.Context

import com.synodex.jojoprocurelib.manager.database.values.JJPClaimerBudgetContentValues
import com.synodex.jojoprocurelib.utilities.JJPConstantDatabase
import com.synodex.jojoutilitieslib.model.JJUBudgetModel

import kotlin.jvm.JvmStatic

class JJPClaimerBudgetDatabaseManager(context: Context) {

    private val budgetContentValues: JJPClaimerBudgetContentValues = JJPClaimerBudgetContentValues(context)

    companion object {

        private var singleton:JJPClaimerBudgetDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context) : JJPClaimerBudgetDatabaseManager{
            if (singleton==null){
                singleton = JJPClaimerBudgetDatabaseManager(context)
            }
            return singleton as JJPClaimerBudgetDatabaseManager
        }
    }


    fun getAllBudgetModel(): MutableList<JJUBudgetModel>{
        var list = mutableListOf<JJUBudgetModel>()
        // getAllData is called twice, once for the null check and once for the rows that are
        // added; a null result leaves the new list empty instead of returning null.
        if(budgetContentValues.getAllData("claimer_budget", JJPConstantDatabase.ALL_COLUMN_CLAIMER_BUDGET, null, "id") != null){
            list.addAll(budgetContentValues.getAllData("claimer_budget", JJPConstantDatabase.ALL_COLUMN_CLAIMER_BUDGET, null, "id"))
        }
        return list
    }

    fun insertBudgetModel(model: JJUBudgetModel){
        budgetContentValues.beginTransaction()
        budgetContentValues.createData("claimer_budget", model)
        budgetContentValues.setTransactionSuccessful()
        budgetContentValues.endTransaction()
    }

    /**
     * Each budget gets its own transaction, so the list is not written as one unit.
     */
    fun insertAllBudgetModel(budgetModelList: List<JJUBudgetModel>){
        for (budgetModel in budgetModelList){
            insertBudgetModel(budgetModel)
        }
    }

    fun deleteBudgetModel(){
        // No where clause is passed, so the delete is not limited to any id.
        budgetContentValues.delete("claimer_budget", null)
    }

    fun getBudgetModel(id: Long): JJUBudgetModel?{
        // For id 42 the filter is "id = 42"; whatever getData gives back is returned, which may be
        // null.
        var whereCause: String? = "id = " + id
        return budgetContentValues.getData("claimer_budget", JJPConstantDatabase.ALL_COLUMN_CLAIMER_BUDGET, whereCause)
    }

}
