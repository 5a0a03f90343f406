/*
 * Opens JJEBatchCashAdvanceDetailActivity with a JJEBatchCashAdvanceModel passed as the Parcelable
 * "Data" extra. It checks what the screen sends to the server and how it lays out. The first test
 * follows the whole path: the batch's detail rows fill the adapter in order; one cash card log
 * request carries the batch's user id and withdrawal window; and verifying posts one approval for
 * the batch id as a whole before the screen finishes with a result. The second test uses a small
 * screen qualifier and native graphics so that real sizes let it check both bottom buttons fit in
 * the window.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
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
import org.robolectric.annotation.GraphicsMode

/** E16: a cash advance settlement batch to verify, opened from the verify tab with the batch as "Data". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEBatchCashAdvanceDetailActivityTest {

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
    fun theBatchListsItsExpensesWithTheCashCardUseAndIsVerifiedAsAWhole() {
        // companyUserId and the withdrawal start and end are the values the log request is
        // expected to carry.
        val batch = JJEBatchCashAdvanceModel(id = 77, batchName = "Settlement 1", cashAdvanceId = 512, cashAdvanceName = "Surabaya client visit",
                cashAdvanceAmount = 2500000.0, expenseName = "Business trip", reportedAmount = 1500000.0, dateTime = "2024-06-10 09:00:00",
                companyUserId = 142, isHaveWithdrawalDate = true, withdrawalStartDate = "2024-06-01", withdrawalEndDate = "2024-06-30",
                detailApprovalModels = mutableListOf(
                        JJEDetailApprovalModel(id = 3301, expenseName = "Hotel", currency = "IDR", amount = 1200000.0),
                        JJEDetailApprovalModel(id = 3302, expenseName = "Taxi", currency = "IDR", amount = 300000.0)))
        // The cast picks putExtra's Parcelable overload.
        val activity = Robolectric.buildActivity(JJEBatchCashAdvanceDetailActivity::class.java,
                Intent(app, JJEBatchCashAdvanceDetailActivity::class.java).putExtra("Data", batch as Parcelable)).setup().get()

        // The adapter is set only after loading, so the reads below wait for it.
        JJEActTest.awaitMain { activity.listDataRecyclerView.adapter != null }
        // The two detail rows must appear in the order given.
        assertEquals(listOf(3301L, 3302L), activity.adapter.listTransaction.map { it.id })
        // single() also asserts the log request was sent exactly once.
        val asked = JSONObject(server.requests().single { it.path == "/app/api/v3/pro/integration/cashcard/logs" }.body)
        // Typed as Any, so a Long and two Strings can be compared in one list.
        assertEquals(listOf<Any>(142L, "2024-06-01", "2024-06-30"), listOf<Any>(asked.getLong("company_user_id"), asked.getString("start_date"), asked.getString("end_date")))

        activity.findViewById<View>(R.id.approval_verify_relative_layout).performClick()
        JJEActTest.confirm("Receipts match")
        JJEActTest.awaitMain { activity.isFinishing }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/approval/submit" }.body).getJSONObject("approval")
        assertEquals("Verification", sent.getString("type"))
        val item = sent.getJSONArray("transactions").getJSONObject(0)
        // The one transaction sent is the batch itself (77), not its detail rows 3301 and 3302.
        assertEquals(77L to "verified", item.getLong("id") to item.getString("status"))
        assertEquals(100, shadowOf(activity).resultCode)
        // Defaulting to 0 makes a missing extra fail the check.
        assertEquals(77L, shadowOf(activity).resultIntent.getLongExtra("id", 0))
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theRejectAndVerifyButtonsSitWholeWithinTheWindow() {
        // Only the id and one row are set; every other batch field keeps its default.
        val batch = JJEBatchCashAdvanceModel(id = 77, detailApprovalModels = mutableListOf(JJEDetailApprovalModel(id = 3301, expenseName = "Hotel", currency = "IDR", amount = 1200000.0)))
        val activity = Robolectric.buildActivity(JJEBatchCashAdvanceDetailActivity::class.java,
                Intent(app, JJEBatchCashAdvanceDetailActivity::class.java).putExtra("Data", batch as Parcelable)).setup().get()
        JJEActTest.awaitMain { activity.listDataRecyclerView.adapter != null }

        for (id in listOf(R.id.approve_verify_reject_relative_layout, R.id.approval_verify_relative_layout)) {
            val button = activity.findViewById<View>(id)
            val at = IntArray(2).also { button.getLocationInWindow(it) }
            // The bottom edge is the window y plus the height. For example, a button 48 high at y
            // 600 ends at 648 and passes only if the decor view is at least 648 high.
            assertTrue("${button.height} high at ${at[1]}", button.isShown && button.height > 0 && at[1] + button.height <= activity.window.decorView.height)
        }
    }
}
