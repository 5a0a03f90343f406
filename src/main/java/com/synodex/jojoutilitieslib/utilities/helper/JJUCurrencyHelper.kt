package com.synodex.jojoutilitieslib.utilities.helper

import android.content.Context

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Currency
import java.util.Locale

/**
 * Currency lookups and amount formatting. Amounts use "," for thousands and "." for decimals on
 * every device, and show at most as many decimals as the currency has (two for most, none for
 * e.g. JPY); whole amounts show none.
 */
object JJUCurrencyHelper {

    /**
     * The currency from the currency table (symbol and rate as stored). A code the table does not
     * hold yet gives its standard name and symbol with rate 1.
     */
    @JvmStatic
    fun getCurrency(context: Context?, currencyCode: String?): JJUCurrencyModel {
        val code = currencyCode?.trim()?.uppercase(Locale.ENGLISH) ?: ""
        val appContext = context ?: Injector.context
        if (appContext != null && code.isNotEmpty()) {
            JJUCurrencyDatabaseManager.getSingleton(appContext).getCurrency(code)?.let { return it }
        }
        return standardCurrency(code)
    }

    /** Formats amounts with the currency's symbol in front, e.g. "Rp1,500,000" or "$12.5". */
    @JvmStatic
    fun generateCurrencyFormatter(context: Context?, currencyCode: String?): DecimalFormat {
        val currency = getCurrency(context, currencyCode)
        val symbols = DecimalFormatSymbols(Locale.US)
        val symbol = currency.currencySymbol
        symbols.currencySymbol = if (!symbol.isNullOrEmpty()) symbol else currency.currencyCode ?: ""
        val format = DecimalFormat("\u00A4#,##0", symbols)
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = fractionDigits(currencyCode)
        return format
    }

    /** Formats amounts without a symbol, e.g. "1,500,000" or "12.5". */
    @JvmStatic
    fun generateNumberFormatter(currencyCode: String?): DecimalFormat {
        val format = DecimalFormat("#,##0", DecimalFormatSymbols(Locale.US))
        format.minimumFractionDigits = 0
        format.maximumFractionDigits = fractionDigits(currencyCode)
        return format
    }

    private fun standardCurrency(code: String): JJUCurrencyModel {
        val model = JJUCurrencyModel()
        model.currencyCode = code
        model.currencyISO = code
        model.currencyRate = 1.0
        val currency = javaCurrency(code)
        model.currencyName = currency?.getDisplayName(Locale.ENGLISH) ?: code
        model.currencySymbol = currency?.getSymbol(Locale.ENGLISH) ?: code
        return model
    }

    private fun fractionDigits(currencyCode: String?): Int {
        val digits = javaCurrency(currencyCode?.trim()?.uppercase(Locale.ENGLISH) ?: "")?.defaultFractionDigits ?: 2
        return if (digits < 0) 2 else digits
    }

    private fun javaCurrency(code: String): Currency? {
        return try {
            Currency.getInstance(code)
        } catch (e: IllegalArgumentException) {
            null
        }
    }
}
