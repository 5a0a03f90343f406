package com.synodex.jojoutilitieslib.manager.database

import android.content.Context

import com.synodex.jojoutilitieslib.manager.database.values.JJUCurrencyValues
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel

/**
 * Currencies with their rates in the utilities database, one row per currency code.
 */
class JJUCurrencyDatabaseManager private constructor(private val context: Context) {

    private val databaseHelper: JJUDatabaseHelper
        get() = JJUUtilitiesDatabaseManager.getSingleton(context)

    /** Stores the currency; a stored one with the same code is replaced. */
    fun saveCurrency(model: JJUCurrencyModel) {
        JJUCurrencyValues().createData(databaseHelper, model)
    }

    fun getCurrency(code: String): JJUCurrencyModel? {
        return JJUCurrencyValues().getData(databaseHelper, "code = ?", code)
    }

    /** Every stored currency, by code. */
    fun getAllCurrency(): List<JJUCurrencyModel> {
        return JJUCurrencyValues().getAllData(databaseHelper, "", "code ASC")
    }

    companion object {

        @Volatile
        private var singleton: JJUCurrencyDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context: Context): JJUCurrencyDatabaseManager {
            return singleton ?: synchronized(this) {
                singleton ?: JJUCurrencyDatabaseManager(context.applicationContext).also { singleton = it }
            }
        }
    }
}
