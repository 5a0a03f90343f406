package com.synodex.welverix.screen.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer
import com.synodex.welverix.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JNLoginActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun demoAccountLogsInAndOpensHomeInANewTask() {
        JJUJojoSharePreference.putDataString("Url", server.url())
        val login = Robolectric.buildActivity(JNLoginActivity::class.java).setup().get()
        login.findViewById<EditText>(R.id.login_work_email_edit_text).setText("demo@welverix.example")
        login.findViewById<EditText>(R.id.login_password).setText("demo1234")
        login.findViewById<View>(R.id.login_login_button).performClick()

        val end = System.currentTimeMillis() + 10000
        while (shadowOf(app).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        val home = shadowOf(app).nextStartedActivity
        assertEquals(JNHomeActivity::class.java.name, home.component!!.className)
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK, home.flags)
    }

    @Test
    fun signUpAndForgotPasswordLinksOpenTheSignUpScreenInTheirMode() {
        val login = Robolectric.buildActivity(JNLoginActivity::class.java).setup().get()

        login.findViewById<View>(R.id.login_register_button).performClick()
        assertEquals("sign_up", shadowOf(app).nextStartedActivity.getStringExtra("key_screen_type"))
        login.findViewById<View>(R.id.login_forget_password_text_view).performClick()
        val forget = shadowOf(app).nextStartedActivity
        assertEquals(JNSignUpActivity::class.java.name, forget.component!!.className)
        assertEquals("forget_pass", forget.getStringExtra("key_screen_type"))
    }

    companion object {
        /** One stand-in server for the class: the app's URL constants are built once. */
        val server: StubServer by lazy {
            val stub = StubServer()
            Thread { stub.start() }.apply { isDaemon = true; start(); join() }
            stub
        }
    }
}
