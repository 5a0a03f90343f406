/*
 * Persists a JJUPropertyModel in the "property" table. values writes eight model fields plus this
 * object's token, and cursorData reads the eight back by name into a new model without the token.
 */
package com.synodex.jojoutilitieslib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUPropertyModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantDatabase

class JJUPropertyValues : JJUBaseContentValues<JJUPropertyModel>(){

    /**
     * Set this before values is called; each row written gets its current value, which is null by
     * default.
     */
    var token:String?=null

    override fun getTableName(): String = "property"

    override fun getAllColumnName(): Array<String> = JJUConstantDatabase.ALL_COLUMN_PROPERTY

    override fun values(model: JJUPropertyModel): ContentValues {
        val cv = ContentValues()
        cv.put("token", token)
        cv.put("currency", model.propertyCurrency)
        cv.put("rate_bond", model.propertyDefaultRateBond)
        cv.put("rate_deposit", model.propertyDefaultRateDeposit)
        cv.put("rate_stock", model.propertyDefaultRateStock)
        cv.put("language", model.propertyLanguage)
        cv.put("monthly_salary_date", model.propertyMonthSalaryDate)
        cv.put("reminder", model.propertyReminder)
        // The power-user flag is written as 1 or 0, and cursorData rebuilds it by comparing with
        // 1, so any other stored number reads back as false.
        cv.put("power_user", if (model.isPropertyPowerUser) 1 else 0)
        return cv
    }

    override fun cursorData(): JJUPropertyModel {
        val model = JJUPropertyModel()
        model.propertyCurrency = sourceCursor.cursorString("currency")
        model.propertyLanguage = sourceCursor.cursorString("language")
        // Each column is read by name, so the order here need not match the order in values.
        model.propertyMonthSalaryDate = sourceCursor.cursorLong("monthly_salary_date")
        model.propertyDefaultRateDeposit = sourceCursor.cursorDouble("rate_deposit")
        model.propertyDefaultRateBond = sourceCursor.cursorDouble("rate_bond")
        model.propertyDefaultRateStock = sourceCursor.cursorDouble("rate_stock")
        model.propertyReminder = sourceCursor.cursorString("reminder")
        model.isPropertyPowerUser = sourceCursor.cursorInt("power_user") == 1
        return model
    }
}
