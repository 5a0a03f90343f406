/*
 * Builds the approval hub's Invoice tab as a fragment with its type and app arguments, then waits
 * for its list of waiting users. The hub's approve and reject buttons reach the tab as a local
 * broadcast "approve_reject_click". Its category names the tab type and its "Type" extra says
 * approve or reject. Approving confirms with a note and posts the waiting users' invoices to the
 * approval actions path, once per invoice even after a cancelled first try. Rejecting with no user
 * picked only warns. Tapping a user row opens that user's invoices with their staff id.
 */
package com.synodex.jojoinvoicelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoinvoicelib.JJITest
import com.synodex.jojoinvoicelib.JJITestApp
import com.synodex.jojoinvoicelib.R
import com.synodex.jojoinvoicelib.screen.activity.JJIListApprovalActivity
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

/** The approval hub's Invoice tab (I5): the users waiting, opened or approved from the hub's button. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJITestApp::class)
class JJIListDataInvoiceApprovalFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJITest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /** The tab as the hub's adapter builds it, once its list has come. */
    private fun tab(): Pair<AppCompatActivity, RecyclerView> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJIListDataInvoiceApprovalFragment()
        // "Type" selects the approval list, and its value is also the category the broadcasts
        // below must carry.
        fragment.arguments = Bundle().apply {
            putString("Type", "invoice_appoval_type_approval")
            putString("EXTRA_KEY_APP", "EXTRA_KEY_APP")
        }
        // Attached at once so the view and its list exist right away.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.dataRecyclerView)
        JJITest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The host is returned too, because rows start activities through it.
        return host to list
    }

    @Test
    fun theHubsApproveSendsEveryInvoiceOfTheWaitingUsers() {
        tab()

        // The category must match the tab's "Type" argument; the Type extra picks approve over
        // reject.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("approve_reject_click")
            .addCategory("invoice_appoval_type_approval").putExtra("Type", "approve"))
        // The note typed in the confirmation becomes approval_note.
        JJITest.confirm("ok")
        JJITest.awaitMain { server.requests().any { it.path == "/app/api/v2/pro/invoice/approval/actions" } }

        // single() also proves only one approval request was sent.
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/approval/actions" }.body)
        val invoice = sent.getJSONArray("approval").getJSONObject(0)
        assertEquals(501L, invoice.getLong("id"))
        assertEquals("APPROVED", invoice.getString("status"))
        assertEquals("ok", invoice.getString("approval_note"))
    }

    @Test
    fun anApproveLeftAndGivenAgainSendsEachInvoiceOnce() {
        tab()
        // One intent object sent twice.
        val approve = Intent("approve_reject_click").addCategory("invoice_appoval_type_approval").putExtra("Type", "approve")

        LocalBroadcastManager.getInstance(app).sendBroadcastSync(approve)
        // Dismisses the first confirmation without approving, so nothing is posted yet.
        JJITest.latestDialog().dismiss()
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(approve)
        JJITest.confirm("ok")
        JJITest.awaitMain { server.requests().any { it.path == "/app/api/v2/pro/invoice/approval/actions" } }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/invoice/approval/actions" }.body)
        // One entry in the array: the cancelled first try must not add the invoice again.
        assertEquals(1, sent.getJSONArray("approval").length())
    }

    @Test
    fun rejectingWithNoUserPickedOnlyWarns() {
        tab()

        // A reject with no rows picked.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("approve_reject_click")
            .addCategory("invoice_appoval_type_approval").putExtra("Type", "reject"))

        assertEquals(app.getString(R.string.approval_reject_none), JJITest.shownWarning())
        // The warning alone: no approval request may reach the server.
        assertEquals(false, server.requests().any { it.path == "/app/api/v2/pro/invoice/approval/actions" })
    }

    @Test
    fun aUserRowOpensTheirInvoices() {
        val (host, list) = tab()

        // Measured and laid out by tab(), so the first row exists as a view.
        list.getChildAt(0).performClick()

        val opened = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(JJIListApprovalActivity::class.java.name, opened.component?.className)
        // 0 is only the fallback if the extra is missing; the row must pass staff id 41.
        assertEquals(41L, opened.getLongExtra("Id", 0))
    }
}
