/*
 * Opens the cash card log activity for one batch and checks the cash card fragment it hosts. open
 * builds a batch with a user id and a withdrawal period, launches the activity with it under
 * "Data", and waits until the fragment's list holds two entries. The first test checks the listed
 * bank, the total, the id and dates in the cashcard/logs request body, and the start date shown.
 * The second gives a reversed period and expects a warning and no further request.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJECashCardLogActivity
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Cash card usage (E11) as the batch approval (E16) opens it: the card log of the batch's requester and period. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJECashCardFragmentTest {

    companion object {
        /** One server for the class: the expense URLs are built once per process, from the first "Url". */
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Before
    fun setUp() {
        // Runs before each test; the first call creates and starts the shared server through the
        // lazy delegate.
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    /**
     * Both dates go in as text, in the exact form the request body is expected to carry them.
     */
    private fun open(start: String, end: String): JJECashCardFragment {
        val batch = JJEBatchCashAdvanceModel()
        batch.companyUserId = 131
        batch.withdrawalStartDate = start
        batch.withdrawalEndDate = end
        val intent = Intent(RuntimeEnvironment.getApplication(), JJECashCardLogActivity::class.java).putExtra("Data", batch as Parcelable)
        val activity = Robolectric.buildActivity(JJECashCardLogActivity::class.java, intent).setup().get()
        val fragment = { activity.supportFragmentManager.fragments.filterIsInstance<JJECashCardFragment>().firstOrNull() }
        // The wait always needs two entries, so even a reversed period loads its rows on opening;
        // the refusal tested below applies to the search button.
        JJEFragTest.awaitMain { fragment()?.let { it.view != null && it.listRecyclerView.adapter?.itemCount == 2 } == true }
        return fragment()!!
    }

    @Test
    fun theRequestersWithdrawalsOfThePeriodAreListedWithTheirTotal() {
        val fragment = open("2024-06-01", "2024-06-30")

        val shown = JJEFragTest.texts(JJEFragTest.laidOut(fragment.listRecyclerView))
        assertTrue(shown.toString(), shown.any { it.contains("Bank Mandiri") })
        // Digits only, so separators and symbols do not matter; 1500000 must lead.
        assertTrue(fragment.totalAmountTextView.text.toString().replace(Regex("[^0-9]"), "").startsWith("1500000"))
        val sent = server.requests().last { it.path.endsWith("cashcard/logs") }.body
        for (part in listOf("\"company_user_id\":131", "\"start_date\":\"2024-06-01\"", "\"end_date\":\"2024-06-30\"")) {
            assertTrue(sent, sent.contains(part))
        }
        // uppercase makes the check independent of the case the button shows the month in.
        assertEquals("01 JUN 2024", fragment.startDateButton.text.toString().uppercase())
    }

    @Test
    fun aSearchWithTheStartAfterTheEndIsRefusedWithoutARequest() {
        val fragment = open("2024-06-30", "2024-06-01")
        // Counted after the first load, so only requests made by the click below can change it.
        val asked = server.requests().count { it.path.endsWith("cashcard/logs") }

        fragment.requireView().findViewById<View>(R.id.bank_usage_search_button_image_view).performClick()

        assertEquals("The start date cannot be later than the end date.", JJEFragTest.shownWarning())
        // Equal counts mean the refused search sent nothing.
        assertEquals(asked, server.requests().count { it.path.endsWith("cashcard/logs") })
    }
}
