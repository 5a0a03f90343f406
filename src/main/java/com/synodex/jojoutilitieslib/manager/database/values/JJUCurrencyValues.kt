/*
 * Converts rows of the "currency" table to and from JJUCurrencyModel. values writes five named
 * columns and cursorData reads the same five back by name. Unlike several sibling classes it has
 * no token field, so every column it writes also comes back.
 */
package com.synodex.jojoutilitieslib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantDatabase

class JJUCurrencyValues : JJUBaseContentValues<JJUCurrencyModel>(){

    override fun getTableName(): String = "currency"

    override fun getAllColumnName(): Array<String> = JJUConstantDatabase.ALL_COLUMN_CURRENCY

    override fun values(model: JJUCurrencyModel): ContentValues {
        val cv = ContentValues()
        cv.put("code", model.currencyCode)
        cv.put("name", model.currencyName)
        cv.put("symbol", model.currencySymbol)
        cv.put("iso", model.currencyISO)
        cv.put("rate", model.currencyRate)
        return cv
    }

    override fun cursorData(): JJUCurrencyModel {
        val model = JJUCurrencyModel()
        model.currencyCode = sourceCursor.cursorString("code")
        model.currencyName = sourceCursor.cursorString("name")
        model.currencySymbol = sourceCursor.cursorString("symbol")
        model.currencyISO = sourceCursor.cursorString("iso")
        // rate is read through cursorDouble, matching the Double that currencyRate holds when
        // values stores it.
        model.currencyRate = sourceCursor.cursorDouble("rate")
        return model
    }
}
