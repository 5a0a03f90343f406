/*
 * Stores and queries budget rows through JJEBudgetModelContentValues on the shared database
 * helper, with static entry points for Java callers. Budgets whose pre_approval_id is nonzero are
 * read back as cash-advance budgets, and those with zero are read back as transaction budgets.
 * Both queries skip rows whose id is zero.
 */
package com.synodex.jojoexpenselib.manager.database

import android.content.Context

import com.synodex.jojoexpenselib.manager.database.values.JJEBudgetModelContentValues
import com.synodex.jojoexpenselib.model.JJEBudgetModel

object JJEDatabaseBudgetManager {

    @JvmStatic
    fun saveBudget(context: Context, model: JJEBudgetModel, preApprovalID : Long) {
        val contentValues = JJEBudgetModelContentValues()
        JJEDatabaseManager.getSingleton(context).writableDatabase.let {
            it.beginTransaction()
            contentValues.setUpExtraData(preApprovalID)
            contentValues.createData(JJEDatabaseManager.getSingleton(context), model)

            it.setTransactionSuccessful()
            it.endTransaction()
        }
    }

    @JvmStatic
    fun saveBudget(context: Context, models : List<JJEBudgetModel>){

        val contentValues = JJEBudgetModelContentValues()
        JJEDatabaseManager.getSingleton(context).writableDatabase.let {
            it.beginTransaction()

            for ( model in models ) {
                contentValues.createData(JJEDatabaseManager.getSingleton(context), model)
            }

            it.setTransactionSuccessful()
            it.endTransaction()
        }

    }

    @JvmStatic
    fun deleteBudgets(context: Context) {
        val contentValues = JJEBudgetModelContentValues()
        contentValues.delete(JJEDatabaseManager.getSingleton(
                context), "")
    }

    @JvmStatic
    fun getBudget(context: Context, expenseId: Long): JJEBudgetModel? {
        val contentValues = JJEBudgetModelContentValues()
        return contentValues.getData(JJEDatabaseManager.getSingleton(
                context), "id = " + expenseId)
    }



    @JvmStatic
    fun getTransactionBudget(context: Context): List<JJEBudgetModel> {
        val contentValues = JJEBudgetModelContentValues()
        return contentValues.getAllData(JJEDatabaseManager.getSingleton(context),
                "pre_approval_id  = 0 AND id  != 0","")
    }

    @JvmStatic
    fun getCashAdvanceBudget(context: Context): List<JJEBudgetModel> {
        val contentValues = JJEBudgetModelContentValues()
        return contentValues.getAllData(JJEDatabaseManager.getSingleton(context),
                "pre_approval_id  != 0 AND id  != 0","")
    }
}
