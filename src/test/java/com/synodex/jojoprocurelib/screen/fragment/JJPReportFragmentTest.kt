/*
 * Opens the report fragment in a bare host and checks both what it asks the server and what it
 * shows. The first test checks the opening request for status all, the summed total, and that
 * picking the spinner's second entry makes both the reload and the spreadsheet export send status
 * ready. The second test checks that pressing search sends top_id 0. Both start from openReport,
 * which returns only after the adapter holds three items.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.stub.server.StubServer

import org.json.JSONObject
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

/** P11: the procurement report tab (roles_13): the requests of the chosen status and their total. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPReportFragmentTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** Opens the report in a plain host activity and waits until it lists the stand-in's three requests. */
    private fun openReport(): JJPReportFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPReportFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // Both tests build on this first load, reached when the adapter holds three items.
        JJPTest.awaitMain { fragment.adapter.itemCount == 3 }
        return fragment
    }

    @Test
    fun theReportListsTheServersRequestsWithTheirTotalAndTheChosenStatus() {
        val fragment = openReport()

        // single fails if the report was requested zero or several times, so opening must cause
        // exactly one load.
        val asked = JSONObject(server.requests().single { it.path == "/procurement/v1/claimer/purchase_request/report" }.body)
        assertEquals("all", asked.getString("status"))
        assertEquals(View.GONE, fragment.noDataTextView.visibility)
        // The requests' prices, each its items' total: 1,040,000 + 945,000 + 0.
        assertTrue(fragment.totalTextView.text.toString(), fragment.totalTextView.text.toString().replace(Regex("[^0-9]"), "").startsWith("1985000"))

        // Choosing DRAFT reloads and exports as the server's "ready".
        fragment.statusSpinner.setSelection(1, false)
        JJPTest.awaitMain { server.requests().count { it.path == "/procurement/v1/claimer/purchase_request/report" } == 2 }
        fragment.exportButton.performClick()
        JJPTest.awaitMain { server.requests().any { it.path == "/procurement/v1/claimer/purchase_request/report/xls" } }
        // The prefix filter keeps both the report and its xls export; drop(1) removes the opening
        // all request, leaving the reload and the export, both expected to send ready.
        assertEquals(listOf("ready", "ready"), server.requests().filter { it.path.startsWith("/procurement/v1/claimer/purchase_request/report") }
            .drop(1).map { JSONObject(it.body).getString("status") })
    }

    @Test
    fun searchingAgainAsksForTheWholePeriodNotOnlyNewerRequests() {
        val fragment = openReport()
        // Counted after the opening load, so the wait below looks for exactly one more request.
        val asked = server.requests().count { it.path == "/procurement/v1/claimer/purchase_request/report" }

        fragment.searchButton.performClick()

        JJPTest.awaitMain { server.requests().count { it.path == "/procurement/v1/claimer/purchase_request/report" } == asked + 1 }
        // The newest report request must send top_id 0, not an id taken from the rows already
        // loaded.
        assertEquals(0L, JSONObject(server.requests().last { it.path == "/procurement/v1/claimer/purchase_request/report" }.body).getLong("top_id"))
    }
}
