/*
 * Tests the user, currency and notification database managers that share the utilities database,
 * along with that database's clearAllData. Setup gives Injector the Robolectric application and
 * resets JJUUtilitiesDatabaseManager's private static instance field by reflection, so the next
 * access builds a fresh one. The tests cover a round trip of a user with nested company, property,
 * passport and location parts, and a second saved user replacing the first. They also check that
 * currencies are keyed by code, and that notifications come back newest first and can be deleted.
 * Finally, clearing the data must drop the user and notifications but keep currencies.
 */
package com.synodex.jojoutilitieslib.manager.database

import android.app.Application
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJUUtilitiesDatabaseTest {

    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        // The utilities database takes Injector's context; each test starts on a fresh file.
        Injector.context = app
        // Sets the static field named "instance" to null; a rename of that field would make this
        // throw NoSuchFieldException.
        JJUUtilitiesDatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /**
     * Fills a field in each nested part, and sets marriageStatus to null to check that a null
     * survives storage.
     */
    private fun user(token: String, email: String): JJUUserModel {
        val user = JJUUserModel()
        user.userToken = token
        user.userEmail = email
        user.marriageStatus = null
        user.company.companyId = 7
        user.company.companyCurrency = "IDR"
        user.property.propertyCurrency = "USD"
        user.property.isPropertyPowerUser = true
        user.passport.passportNumber = "A123"
        user.location.locationLatitude = -6.2
        return user
    }

    @Test
    fun savedUserIsReadBackWithItsParts() {
        JJUUserDatabaseManager.getSingleton(app).saveUser(user("tok-1", "ann@example.com"))

        // The overload taking a context is used without !!, which the empty-database test relies
        // on to get a user back instead of null.
        val stored = JJUUserDatabaseManager.getSingleton(app).getCurrentUser(app)
        assertEquals("tok-1", stored.userToken)
        // The email is written through userEmail and expected back through userProfile.userEmail.
        assertEquals("ann@example.com", stored.userProfile.userEmail)
        assertNull(stored.marriageStatus)
        assertEquals(7L, stored.company.companyId)
        assertEquals("IDR", stored.company.companyCurrency)
        assertEquals("USD", stored.property.propertyCurrency)
        assertTrue(stored.property.isPropertyPowerUser)
        assertEquals("A123", stored.passport.passportNumber)
        assertEquals(-6.2, stored.location.locationLatitude, 0.0)
    }

    @Test
    fun noUserReadsAsEmptyTokenAndLoggedOutAfterDelete() {
        val manager = JJUUserDatabaseManager.getSingleton(app)
        // On an empty database the context overload yields a user whose token is the empty string.
        assertEquals("", manager.getCurrentUser(app).userToken)

        manager.saveUser(user("tok-1", "ann@example.com"))
        manager.deleteUser()

        // After deleteUser, the no-argument form returns null while the context form still gives
        // an empty token.
        assertNull(manager.getCurrentUser())
        assertEquals("", manager.getCurrentUser(app).userToken)
    }

    @Test
    fun savingAnotherUserReplacesTheFirst() {
        val manager = JJUUserDatabaseManager.getSingleton(app)
        manager.saveUser(user("tok-1", "ann@example.com"))
        // The second user differs in token and in companyId (9), so reading either back shows
        // which row was kept.
        manager.saveUser(user("tok-2", "bob@example.com").also { it.company.companyId = 9 })

        val stored = manager.getCurrentUser()!!
        assertEquals("tok-2", stored.userToken)
        assertEquals(9L, stored.company.companyId)
    }

    /**
     * The symbol is the first letter of the code, for example "U" for "USD".
     */
    private fun currency(code: String, rate: Double) = JJUCurrencyModel().also {
        it.currencyCode = code
        it.currencyName = "$code name"
        it.currencySymbol = code.take(1)
        it.currencyISO = code
        it.currencyRate = rate
    }

    @Test
    fun currencyRowsAreKeyedByCode() {
        val manager = JJUCurrencyDatabaseManager.getSingleton(app)
        manager.saveCurrency(currency("USD", 15000.5))
        manager.saveCurrency(currency("EUR", 16000.0))
        // Saving USD a second time must replace the first row, so 15500.25 is the rate read back.
        manager.saveCurrency(currency("USD", 15500.25))

        // EUR is expected before USD even though USD was saved first, so the list comes back in
        // code order.
        assertEquals(listOf("EUR", "USD"), manager.getAllCurrency().map { it.currencyCode })
        assertEquals(15500.25, manager.getCurrency("USD")!!.currencyRate, 0.0)
        assertNull(manager.getCurrency("JPY"))
    }

    /**
     * dataId is ten times the id, for example 30 for id 3.
     */
    private fun notification(id: Long, date: Long, isRead: Boolean) = JJUNotificationModel().also {
        it.id = id
        it.dataId = id * 10
        it.date = date
        it.isRead = isRead
        it.type = "R"
        it.message = "message $id"
        it.referenceId = "[1,2]"
        it.typeName = "Reimbursement"
    }

    @Test
    fun notificationsAreSavedReadNewestFirstAndDeleted() {
        val manager = JJUNotificationDatabaseManager.getSingleton(app)
        manager.saveNotification(notification(1, 1000, true))
        manager.saveNotification(notification(2, 2000, false))
        manager.saveNotification(notification(3, 3000, false))

        val all = manager.getAllNotification()
        // The dates are 1000, 2000 and 3000, so newest first gives ids 3, 2, 1.
        assertEquals(listOf(3L, 2L, 1L), all.map { it.id })
        // all[2] is id 1, the only one saved as read.
        assertTrue(all[2].isRead)
        assertFalse(all[1].isRead)
        assertEquals("[1,2]", all[0].referenceId)

        // Deletes by notification id, leaving ids 3 and 1 in the same order.
        manager.deleteNotification(2)
        assertEquals(listOf(3L, 1L), manager.getAllNotification().map { it.id })

        manager.deleteAllNotification()
        assertTrue(manager.getAllNotification().isEmpty())
    }

    @Test
    fun endingTheSessionKeepsOnlyCurrencies() {
        JJUUserDatabaseManager.getSingleton(app).saveUser(user("tok-1", "ann@example.com"))
        JJUNotificationDatabaseManager.getSingleton(app).saveNotification(notification(1, 1000, false))
        JJUCurrencyDatabaseManager.getSingleton(app).saveCurrency(currency("USD", 15000.0))

        // A new JJUUtilitiesDatabase on the same context must clear the rows written through the
        // manager singletons above.
        JJUUtilitiesDatabase(app).clearAllData()

        assertNull(JJUUserDatabaseManager.getSingleton(app).getCurrentUser())
        assertTrue(JJUNotificationDatabaseManager.getSingleton(app).getAllNotification().isEmpty())
        assertEquals(1, JJUCurrencyDatabaseManager.getSingleton(app).getAllCurrency().size)
    }
}
