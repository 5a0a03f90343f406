/*
 * Drives the screen for sending an expense back to an earlier approver. It is started through its
 * own createIntent with transaction 880 and the reimbursement package, and it loads the approvers
 * from the get-last-approver request. After a row is tapped and a note is confirmed, it posts a
 * rollback and finishes with a result that carries the transaction id.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application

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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** E17: re-route an expense to an earlier approver, opened by the approval detail as createIntent(id, reimbursement). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEListApproverActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun pickingAnApproverWithANoteRollsTheExpenseBackAndReturnsItsId() {
        val intent = JJEListApproverActivity.createIntent(app, 880, JJEListApproverActivity.PACKAGE_REIMBURSEMENT)
        val activity = Robolectric.buildActivity(JJEListApproverActivity::class.java, intent).setup().get()

        JJEActTest.awaitMain { activity.recyclerView.adapter!!.itemCount == 2 }
        val asked = JSONObject(server.requests().single { it.path == "/expense/transaction/get-last-approver" }.body)
        // The reimbursement package goes out as 1, both in this approver request and in the
        // rollback below.
        assertEquals(880L to 1, asked.getLong("transaction_id") to asked.getInt("package"))

        JJEActTest.list(activity.recyclerView).getChildAt(1).performClick()
        // The text passed to confirm comes back unchanged as the rollback's "note", which is
        // checked below.
        JJEActTest.confirm("Wrong cost centre")
        JJEActTest.awaitMain { activity.isFinishing }

        val sent = JSONObject(server.requests().single { it.path == "/expense/transaction/rollback-approval" }.body)
        // user_cms_id 42 belongs to the approver that the server lists second, which is the row
        // tapped above.
        assertEquals(listOf(880L, 1L, 42L), listOf(sent.getLong("transaction_id"), sent.getLong("package"), sent.getLong("user_cms_id")))
        assertEquals("Wrong cost centre", sent.getString("note"))
        assertEquals(100, shadowOf(activity).resultCode)
        // getLongExtra falls back to 0 when "id" is missing, and 0 can never equal 880, so a
        // missing id fails the check.
        assertTrue(shadowOf(activity).resultIntent.getLongExtra("id", 0) == 880L)
    }
}
