/*
 * Stores JJEBudgetModel entries in the budget table under a pre-approval id set through
 * setUpExtraData, and reads them back in a set order. getAllData queries with the caller's
 * condition and sort, converts each row with cursorData, and holds back the row whose id is 0 so
 * that it ends up last. values writes budgetId into the id column, so the id 0 that getAllData
 * tests comes from a budget written with budgetId 0.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEBudgetModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.manager.database.JJUDatabaseHelper

class JJEBudgetModelContentValues : JJUBaseContentValues<JJEBudgetModel>() {

    /**
     * Written into pre_approval_id for every row; it is 0 until setUpExtraData runs, and
     * cursorData does not read it back.
     */
    private var preApprovalId: Long = 0

    public override fun getTableName(): String {
        return "budget"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_BUDGET
    }

    fun setUpExtraData(preApprovalId: Long) {
        this.preApprovalId = preApprovalId
    }


    /**
     * condition is passed as the selection with no arguments and orderBy as the sort clause.
     * Distinct, grouping and limit are not used.
     */
    override fun getAllData(databaseHelper: JJUDatabaseHelper, condition: String, orderBy: String): List<JJEBudgetModel> {
        var dataList: List<JJEBudgetModel> = arrayListOf()
        // the last budget without an id is kept aside and appended after the others
        var other: JJEBudgetModel? = null
        val cursor = databaseHelper.readableDatabase.query(false, getTableName(), getAllColumnName(), condition, null, null, null, orderBy, null)
        try {
            // A null cursor, or one with no rows, returns the empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    sourceCursor.setCursor(cursor)
                    val itemCursorData = cursorData()
                    // For rows with ids 5, 0, 3 in query order, the result is 5, 3, 0. A second
                    // row with id 0 replaces the first, and the earlier one is not returned.
                    if (itemCursorData.budgetId == 0L){
                        other = itemCursorData
                    }else{
                        dataList = dataList.plus(itemCursorData)
                    }
                } while (cursor.moveToNext())

                // Runs after the loop so the held-back budget follows every budget with a nonzero
                // id, whatever orderBy put first.
                if (other != null) {
                    dataList = dataList.plus(other)
                }
            }

        } finally {
            // Closes the cursor even when cursorData throws partway through the rows.
            cursor?.close()
        }

        return dataList
    }

    /**
     * Writes the model's budget fields to the table's columns of the same meaning, adding only the
     * pre-approval id from this instance.
     */
    override fun values(jjuBudgetModel: JJEBudgetModel): ContentValues {
        val values = ContentValues()

        values.put("id", jjuBudgetModel.budgetId)
        values.put("icon", jjuBudgetModel.budgetIcon)
        values.put("name", jjuBudgetModel.budgetName)
        values.put("used", jjuBudgetModel.budgetUsed)
        values.put("reimbursed_used", jjuBudgetModel.budgetUsedReimbursement)
        values.put("claimed_used", jjuBudgetModel.budgetUsedClaimed)
        values.put("approved_used", jjuBudgetModel.budgetUsedApproved)
        values.put("remain", jjuBudgetModel.budgetRemain)
        values.put("amount", jjuBudgetModel.budgetAmount)
        values.put("pre_approval_id", preApprovalId)
        values.put("status", jjuBudgetModel.budgetStatus)

        return values
    }

    override fun cursorData(): JJEBudgetModel {
        val model = JJEBudgetModel()

        model.budgetId = sourceCursor.cursorLong("id")
        model.budgetIcon = sourceCursor.cursorString("icon")
        model.budgetName = sourceCursor.cursorString("name")
        model.budgetUsed = sourceCursor.cursorDouble("used")
        model.budgetUsedReimbursement = sourceCursor.cursorDouble("reimbursed_used")
        model.budgetUsedClaimed = sourceCursor.cursorDouble("claimed_used")
        model.budgetUsedApproved = sourceCursor.cursorDouble("approved_used")
        model.budgetRemain = sourceCursor.cursorDouble("remain")
        model.budgetAmount = sourceCursor.cursorDouble("amount")
        model.budgetStatus = sourceCursor.cursorString("status")

        return model
    }
}
