/*
 * Exercises the approval detail screen for a single expense in several entry modes. It can be
 * opened with a model passed directly as "Data" with a "Type" extra, or through openRudisExpense,
 * which builds the staff member's approval list, taps a row and rebuilds the detail from the
 * intent that list started. The tests cover approving with a note, the budget fragment of the
 * expense's category, the currency flag bitmap, the approval log of a batch expense, a verifier
 * changing the amount, and opening a stored receipt. Every network call goes to the shared stub
 * server, whose recorded requests the tests inspect.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.fragment.JJEBudgetDetailFragment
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
import org.robolectric.annotation.GraphicsMode

/** E14: one expense waiting for approval, opened from the staff member's list ("Data", "Type" = "Reimbursement"). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJETransactionApprovalDetailActivityTest {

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
    fun approvingWithANoteSendsTheExpenseWithItsDetailsAndReportsItBack() {
        // Type Reimbursement with a description flag set, so the description field is filled from
        // the model.
        val taxi = JJEDetailApprovalModel(id = 3201, transactionId = 3201, expenseName = "Taxi", staffId = 131, currency = "IDR",
                amount = 270000.0, reimburseAmount = 270000.0, type = "Reimbursement").apply { expenseId = 11; description = "Taxi to the client in Bekasi"; isDescription = true }
        // The model is cast to Parcelable so putExtra picks the Parcelable overload.
        val activity = Robolectric.buildActivity(JJETransactionApprovalDetailActivity::class.java,
                Intent(app, JJETransactionApprovalDetailActivity::class.java).putExtra("Type", "Reimbursement").putExtra("Data", taxi as Parcelable)).setup().get()
        assertEquals("Taxi to the client in Bekasi", activity.descriptionEditText.text.toString())

        activity.findViewById<View>(R.id.transactions_approval_detail_approve_relative_layout).performClick()
        // confirm fills the note dialog with this text and accepts it, which starts the submit.
        JJEActTest.confirm("Receipt checked")
        JJEActTest.awaitMain { activity.isFinishing }

        // The approval wrapper carries the type and the list of transactions.
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/approval/submit" }.body).getJSONObject("approval")
        assertEquals("Reimbursement", sent.getString("type"))
        val item = sent.getJSONArray("transactions").getJSONObject(0)
        // Each item holds the id, an approved status and the note typed into the dialog.
        assertEquals(listOf<Any>(3201L, "approved", "Receipt checked"), listOf<Any>(item.getLong("id"), item.getString("status"), item.getString("note")))
        // Only the presence of details is checked, not its content.
        assertTrue(item.has("details"))
        assertEquals(100, shadowOf(activity).resultCode)
        // The result intent tells the caller the expense was approved and which id, 3201, so the
        // caller can update its list.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("is_approved", false))
        assertEquals(3201L, shadowOf(activity).resultIntent.getLongExtra("id", 0))
    }

    @Test
    fun anExpenseShowsTheBudgetOfItsOwnCategoryWithWhatItAsks() {
        // The same feature flag the approval list test sets is stored before any screen is built.
        JJUJojoSharePreference.putDataBoolean("features_expense_27", true)
        // The second of Rudi's expenses is #3202, the client lunch.
        val detail = openRudisExpense(1)
        // The budget fragment is looked up by its container id in the detail's fragment manager;
        // the cast fails the test if another fragment sits there.
        val budget = detail.supportFragmentManager.findFragmentById(R.id.approval_detail_graph_container_frame_layout) as JJEBudgetDetailFragment
        // The budget loads asynchronously, so the test waits until the total text is no longer
        // empty.
        JJEActTest.awaitMain { budget.totalTextView.text.isNotEmpty() }

        // The Meals budget: 3,000,000 less 420,000 reimbursed and the lunch's 500,000.
        assertEquals(listOf("Total: 3,000,000", "Reimbursed: 420,000", "Requested: 500,000", "Remaining: 2,080,000"),
                listOf(budget.totalTextView, budget.approvedTextView, budget.requestedTextView, budget.remainingTextView).map { it.text.toString().replace(Regex("IDR|Rp"), "") })
        // last rather than single tolerates repeated budget requests; the latest one must name
        // transaction 3202, the row at position 1.
        assertTrue(server.requests().last { it.path.endsWith("expense/budget-detail") }.body.contains("\"transaction_id\":3202"))
    }

    /**
     * NATIVE graphics mode makes Robolectric decode real bitmaps, so their pixels can be compared.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theExpenseOpenedFromTheStaffListShowsTheFlagOfItsCurrency() {
        val detail = openRudisExpense(0)

        // The flag image loads asynchronously, so the test waits until the icon holds a
        // BitmapDrawable.
        JJEActTest.awaitMain { detail.currencyPickerIcon.drawable is BitmapDrawable }
        assertEquals("IDR", detail.currencyTextView.text.toString())
        // The picture shown is the served flag of IDR (a red one).
        val shown = (detail.currencyPickerIcon.drawable as BitmapDrawable).bitmap
        // The same PNG the stub server serves is read from the test classpath.
        val flag = BitmapFactory.decodeStream(javaClass.classLoader!!.getResourceAsStream("stub-server/GET/files/flags/IDR.png"))
        // The centre pixel of the shown bitmap must equal the PNG's top-left pixel, which holds
        // only for an image of one flat colour across those points, whatever scaling was applied.
        assertEquals(flag.getPixel(0, 0), shown.getPixel(shown.width / 2, shown.height / 2))
    }

    /** Rudi's expenses as the approval tab opens them; taps the row at [position] and opens the detail it starts. */
    private fun openRudisExpense(position: Int): JJETransactionApprovalDetailActivity {
        // totalRecord 2 matches the two rows the list is expected to load.
        val rudi = JJEUserApprovalModel(staffId = 131, name = "Rudi Hartono", type = "Reimbursement", totalRecord = 2)
        val list = Robolectric.buildActivity(JJETransactionsApprovalActivity::class.java,
                Intent(app, JJETransactionsApprovalActivity::class.java).putExtra("Data", rudi)).setup().get()
        // The list fetches its rows from the server, so the test waits until both are in the
        // adapter.
        JJEActTest.awaitMain { list.getAdapter().itemCount == 2 }
        // findViewHolderForAdapterPosition returns null for a row that was not laid out, and !!
        // turns that into a test failure.
        JJEActTest.list(list.transactionListRecyclerView).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        // The detail is built from the intent the list actually started for a result, so its
        // extras are exactly those the list packs.
        return Robolectric.buildActivity(JJETransactionApprovalDetailActivity::class.java, shadowOf(list).nextStartedActivityForResult.intent).setup().get()
    }

    @Test
    fun anExpenseOfABatchToVerifyShowsItsApprovalLog() {
        // Batch 77's hotel night, as the batch detail opens it.
        val hotel = JJEDetailApprovalModel(id = 3110, transactionId = 3110, expenseName = "Business trip", staffId = 117, currency = "IDR",
                amount = 1200000.0, type = "TransactionVerification")
        val detail = Robolectric.buildActivity(JJETransactionApprovalDetailActivity::class.java,
                Intent(app, JJETransactionApprovalDetailActivity::class.java).putExtra("Type", "batch_detail").putExtra("Data", hotel as Parcelable)).setup().get()
        detail.logImageButton.performClick()

        // The log screen is built from the intent the log button started and loads two entries
        // from the server.
        val log = Robolectric.buildActivity(JJELogTransactionApprovalActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        JJEActTest.awaitMain { log.adapter.itemCount == 2 }
        val rows = JJEActTest.list(log.window.decorView)
        // The name TextView id belongs to the utilities library's R class, not this module's.
        assertEquals(listOf("Dina Pratama", "Maya Lestari"), (0 until 2).map {
            rows.getChildAt(it).findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.adapter_log_transaction_name_text_view).text.toString() })
    }

    @Test
    fun aVerifierWhoChangesTheAmountUpdatesTheExpenseWithIt() {
        val hotel = JJEDetailApprovalModel(id = 3110, transactionId = 3110, expenseName = "Business trip", staffId = 117, currency = "IDR",
                amount = 1200000.0, reimburseAmount = 1200000.0, type = "TransactionVerification")
        val detail = Robolectric.buildActivity(JJETransactionApprovalDetailActivity::class.java,
                Intent(app, JJETransactionApprovalDetailActivity::class.java).putExtra("Type", "batch_detail").putExtra("Data", hotel as Parcelable)).setup().get()

        // 1,100,000 replaces the 1,200,000 amount, and the same value must reach both the server
        // update and the result intent.
        detail.amountEditText.setText("1100000")
        detail.findViewById<View>(R.id.transactions_approval_detail_approve_relative_layout).performClick()
        // confirm with no text accepts the dialog without a note.
        JJEActTest.confirm()
        JJEActTest.awaitMain { detail.isFinishing }

        assertEquals(1100000.0, shadowOf(detail).resultIntent.getDoubleExtra("Amount", 0.0), 0.0)
        // last takes the newest verify update request and ignores any earlier ones.
        val sent = JSONObject(server.requests().last { it.path == "/app/api/v2/pro/verify/transaction/update" }.body)
        assertEquals(1100000.0, sent.getJSONObject("transaction").getDouble("amount"), 0.0)
    }

    @Test
    fun anExpenseWithOneStoredReceiptShowsIt() {
        val taxi = JJEDetailApprovalModel(id = 3201, transactionId = 3201, expenseName = "Taxi", staffId = 131, currency = "IDR",
                amount = 270000.0, reimburseAmount = 270000.0, type = "Reimbursement").apply { receipt = "${server.url()}files/receipts/3201.jpg" }
        val detail = Robolectric.buildActivity(JJETransactionApprovalDetailActivity::class.java,
                Intent(app, JJETransactionApprovalDetailActivity::class.java).putExtra("Type", "Reimbursement").putExtra("Data", taxi as Parcelable)).setup().get()

        // One stored receipt makes the thumbnail container visible.
        assertEquals(View.VISIBLE, detail.imageThumbContainerLinearLayout.visibility)
        // Its thumbnail opens the stored receipt.
        detail.imageThumbContainerLinearLayout.findViewById<View>(com.synodex.jojoutilitieslib.R.id.image_thumb_image_view).performClick()
        // The viewer receives the receipt URL unchanged as its FilePath extra.
        assertEquals(taxi.receipt, shadowOf(detail).nextStartedActivity.getStringExtra("FilePath"))
    }
}
