/*
 * Hosts the report list fragment as the reimbursement tab. It checks that the fragment lists the
 * two served expenses, shows their total, sends the period filter to report/reimbursements and
 * hides its empty-state text. The tab type goes in the "Type" argument, which host sets before the
 * fragment is added.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.os.Bundle
import android.view.View

import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Expense reports (E20): the report hub's reimbursement tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEReportListFragmentTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theReimbursedExpensesOfThePeriodAreListedWithTheirSum() {
        // The report hub gives each tab its label as "Type".
        val fragment = JJEFragTest.host(JJEReportListFragment(), Bundle().apply { putString("Type", "report_type_reimbursment") })
        // The adapter may be unset until the fragment loads, so the check is null-safe and waits
        // for exactly two rows.
        JJEFragTest.awaitMain { fragment.reportListRecyclerView.adapter?.itemCount == 2 }

        val shown = JJEFragTest.texts(JJEFragTest.laidOut(fragment.reportListRecyclerView))
        assertTrue(shown.toString(), shown.any { it.contains("Taxi to client office") || it.contains("Transport") })
        // 185,000 + 60,000 reimbursed.
        assertTrue(fragment.amountTextView.text.toString(), fragment.amountTextView.text.toString().replace(Regex("[^0-9]"), "").startsWith("245000"))
        val sent = server.requests().last { it.path.endsWith("report/reimbursements") }.body
        // Only the presence of the keys is checked, not their values.
        assertTrue(sent, sent.contains("\"start_date\"") && sent.contains("\"status\""))
        // With rows shown, the empty-state text stays hidden.
        assertEquals(View.GONE, fragment.noExpenseAvailableTextView.visibility)
    }
}
