/*
 * Opens JJECashAdvanceApprovalDetailActivity with a "Pre-Approval" JJEDetailApprovalModel as
 * "Data" and approves it. Because isHaveDocs is true, the test first waits for the documents
 * request, then reads the name field, taps approve, confirms with a note and waits for the screen
 * to finish. It checks that the single approval submit carries the request's type, the approver
 * id, and id 512 marked "approved", and that the result says is_approved.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.os.Parcelable
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEExchangeModel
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

/** E15: one cash advance waiting for approval, opened from the staff member's list with the request as "Data". */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJECashAdvanceApprovalDetailActivityTest {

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
    fun theRequestShowsItsDocumentsAndApprovingSendsItAsAPreApproval() {
        val request = JJEDetailApprovalModel(id = 512, transactionId = 512, expenseName = "Business trip", staffId = 142, currency = "IDR",
                amount = 2500000.0, type = "Pre-Approval", exchangeModel = JJEExchangeModel(2500000.0, 1.0, 2500000.0, "IDR"))
                .apply { name = "Surabaya client visit"; description = "Three days in Surabaya"; isHaveDocs = true }
        val activity = Robolectric.buildActivity(JJECashAdvanceApprovalDetailActivity::class.java,
                Intent(app, JJECashAdvanceApprovalDetailActivity::class.java).putExtra("Data", request as Parcelable)).setup().get()

        // The documents request shows that the screen has started loading, so the name field is
        // filled by then.
        JJEActTest.awaitMain { server.requests().any { it.path == "/app/api/v2/pro/pre-approvals/docs" } }
        assertEquals("Surabaya client visit", activity.nameTextView.text.toString())

        activity.findViewById<View>(R.id.cash_advance_approval_detail_approve_relative_layout).performClick()
        JJEActTest.confirm("Approved for the trip")
        JJEActTest.awaitMain { activity.isFinishing }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v2/pro/approval/submit" }.body).getJSONObject("approval")
        // The approver id 7 is the companyApprovalId of the user saved by JJEActTest.start.
        assertEquals("Pre-Approval" to 7L, sent.getString("type") to sent.getLong("approver_id"))
        val item = sent.getJSONArray("transactions").getJSONObject(0)
        assertEquals(512L to "approved", item.getLong("id") to item.getString("status"))
        assertEquals(100, shadowOf(activity).resultCode)
        // Defaulting to false makes a missing extra fail the check.
        assertTrue(shadowOf(activity).resultIntent.getBooleanExtra("is_approved", false))
    }
}
