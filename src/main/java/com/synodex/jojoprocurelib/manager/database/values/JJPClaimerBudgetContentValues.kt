/*
 * Maps budget models to rows and back. It keeps no instance state and adds no parent columns, so
 * each row depends only on its own model. Model fields go to shorter column names: budgetId goes
 * to id and budgetRemain goes to remaining. The three amounts are stored and read back as doubles
 * exactly as given, and nothing in this mapping enforces any relation among used, remaining and
 * amount.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase
import com.synodex.jojoutilitieslib.model.JJUBudgetModel

class JJPClaimerBudgetContentValues(context: Context): JJUBaseDatabase<JJUBudgetModel>(JJPDatabaseManager.getSingleton(context)) {

    override fun values(jjuBudgetModel: JJUBudgetModel): ContentValues {
        val values = ContentValues()
        values.put("id", jjuBudgetModel.budgetId)
        values.put("icon", jjuBudgetModel.budgetIcon)
        values.put("name", jjuBudgetModel.budgetName)
        values.put("used", jjuBudgetModel.budgetUsed)
        values.put("remaining", jjuBudgetModel.budgetRemain)
        values.put("amount", jjuBudgetModel.budgetAmount)

        return values
    }

    /**
     * This reads the current sourceCursor row and reverses the column mapping in values(), field
     * for field.
     */
    override fun cursorData(): JJUBudgetModel {
        val data = JJUBudgetModel()
        data.budgetId = sourceCursor.cursorLong("id")
        data.budgetIcon = sourceCursor.cursorString("icon")
        data.budgetName = sourceCursor.cursorString("name")
        data.budgetUsed = sourceCursor.cursorDouble("used")
        data.budgetRemain = sourceCursor.cursorDouble("remaining")
        data.budgetAmount = sourceCursor.cursorDouble("amount")

        return data
    }
}
