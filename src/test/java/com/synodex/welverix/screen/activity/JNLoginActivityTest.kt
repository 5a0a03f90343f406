package com.synodex.welverix.screen.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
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
}
