/*
 * Tests one staff member's approval list from load to approval of all rows. The screen posts the
 * staff id and type from its "Data" model, fills the adapter from the stub server's answer, and
 * lays out both rows within the screen. A row click starts the detail screen for a result, and the
 * list-level approve with nothing checked submits every listed expense, after which the adapter
 * empties. Pressing back finishes with result 100 and the remaining count.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJETransactionApprovalViewHolder
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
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

import java.time.Duration

/** E13: one staff member's expenses waiting for approval, opened from the approval tab with the user as "Data". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJETransactionsApprovalActivityTest {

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
    fun anExpenseOpensWithItsDescriptionAndApprovingWithNothingCheckedApprovesEveryListedExpense() {
        // The budget graph is switched off for this company, so only the list is asked for.
        JJUJojoSharePreference.putDataBoolean("features_expense_27", true)
        // totalRecord 2 matches the two rows the stub server returns.
        val staff = JJEUserApprovalModel(staffId = 131, name = "Rudi Hartono", type = "Reimbursement", totalRecord = 2)
        val activity = Robolectric.buildActivity(JJETransactionsApprovalActivity::class.java,
                Intent(app, JJETransactionsApprovalActivity::class.java).putExtra("Data", staff)).setup().get()

        // Rows arrive asynchronously, so the test polls until the adapter holds two items.
        JJEActTest.awaitMain { activity.getAdapter().itemCount == 2 }
        // Both rows are drawn, the whole list within the screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val list = activity.transactionListRecyclerView
        val shown = Rect()
        // getGlobalVisibleRect returns true and a height equal to the list's own only when no part
        // of the list is clipped.
        assertTrue(list.childCount == 2 && list.getGlobalVisibleRect(shown) && shown.height() == list.height)
        val asked = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/approval/transactions" }.body).getJSONObject("approval")
        // The list request carries staff 131 and type Reimbursement, both taken from the Data
        // model.
        assertEquals(131L to "Reimbursement", asked.getLong("staff_id") to asked.getString("type"))
        // Each row shows the amount of the expense's exchange: the taxi's 270,000.
        val amount = (JJEActTest.list(activity.transactionListRecyclerView).findViewHolderForAdapterPosition(0) as JJETransactionApprovalViewHolder).amountTextView.text.toString()
        // endsWith allows a currency prefix before the formatted number.
        assertTrue(amount, amount.endsWith("270,000"))
        // The taxi opens with the description it holds.
        JJEActTest.list(activity.transactionListRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The detail is rebuilt from the intent the row click started, so it receives the same
        // extras.
        val detail = Robolectric.buildActivity(JJETransactionApprovalDetailActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        assertEquals("Taxi to the client in Bekasi", detail.descriptionEditText.text.toString())

        activity.findViewById<View>(R.id.transactions_approval_approve_relative_layout).performClick()
        // confirm types the note into the dialog and accepts it.
        JJEActTest.confirm("Fine")
        // The test waits for both the submit request and an empty adapter, because the approved
        // rows are removed only after the answer.
        JJEActTest.awaitMain { server.requests().any { it.path == "/app/api/v2/pro/approval/submit" } && activity.getAdapter().itemCount == 0 }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/approval/submit" }.body).getJSONObject("approval")
        val items = sent.getJSONArray("transactions")
        // Ids are listed in row order: the taxi 3201, then 3202.
        assertEquals(listOf(3201L, 3202L), (0 until items.length()).map { items.getJSONObject(it).getLong("id") })
        assertEquals(listOf("approved", "approved"), (0 until items.length()).map { items.getJSONObject(it).getString("status") })
        // The empty-state text shows once no expense is left.
        assertEquals(View.VISIBLE, activity.noExpenseTextView.visibility)

        activity.findViewById<View>(R.id.toolbar_back_image_button).performClick()
        assertEquals(100, shadowOf(activity).resultCode)
        // The count extra is 0 because every expense was approved; the -1 default would reveal a
        // missing extra.
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("count", -1))
    }
}
