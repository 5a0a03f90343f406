/*
 * Drives the login screen against the stub server. The controller that JJULoginActivityModule
 * builds is injected by hand through ScreenTestApp.inject, with a RecordingRouter in place of real
 * navigation. Before each test, any stored user is deleted and the app is pointed at the stub
 * server. logIn builds the activity, fills in email and password, and clicks login. The demo
 * account must open home, store the token from the canned login answer and fill the currency
 * table. A wrong password must show a warning dialog, store no user and leave the Url setting
 * empty.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.view.View
import android.widget.EditText

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.inject.module.activity.JJULoginActivityModule
import com.synodex.jojoutilitieslib.manager.database.JJUCurrencyDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.screen.RecordingRouter
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.support.dialog.JJUWarningAlertDialog
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.StartPath

import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJULoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    private val router = RecordingRouter()

    @Before
    fun pointAppAtStubServer() {
        // Deleting the user first stops a login from an earlier test from passing the null check
        // and the token check here.
        JJUUserDatabaseManager.getSingleton(app).deleteUser()
        // The server address is set before any activity is built, so the login request goes to the
        // stub server.
        StartPath.pointAppAtStubServer()
        // What the app's Dagger component does for JJULoginActivity.
        ScreenTestApp.inject = {
            val activity = it as JJULoginActivity
            JJULoginActivity_MembersInjector.injectController(activity, JJULoginActivityModule().provideDemoLoginController(activity, router))
        }
    }

    /**
     * Returns straight after the click. The login completes asynchronously, so callers wait for
     * its effects with awaitMain.
     */
    private fun logIn(email: String, password: String): JJULoginActivity {
        val activity = Robolectric.buildActivity(JJULoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.login_work_email_edit_text).setText(email)
        activity.findViewById<EditText>(R.id.login_password).setText(password)
        activity.findViewById<View>(R.id.login_login_button).performClick()
        return activity
    }

    @Test
    fun demoAccountLogsInStoresItsTokenAndOpensHome() {
        val activity = logIn("demo@welverix.example", "demo1234")
        // The router records the activity that asked it to open home. Waiting for that value to
        // become non-null waits for the login to complete.
        StartPath.awaitMain { router.homeOpenedFrom != null }

        assertSame(activity, router.homeOpenedFrom)
        // The expected token is read from the stub-server resource for POST app/api/v1/user/login,
        // so the test does not hard-code it.
        val loginAnswer = javaClass.classLoader!!.getResourceAsStream("stub-server/POST/app/api/v1/user/login.json")!!
                .bufferedReader().use { JSONObject(it.readText()) }
        assertEquals(loginAnswer.getString("token"), JJUUserDatabaseManager.getSingleton(app).getCurrentUser()!!.userToken)
        // The company's currencies fill the table the currency picker lists.
        StartPath.awaitMain { JJUCurrencyDatabaseManager.getSingleton(app).getAllCurrency().map { it.currencyCode } == listOf("EUR", "IDR", "JPY", "SGD", "USD") }
    }

    @Test
    fun wrongPasswordShowsTheServerMessageAndForgetsTheServerAddress() {
        logIn("demo@welverix.example", "wrong-password")
        // The assertions below run only after the warning dialog is showing, which marks the point
        // where the refused answer has been handled.
        StartPath.awaitMain { ShadowDialog.getLatestDialog() is JJUWarningAlertDialog }

        // A refused login must neither open home nor store a user.
        assertNull(router.homeOpenedFrom)
        assertNull(JJUUserDatabaseManager.getSingleton(app).getCurrentUser())
        assertEquals("", JJUJojoSharePreference.getDataString("Url"))
    }
}
