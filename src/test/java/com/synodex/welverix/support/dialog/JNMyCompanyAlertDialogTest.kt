/*
 * Robolectric tests of the company dialog's submit button. submit() builds a resumed activity,
 * shows a fresh dialog whose listener appends each onResult call to results, fills the email,
 * phone and company fields, then clicks submit. One test checks that a valid email closes the
 * dialog after one listener call. The other checks that an invalid email keeps it open while the
 * listener still gets the raw text.
 */
package com.synodex.welverix.support.dialog

import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.welverix.R
import com.synodex.welverix.support.dialog.listener.JNMyCompanyAlertDialogListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JNMyCompanyAlertDialogTest {
    /**
     * One entry per onResult call, in the order email, telepon, company; JUnit makes a new test
     * instance per test, so it starts empty each time.
     */
    private val results = mutableListOf<List<String>>()

    private fun submit(email: String): JNMyCompanyAlertDialog {
        // setup() drives the activity through create, start and resume, so the dialog has a live
        // window to attach to.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // AppCompat dialogs need an AppCompat theme on their context; it is set before the dialog
        // is built from it.
        activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val dialog = JNMyCompanyAlertDialog(activity)
        dialog.setListener(object : JNMyCompanyAlertDialogListener {
            override fun onResult(email: String, telepon: String, company: String) { results += listOf(email, telepon, company) }
        })
        dialog.show()
        // The fields are looked up only after show(), once the dialog has been created.
        dialog.findViewById<EditText>(R.id.email_edit_text).setText(email)
        dialog.findViewById<EditText>(R.id.telepon_edit_text).setText("0812345678")
        dialog.findViewById<EditText>(R.id.company_edit_text).setText("Arunika Supplies")
        // The click runs synchronously, so results and isShowing can be checked as soon as this
        // returns.
        dialog.findViewById<android.view.View>(R.id.my_company_submit_button).performClick()
        return dialog
    }

    @Test
    fun aValidEmailSendsTheFormAndCloses() {
        val dialog = submit("owner@arunika.example")

        assertFalse(dialog.isShowing)
        assertEquals(listOf(listOf("owner@arunika.example", "0812345678", "Arunika Supplies")), results)
    }

    @Test
    fun anInvalidEmailStaysOpenButStillSendsTheRawFields() {
        val dialog = submit("owner-at-arunika")

        assertTrue(dialog.isShowing)
        // single() also asserts that the listener was called exactly once.
        assertEquals("owner-at-arunika", results.single()[0])
    }
}
