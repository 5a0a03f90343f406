/*
 * Opens the detail screen of transaction 503 from the router and checks it under Robolectric.
 * open() returns once the title field has been filled from the detail request. The tests check
 * that it is shown read-only and without a submit button, that the clock hands the id to the app,
 * and that an intent without an id closes the screen.
 */
package com.synodex.jojoformlib.screen.detail

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.synodex.jojoformlib.JJFTest
import com.synodex.jojoformlib.JJFTestApp
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.JJFRouter

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** View a form transaction (F3), opened from a dashboard row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJFTestApp::class)
class JJFDetailTransactionActivityTest {

    /**
     * The cast gives access to the test application's logOpened.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JJFTestApp

    @Before
    fun setUp() = JJFTest.start(app)

    private fun open(): JJFDetailTransactionActivity {
        val activity = Robolectric.buildActivity(JJFDetailTransactionActivity::class.java,
                JJFRouter().toDetailTransaction(app, 503)).setup().get()
        JJFTest.awaitMain { activity.findViewById<EditText>(R.id.titleEditText).text.isNotEmpty() }
        return activity
    }

    @Test
    fun showsASentTransactionReadOnlyWithoutSubmit() {
        val activity = open()
        val title = activity.findViewById<EditText>(R.id.titleEditText)
        assertEquals("Site visit Bandung", title.text.toString())
        // A disabled title is how the screen shows the transaction read-only.
        assertFalse(title.isEnabled)
        assertEquals("Visit Report", activity.findViewById<TextView>(R.id.titleFormTextView).text.toString())
        // The detail request sends only the id.
        assertEquals("""{"id":503}""", JJFTest.requests("/jojoform-transaction/detail").single().body)
        // Only a "ready" transaction can be submitted from here.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.submitButton).visibility)
    }

    @Test
    fun theClockOpensTheTransactionsLog() {
        val activity = open()
        activity.findViewById<View>(R.id.submitImageButton).performClick()

        // The click must leave the app's logOpened holding exactly one id, 503.
        assertEquals(listOf(503L), app.logOpened)
    }

    @Test
    fun withoutAnIdTheScreenCloses() {
        // createIntent is given no transaction id, and the screen must be finishing straight after
        // setup.
        val activity = Robolectric.buildActivity(JJFDetailTransactionActivity::class.java,
                JJFDetailTransactionActivity.createIntent(app)).setup().get()

        assert(activity.isFinishing)
    }
}
