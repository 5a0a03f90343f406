/*
 * Tests JJUCurrencyHelper against the currency table reached through JJUCurrencyDatabaseManager. A
 * code saved to the table gives back its stored symbol, and a code absent from it still gets a
 * symbol with rate 1.0. generateNumberFormatter is also checked for how many decimals each
 * currency keeps.
 */
package com.synodex.jojoutilitieslib.utilities.helper

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUCurrencyHelperTest {
    private val context = RuntimeEnvironment.getApplication()

    @Before
    fun useThisApplication() {
        // Points Injector at this test's application before each test, so code reading
        // Injector.context finds the same context the tests pass explicitly.
        Injector.context = context
    }

    @Test
    fun storedCurrencyGivesItsSymbolAndRate() {
        val rupiah = JJUCurrencyModel()
        rupiah.currencyCode = "IDR"
        rupiah.currencyName = "Rupiah"
        rupiah.currencySymbol = "Rp"
        rupiah.currencyISO = "IDR"
        rupiah.currencyRate = 1.0
        // Saved through the manager's singleton for this context, so getCurrency below reads it
        // back from the table.
        JJUCurrencyDatabaseManager.getSingleton(context).saveCurrency(rupiah)

        assertEquals("Rp", JJUCurrencyHelper.getCurrency(context, "IDR").currencySymbol)
        // The symbol sits right before the digits with no space, and no decimals show: 1500000.0
        // becomes "Rp1,500,000".
        assertEquals("Rp1,500,000", JJUCurrencyHelper.generateCurrencyFormatter(context, "IDR").format(1500000.0))
    }

    @Test
    fun currencyNotInTheTableHasItsStandardSymbolAndRateOne() {
        val euro = JJUCurrencyHelper.getCurrency(context, "EUR")

        // EUR was never saved, yet "€" still comes back, with rate 1.0.
        assertEquals("€", euro.currencySymbol)
        assertEquals(1.0, euro.currencyRate, 0.0)
        // 1234.5 keeps its single decimal; it is not padded to two.
        assertEquals("€1,234.5", JJUCurrencyHelper.generateCurrencyFormatter(context, "EUR").format(1234.5))
    }

    @Test
    fun decimalsFollowTheCurrency() {
        // USD rounds to two decimals (1234.567 -> 1,234.57) and drops them when they are zero
        // (1234.0 -> 1,234); JPY rounds to a whole number (1234.6 -> 1,235).
        assertEquals("1,234.57", JJUCurrencyHelper.generateNumberFormatter("USD").format(1234.567))
        assertEquals("1,235", JJUCurrencyHelper.generateNumberFormatter("JPY").format(1234.6))
        assertEquals("1,234", JJUCurrencyHelper.generateNumberFormatter("USD").format(1234.0))
    }
}
