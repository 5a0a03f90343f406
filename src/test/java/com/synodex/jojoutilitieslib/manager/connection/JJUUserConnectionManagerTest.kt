/*
 * Tests JJUUserConnectionManager's login and profile calls against the TestServer, then reads back
 * what those calls stored. Setup gives Injector the Robolectric application and context before
 * resetting the server, and each test waits on the main looper through Outcome.done. The first
 * test chains login and profile. The token from the login answer must travel as a header on the
 * profile call, and the profile fields must land in the user database and in shared preferences.
 * The second test checks that a 401 login surfaces the server message and leaves no stored user.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUUserConnectionManagerTest {
    private val server = TestServer.shared
    private val app = RuntimeEnvironment.getApplication()

    private class Outcome : RequestListener {
        var success: String? = null
        var failure: String? = null
        // Recomputed on each read, so it turns true as soon as either callback has stored a
        // message.
        val done get() = success != null || failure != null

        override fun onRequestSuccess(message: String) { success = message }
        override fun onRequestFailed(message: String) { failure = message }
    }

    @Before
    fun pointAppAtServer() {
        // Injector gets the test application before any manager or database is touched in the
        // test.
        Injector.application = app
        Injector.context = app
        server.resetFor(app)
    }

    @Test
    fun loginThenProfileSendsTheTokenAndStoresTheProfile() {
        server.answer("POST", "/app/api/v1/user/login", 200, """{"error":false,"isError":false,"message":"Welcome","token":"tok-1"}""")
        // Both answers are registered up front because they are keyed by method and path, and the
        // two calls run one after the other below.
        server.answer("GET", "/app/api/v1/user/profile", 200, """{"error":false,"isError":false,"message":"OK",
            "user":{"token":"tok-1","first_name":"Dina","last_name":"Pratama","email":"dina@example.test","birthday":711072000000,"profile_lock":1},
            "company":{"id":42,"name":"Arunika Supplies","approval_id":7,"currency":"IDR","budget_date":25},
            "property":{"currency":"IDR","language":"en","rate_bond":6.5,"power_user":true},
            "passport":{"passport_number":"C4821937","passport_country_id":360},
            "settings":{"is_have_biztrip":true,"is_need_verify":false}}""")

        val login = Outcome()
        JJUUserConnectionManager.getSingleton().requestLogin("dina@example.test", "secret", login)
        TestServer.awaitMain { login.done }
        assertEquals("Welcome", login.success)
        // This is an exact string comparison, so it fixes both the key names and their order in
        // the login body.
        assertEquals("""{"email":"dina@example.test","password":"secret"}""", server.calls[0].body)

        val profile = Outcome()
        JJUUserConnectionManager.getSingleton().requestGetProfile(profile)
        TestServer.awaitMain { profile.done }

        assertEquals("OK", profile.success)
        // calls[1] is the profile request; its token header must equal the token from the login
        // answer.
        assertEquals("tok-1", server.calls[1].headers["token"])
        val user = JJUUserDatabaseManager.getSingleton(app).getCurrentUser()!!
        assertEquals("tok-1", user.userToken)
        assertEquals("Dina", user.userFirstName)
        // company.id 42 and approval_id 7 in the answer must map to companyId and
        // companyApprovalId as longs.
        assertEquals(42L, user.company.companyId)
        assertEquals(7L, user.company.companyApprovalId)
        assertEquals("en", user.property.propertyLanguage)
        assertTrue(user.property.isPropertyPowerUser)
        // The settings flags are expected in shared preferences under the same keys as in the
        // answer.
        assertTrue(JJUJojoSharePreference.getDataBoolean("is_have_biztrip"))
        assertFalse(JJUJojoSharePreference.getDataBoolean("is_need_verify"))
    }

    @Test
    fun wrongPasswordReportsTheServerMessageAndStoresNoToken() {
        // Removes any user saved by an earlier test in the same database, so the null check below
        // can only pass if this login stored nothing.
        JJUUserDatabaseManager.getSingleton(app).deleteUser()
        server.answer("POST", "/app/api/v1/user/login", 401, """{"error":true,"isError":true,"message":"Wrong email or password"}""")

        val login = Outcome()
        JJUUserConnectionManager.getSingleton().requestLogin("dina@example.test", "nope", login)
        TestServer.awaitMain { login.done }

        assertEquals("Wrong email or password", login.failure)
        // The no-argument getCurrentUser returns null when no user is stored.
        assertNull(JJUUserDatabaseManager.getSingleton(app).getCurrentUser())
    }
}
