/*
 * Drives the transactions approval activity for one staff member against the stub server and
 * checks that reject is refused until an expense is checked, and that afterwards it sends only the
 * checked one. The staff model goes in under the "Data" extra. The test waits for both records,
 * taps reject with nothing checked and expects the no-item warning and no submit request. It then
 * checks the row at position 1, confirms a note, waits for the submit request and the shorter
 * list, and reads back the request's approval.transactions array.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.CheckBox

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJETransactionsApprovalActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Rejection in one staff member's approval list: only checked expenses, never the whole list. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJETransactionsApprovalControllerTest {

    /**
     * A getter, so each use reads Robolectric's application for the running test instead of one
     * captured when this instance was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs before every test with the shared server; the first call is what creates that server,
     * through the lazy delegate below.
     */
    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        // Lazy and in the companion, so one server is built on first use and shared by every test
        // in the class; stopServer closes it once after the last test.
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun rejectNeedsACheckedExpenseAndSendsOnlyThoseChecked() {
        // Written before the activity is built, so the flag is already stored when the screen sets
        // up.
        JJUJojoSharePreference.putDataBoolean("features_expense_27", true)
        val staff = JJEUserApprovalModel(staffId = 131, name = "Rudi Hartono", type = "Reimbursement", totalRecord = 2)
        val activity = Robolectric.buildActivity(JJETransactionsApprovalActivity::class.java,
                Intent(app, JJETransactionsApprovalActivity::class.java).putExtra("Data", staff)).setup().get()
        // Both records the stub serves for this staff member must be in the adapter before any
        // tap, or the taps could act on a list still loading.
        JJEActTest.awaitMain { activity.getAdapter().itemCount == 2 }

        activity.findViewById<View>(R.id.transactions_approval_reject_relative_layout).performClick()
        assertEquals(activity.getString(R.string.no_item_reject_message), JJEActTest.shownWarning())
        // The warning alone is the reaction to a reject with nothing checked; no request may reach
        // the submit path.
        assertFalse(server.requests().any { it.path == "/app/api/v2/pro/approval/submit" })

        // Position 1 is the second of the two rows; findViewHolderForAdapterPosition gives null
        // for a row not laid out, and the !! turns that into a test failure.
        val row = JJEActTest.list(activity.transactionListRecyclerView).findViewHolderForAdapterPosition(1)!!.itemView
        row.findViewById<CheckBox>(R.id.transaction_approval_checkbox).performClick()
        activity.findViewById<View>(R.id.transactions_approval_reject_relative_layout).performClick()
        // The text confirmed here is expected back as the note of the rejected item below.
        JJEActTest.confirm("Receipt missing")
        // Both conditions matter: the request must be recorded and the rejected row must leave the
        // list, taking it from 2 items to 1.
        JJEActTest.awaitMain { server.requests().any { it.path == "/app/api/v2/pro/approval/submit" } && activity.getAdapter().itemCount == 1 }

        // single fails if the submit path was hit more than once, so this also checks that one
        // reject sends one request.
        val items = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/approval/submit" }.body)
                .getJSONObject("approval").getJSONArray("transactions")
        // Only the checked row may be sent; the Triple compares id 3202, status and note together,
        // so a mismatch shows all three.
        assertEquals(1, items.length())
        assertEquals(Triple(3202L, "rejected", "Receipt missing"),
                Triple(items.getJSONObject(0).getLong("id"), items.getJSONObject(0).getString("status"), items.getJSONObject(0).getString("note")))
    }
}
