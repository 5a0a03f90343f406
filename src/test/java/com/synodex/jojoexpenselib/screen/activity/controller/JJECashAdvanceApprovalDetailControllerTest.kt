/*
 * Tests the approver's detail screen for a cash advance request. After setup the screen fetches
 * the request's documents. A tag screen result, simulated with startActivityForResult and
 * receiveResult on request 22, sums the tag budgets with the additional-input amounts and offers
 * the total through a confirmation dialog, because the amount field is already filled. A second
 * test approves a request that already has one tag and reads the tags out of the submit body.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View
import android.widget.TextView

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEAdditionalDataModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEExchangeModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJETagCashAdvanceActivity
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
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
import org.robolectric.shadows.ShadowDialog

/** The approver's tag budgets: back from the tag screen, tags plus additional-input amounts become the proposed amount. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJECashAdvanceApprovalDetailControllerTest {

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
    fun tagBudgetsAndInputAmountsAreOfferedAsTheNewAmount() {
        // The exchange model holds the same 2,500,000 at rate 1.0 in IDR, so the amount field
        // starts at 2,500,000.
        val request = JJEDetailApprovalModel(id = 512, transactionId = 512, expenseName = "Business trip", staffId = 142, currency = "IDR",
                amount = 2500000.0, type = "Pre-Approval", exchangeModel = JJEExchangeModel(2500000.0, 1.0, 2500000.0, "IDR"))
                .apply { name = "Surabaya client visit"; isHaveDocs = true
                    // The 20,000 additional input is added to the tag budgets when the total is
                    // proposed.
                    additionalDataModels.add(JJEAdditionalDataModel(inputId = 9, titleName = "Airport transfer", amount = 20000.0)) }
        val activity = Robolectric.buildActivity(JJECashAdvanceApprovalDetailActivity::class.java,
                Intent(app, JJECashAdvanceApprovalDetailActivity::class.java).putExtra("Data", request as Parcelable)).setup().get()
        // The screen asks for its documents on opening, and the test waits for that request before
        // feeding in a tag result.
        JJEActTest.awaitMain { server.requests().any { it.path == "/app/api/v2/pro/pre-approvals/docs" } }

        // Tag budgets of 100,000 and 50,000 plus the 20,000 airport transfer input give the
        // 170,000 total.
        val tags = arrayListOf(JJETagCashAdvanceModel(id = 1, budget = 100000.0, name = "Hotel"), JJETagCashAdvanceModel(id = 2, budget = 50000.0, name = "Meals"))
        // The tag screen (request 22) answers 100 with the chosen tags.
        val tagScreen = Intent(activity, JJETagCashAdvanceActivity::class.java)
        // startActivityForResult records request code 22 so that receiveResult can match the
        // intent back to it.
        activity.startActivityForResult(tagScreen, 22)
        // Result code 100 with the chosen tags under "cash_advance_tag_list" is the answer the
        // screen acts on.
        shadowOf(activity).receiveResult(tagScreen, 100, Intent().putParcelableArrayListExtra("cash_advance_tag_list", tags))

        // The amount field already holds 2,500,000, so the 170,000 total is only proposed.
        val total = JJUCurrencyHelper.generateCurrencyFormatter(activity, "IDR").format(170000.0)
        // The dialog's message view comes from the utilities library's layout, found through its R
        // id.
        val message = ShadowDialog.getLatestDialog().findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.confirmation_message_text_view)
        // The formatted total must appear in the message; the message is also the failure text.
        assertTrue(message.text.toString(), message.text.toString().contains(total))
        JJEActTest.confirm()
        // Accepting the dialog writes the formatted 170,000 into the amount field.
        assertEquals(total, activity.amountEditText.text.toString())
    }

    @Test
    fun approvingARequestSendsEachOfItsTagsOnce() {
        // One Hotel tag is already attached to the request, with a budget equal to the whole
        // 1,500,000.
        val request = JJEDetailApprovalModel(id = 513, transactionId = 513, expenseName = "Business trip", staffId = 142, currency = "IDR",
                amount = 1500000.0, type = "Pre-Approval", exchangeModel = JJEExchangeModel(1500000.0, 1.0, 1500000.0, "IDR"))
                .apply { name = "Bandung workshop"; tagCashAdvanceModelList.add(JJETagCashAdvanceModel(id = 1, budget = 1500000.0, name = "Hotel")) }
        val activity = Robolectric.buildActivity(JJECashAdvanceApprovalDetailActivity::class.java,
                Intent(app, JJECashAdvanceApprovalDetailActivity::class.java).putExtra("Data", request as Parcelable)).setup().get()

        activity.findViewById<View>(R.id.cash_advance_approval_detail_approve_relative_layout).performClick()
        // confirm types the note "Approved" into the dialog and accepts it.
        JJEActTest.confirm("Approved")
        // The submit is asynchronous, so the test waits until the screen finishes.
        JJEActTest.awaitMain { activity.isFinishing }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/approval/submit" }.body).getJSONObject("approval")
        val tags = sent.getJSONArray("transactions").getJSONObject(0).getJSONObject("details").getJSONArray("tags")
        // The tags array must hold Hotel exactly once; a duplicate entry would fail the list
        // comparison.
        assertEquals(listOf("Hotel"), (0 until tags.length()).map { tags.getJSONObject(it).getString("name") })
    }
}
