/*
 * Drives the cash advance detail screen in Robolectric against a StubServer that the class's tests
 * share. setUp hands the application and the server to JJEActTest.start before each test, and
 * stopServer shuts the server once after the last test. The test turns on the features_expense_9
 * preference and builds the activity with a disbursed advance as the "Data" extra. It checks that
 * there are three pages and a visible cash card button, then clicks the report button and the cash
 * card button in turn, checking the pager page and the fragment that each one brings up.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.screen.fragment.JJECashCardFragment
import com.synodex.jojoexpenselib.screen.fragment.JJEReportCashAdvanceFragment
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** E9: a cash advance, opened from the cash advance list with the advance as "Data"; its tabs lead to the report and the cash card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEDetailCashAdvanceActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        // Created lazily on first use, which is the first setUp, and then kept in the companion so
        // every test in the class talks to the same server.
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun withCashCardsOnTheTabsOpenTheReportAndTheCardPages() {
        // Set before the activity is built so that its setup already sees the flag; the page count
        // and the button visibility are checked straight after setup.
        JJUJojoSharePreference.putDataBoolean("features_expense_9", true)
        val advance = JJECategoryCashAdvanceModel(status = "disbursed", currency = "IDR").apply { id = 498; name = "Product training Bandung" }
        val activity = Robolectric.buildActivity(JJEDetailCashAdvanceActivity::class.java,
                Intent(app, JJEDetailCashAdvanceActivity::class.java).putExtra("Data", advance as Parcelable)).setup().get()
        assertEquals(3, activity.viewPager.adapter!!.count)
        assertEquals(View.VISIBLE, activity.cashCardButton.visibility)

        activity.findViewById<View>(R.id.cash_advance_report_button).performClick()
        // The report page's fragment is counted only after the pre-approval detail request has
        // reached the server.
        JJEActTest.awaitMain { server.requests().any { it.path == "/app/api/v1/company/pre-approval/detail" } }
        assertEquals(1, activity.viewPager.currentItem)
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<JJEReportCashAdvanceFragment>().size)

        activity.findViewById<View>(R.id.cash_advance_cash_card_button).performClick()
        JJEActTest.awaitMain { activity.supportFragmentManager.fragments.any { it is JJECashCardFragment } }
        assertEquals(2, activity.viewPager.currentItem)
    }
}
