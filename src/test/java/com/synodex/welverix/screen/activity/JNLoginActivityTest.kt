/*
 * Drives the login, sign-up and forgot-password screens under Robolectric by typing into their
 * fields, clicking their buttons and reading the activities they start from the application's
 * shadow queue. Tests that reach the server first call StartPath.pointAppAtStubServer. After the
 * click they wait with StartPath.awaitMain until something has been started, and only then read
 * it. JNSignUpActivity serves both sign-up and forgot-password, chosen by its "key_screen_type"
 * extra, so the tests build it directly with that extra.
 */
package com.synodex.welverix.screen.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JNLoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun demoAccountLogsInAndOpensHomeInANewTask() {
        StartPath.pointAppAtStubServer()
        val login = Robolectric.buildActivity(JNLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_work_email_edit_text).setText("demo@welverix.example")
        login.findViewById<EditText>(R.id.login_password).setText("demo1234")
        login.findViewById<View>(R.id.login_login_button).performClick()

        StartPath.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        val home = shadowOf(app).nextStartedActivity
        assertEquals(JNHomeActivity::class.java.name, home.component!!.className)
        // Compares the whole flags int, so NEW_TASK (0x10000000) or CLEAR_TASK (0x00008000) must
        // give exactly 0x10008000; any other flag on the home intent fails this line.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }

    @Test
    fun signUpAndForgotPasswordLinksOpenTheSignUpScreenInTheirMode() {
        val login = Robolectric.buildActivity(JNLoginActivity::class.java).setup().get()

        login.findViewById<View>(R.id.login_register_button).performClick()
        // nextStartedActivity removes the intent it returns from the queue, so the forgot-password
        // intent read below is not this sign-up one.
        assertEquals("sign_up", shadowOf(app).nextStartedActivity.getStringExtra("key_screen_type"))
        login.findViewById<View>(R.id.login_forget_password_text_view).performClick()
        val forget = shadowOf(app).nextStartedActivity
        assertEquals(JNSignUpActivity::class.java.name, forget.component!!.className)
        assertEquals("forget_pass", forget.getStringExtra("key_screen_type"))
    }

    @Test
    fun signUpRegistersTheEmailWithItsPasswordAndOpensHome() {
        StartPath.pointAppAtStubServer()
        val signUp = Robolectric.buildActivity(JNSignUpActivity::class.java,
                Intent(app, JNSignUpActivity::class.java).putExtra("key_screen_type", "sign_up")).setup().get()
        signUp.findViewById<EditText>(R.id.sign_up_email_edit_text).setText("new.user@welverix.example")
        // One action button serves two steps: the first click has only the email filled, the
        // second comes after the password is typed. Only one register request in all is allowed
        // below.
        signUp.findViewById<View>(R.id.sign_up_action_button).performClick()
        signUp.findViewById<EditText>(R.id.sign_up_password_edit_text).setText("secret12")
        signUp.findViewById<View>(R.id.sign_up_action_button).performClick()

        StartPath.awaitMain { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(JNHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // The body must match character for character, key order included, and single() also fails
        // if the register path was hit zero times or more than once.
        assertEquals("""{"email":"new.user@welverix.example","password":"secret12"}""",
                StartPath.server.requests().single { it.path == "/app/api/v1/user/register" }.body)
    }

    @Test
    fun forgotPasswordShowsTheServersAnswerThenReturnsToLogin() {
        StartPath.pointAppAtStubServer()
        val forget = Robolectric.buildActivity(JNSignUpActivity::class.java,
                Intent(app, JNSignUpActivity::class.java).putExtra("key_screen_type", "forget_pass")).setup().get()
        forget.findViewById<EditText>(R.id.sign_up_email_edit_text).setText("demo@welverix.example")
        forget.findViewById<View>(R.id.sign_up_action_button).performClick()

        // The safe calls keep the condition false, rather than throwing, while no dialog or no
        // message text exists yet.
        StartPath.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.warning_message_text_view)?.text?.isNotEmpty() == true }
        val warning = ShadowDialog.getLatestDialog()
        assertEquals("We sent a link to reset your password to your email.", warning.findViewById<TextView>(R.id.warning_message_text_view).text.toString())
        warning.findViewById<View>(R.id.warning_ok_button).performClick()
        // The OK button leads to the library's JJULoginActivity, not to JNLoginActivity.
        assertEquals(JJULoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
