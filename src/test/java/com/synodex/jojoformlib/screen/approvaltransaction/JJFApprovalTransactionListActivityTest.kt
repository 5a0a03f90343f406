/*
 * Drives the approver's request list and a single request's approval screen under Robolectric, and
 * checks what they post to the approval action endpoint. Every test starts from JJFTest.start in
 * setUp. open() builds the list activity from the router's intent for approval flow 44, which
 * holds requests 601 and 602. It returns only once the recycler shows "Visit report Jakarta".
 * Tests then read the requests recorded for a path and compare their JSON bodies exactly.
 */
package com.synodex.jojoformlib.screen.approvaltransaction

import android.app.Activity
import android.view.View
import android.widget.CheckBox

import com.synodex.jojoformlib.JJFTest
import com.synodex.jojoformlib.JJFTestApp
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.JJFRouter
import com.synodex.jojoformlib.screen.detail.JJFApprovalTransactionActivity
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalFlowModel
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUUserFlowModel
import com.synodex.jojoformlib.textsOf
import com.synodex.jojoformlib.viewsOf
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel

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

/** Approve forms (F4): one approver's requests, and one request's own approval screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJFTestApp::class)
class JJFApprovalTransactionListActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJFTest.start(app)

    private fun open(): JJFApprovalTransactionListActivity {
        // The 44 given here is the user_company_id that the first test expects in the list-by-user
        // body, and 601 and 602 are the request ids the flow carries.
        val flow = JJUApprovalFlowModel(44, listOf(601, 602), JJUUserFlowModel(JJUUserProfileModel()))
        val activity = Robolectric.buildActivity(JJFApprovalTransactionListActivity::class.java,
                JJFRouter().toApprovalTransactionList(app, flow)).setup().get()
        JJFTest.awaitMain { "Visit report Jakarta" in textsOf(activity.findViewById(R.id.dataRecyclerView)) }
        return activity
    }

    @Test
    fun approvesTheCheckedRequest() {
        val activity = open()
        // single() also proves that opening the screen made exactly one list request.
        assertEquals("""{"user_company_id":44}""", JJFTest.requests("/jojoform-transaction/approval/list-by-user").single().body)

        val box = viewsOf(activity.findViewById(R.id.dataRecyclerView)).filterIsInstance<CheckBox>().first()
        // The box is marked pressed before the click, as in the other checkbox clicks of these
        // tests, so the click arrives as a touch would make it.
        box.isPressed = true
        box.performClick()
        activity.findViewById<View>(R.id.approveButton).performClick()
        // Approving goes through a confirmation, so the action request only follows confirm().
        JJFTest.confirm()

        JJFTest.awaitMain { JJFTest.requests("/jojoform-transaction/approval/action").isNotEmpty() }
        // Only the first row, id 601, is sent, approved with an empty note.
        assertEquals("""{"action":[{"id":601,"status":"approved","note":""}]}""",
                JJFTest.requests("/jojoform-transaction/approval/action").single().body)
    }

    @Test
    fun rejectingWithNothingCheckedSendsNothing() {
        val activity = open()
        // No await follows this click: the warning and the empty request list are checked at once.
        activity.findViewById<View>(R.id.rejectButton).performClick()

        assertEquals(app.getString(R.string.no_data_selected), JJFTest.shownWarning())
        assertTrue(JJFTest.requests("/jojoform-transaction/approval/action").isEmpty())
    }

    @Test
    fun aRequestApprovedOnItsOwnScreenGoesBackWithItsId() {
        // The single request screen is opened straight from the router for request 601, with no
        // list before it.
        val activity = Robolectric.buildActivity(JJFApprovalTransactionActivity::class.java,
                JJFRouter().toApprovalTransaction(app, 601)).setup().get()
        activity.findViewById<View>(R.id.submitButton).performClick()
        JJFTest.confirm()

        // The screen finishing is taken as the sign that the approval was sent and answered.
        JJFTest.awaitMain { activity.isFinishing }
        assertEquals("""{"action":[{"id":601,"status":"approved","note":""}]}""",
                JJFTest.requests("/jojoform-transaction/approval/action").single().body)
        // The id goes back to the caller as a Long under "extra-transaction-id"; the 0 default
        // would show if it were missing.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals(601L, shadowOf(activity).resultIntent.getLongExtra("extra-transaction-id", 0))
    }
}
