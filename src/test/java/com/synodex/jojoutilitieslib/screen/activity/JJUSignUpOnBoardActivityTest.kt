/*
 * Tests the two-page sign-up screen using a subclass whose controller records each registration as
 * one pipe-joined string and does nothing when asked to open login. The same sign-up button first
 * moves from the account page to the company page and then registers the user. The terms link
 * opens the web preview, titled with the terms-of-service string.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.view.View
import android.widget.EditText

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpOnBoardController

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUSignUpOnBoardActivityTest {

    /** The app's sign-up screen: its controller registers the user. */
    class SignUpActivity : JJUSignUpOnBoardActivity() {
        val registered = ArrayList<String>()

        override fun getController(): JJUSignUpOnBoardController = object : JJUSignUpOnBoardController(this) {
            override fun registerUser(email: String, name: String, password: String, companyName: String, companyPhone: String) {
                // The fields are joined in the order name, email, password, company name, company
                // phone, which differs from the parameter order.
                registered.add("$name|$email|$password|$companyName|$companyPhone")
            }

            // Does nothing, so no login screen is started after registering.
            override fun startLoginActivity() {}
        }
    }

    @Test
    fun accountThenCompanyPageRegisterTheUserAndTheTermsOpenInThePreview() {
        val activity = Robolectric.buildActivity(SignUpActivity::class.java).setup().get()
        fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)

        type(R.id.sign_up_on_board_name_edit_text, "Ana")
        type(R.id.sign_up_on_board_email_edit_text, "ana@company.example")
        type(R.id.sign_up_on_board_password_edit_text, "secret")
        // This first click leaves the account page; the company fields are filled in after it.
        activity.findViewById<View>(R.id.sign_up_on_board_sign_up_button).performClick()
        type(R.id.sign_up_on_board_company_name_edit_text, "Synodex")
        type(R.id.sign_up_on_board_company_phone_edit_text, "021555")
        activity.findViewById<View>(R.id.sign_up_on_board_sign_up_button).performClick()
        // Exactly one registration, which shows the first click did not register.
        assertEquals(listOf("Ana|ana@company.example|secret|Synodex|021555"), activity.registered)

        activity.findViewById<View>(R.id.sign_up_on_board_terms_text_view).performClick()
        val preview = shadowOf(activity).nextStartedActivity
        assertEquals(JJUWebPreviewActivity::class.java.name, preview.component!!.className)
        // The Title extra is compared with the string resource.
        assertEquals(activity.getString(R.string.term_of_service), preview.getStringExtra("Title"))
    }
}
