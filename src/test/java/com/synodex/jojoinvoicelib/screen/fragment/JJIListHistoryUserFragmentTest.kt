/*
 * Drives the approval-history flow under Robolectric against a stub server started fresh for each
 * test. The history fragment is hosted in a bare activity and its users load. The first user is
 * tapped, and the invoice list that tap starts is built from that same intent. The list's first
 * invoice is then tapped. Each step checks both the screen that opens and the JSON body the screen
 * sent to the server.
 */
package com.synodex.jojoinvoicelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.model.JJIInvoiceModel
import com.synodex.jojoinvoicelib.screen.activity.JJIEditInvoiceActivity
import com.synodex.jojoinvoicelib.screen.activity.JJIInvoiceListActivity
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Invoice approval history (I6): the users decided on, then one user's invoices. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIListHistoryUserFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Waits until the adapter has at least one row, then measures the list and lays it out in a
     * 1080 by 1920 area. Without that layout pass the RecyclerView has no child views, and
     * getChildAt(0) would return null.
     */
    private fun rows(list: RecyclerView): RecyclerView {
        JJITest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return list
    }

    @Test
    fun aUserOfTheHistoryOpensTheInvoicesDecidedForThem() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJIListHistoryUserFragment().apply { arguments = Bundle() }
        // commitNow runs the transaction at once, so requireView() on the next line already has
        // the fragment's view.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val users = rows(fragment.requireView().findViewById(R.id.historyUserRecyclerView))
        // single fails if the history endpoint was called zero times or more than once, so this
        // also checks that the users are fetched exactly once.
        val asked = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/approval/users-history" }.body)
        // The body's key set must equal exactly these two keys; any extra or missing filter key
        // fails.
        assertEquals(setOf("start_date", "end_date"), asked.keys().asSequence().toSet())

        users.getChildAt(0).performClick()
        // This is the intent the row tap started. getLongExtra falls back to 0, so a missing Id
        // extra fails the check below.
        val opened = shadowOf(host).nextStartedActivity
        assertEquals(JJIInvoiceListActivity::class.java.name, opened.component?.className)
        assertEquals(41L, opened.getLongExtra("Id", 0))

        // The list activity is built from the intent the tap started, so it receives the same Id
        // extra, 41, that the row put in.
        val activity = Robolectric.buildActivity(JJIInvoiceListActivity::class.java, opened).setup().get()
        val invoices = rows(activity.findViewById(R.id.invoiceRecyclerView))
        // The staff_id nested under approval in the list request must be the tapped user's 41,
        // which ties the list to that user.
        assertEquals(41L, JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/approval-history" }.body)
            .getJSONObject("approval").getLong("staff_id"))
        invoices.getChildAt(0).performClick()
        val detail = shadowOf(activity).nextStartedActivity
        assertEquals(JJIEditInvoiceActivity::class.java.name, detail.component?.className)
        // The invoice travels as a Parcelable under the JJIInvoiceModel key. The !! turns a
        // missing extra into a failure, and 501 must be the id of the first listed invoice.
        assertEquals(501L, detail.getParcelableExtra<JJIInvoiceModel>("JJIInvoiceModel")!!.id)
    }
}
