/*
 * Opens the cash advance approval list for one requester against a new stub server for each test
 * and checks the fragment whose "Type" argument is "approve". Once that fragment has a view and a
 * non-empty adapter, the test checks that its listener holds two items. It also checks the staff
 * and approver ids in the approval/transactions request body and an expected title among the
 * laid-out texts. Each of the two rows is then clicked in turn, and the detail activity it starts
 * is built. After each pre-approvals/docs request, the detail's thumbnail texts ending in .pdf are
 * collected.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalListActivity
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

import org.junit.After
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

/** Approvals by user (E13), pre-approval side: one requester's waiting items on the "Approve" tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEApproveAndVerifyFragmentTest {

    /**
     * One server per test instance, started in setUp and stopped in tearDown, so requests never
     * carry over between tests.
     */
    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        // The server is started first, so it is already running when the app is set up against it.
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theRequestersWaitingItemsAreListedOnTheApproveTabEachOpeningWithItsOwnDocuments() {
        val requester = JJEUserApprovalModel()
        requester.staffId = 142
        requester.name = "Sari Wulandari"
        requester.type = "Pre-Approval"
        val intent = Intent(RuntimeEnvironment.getApplication(), JJECashAdvanceApprovalListActivity::class.java)
                .putExtra("Data", requester as Parcelable)
        val activity = Robolectric.buildActivity(JJECashAdvanceApprovalListActivity::class.java, intent).setup().get()

        // A lambda, not a value: the fragment manager is asked again on each call, so the fragment
        // is found once it has been attached.
        val approve = { activity.supportFragmentManager.fragments.filterIsInstance<JJEApproveAndVerifyFragment>()
                .firstOrNull { it.arguments?.getString("Type") == "approve" } }
        // let gives null while the fragment is absent, and == true treats that as not ready.
        JJEFragTest.awaitMain { approve()?.let { it.view != null && (it.listDataRecycleView.adapter?.itemCount ?: 0) > 0 } == true }

        assertEquals(2, approve()!!.approveListener!!.cashAdvance.size)
        val sent = server.requests().last { it.path.endsWith("approval/transactions") }.body
        // The body doubles as the failure message, so a failure shows what was sent; approver 7 is
        // not set anywhere in this test.
        assertTrue(sent, sent.contains("\"staff_id\":142") && sent.contains("\"approver_id\":7"))
        val shown = JJEFragTest.texts(JJEFragTest.laidOut(approve()!!.listDataRecycleView))
        assertTrue(shown.toString(), shown.contains("Surabaya client visit"))

        // 520 has three documents, 521 none.
        val documents = (0 until 2).map { row ->
            approve()!!.listDataRecycleView.findViewHolderForAdapterPosition(row)!!.itemView.performClick()
            // nextStartedActivity takes the recorded launch and removes it, so each row's click
            // yields its own detail intent.
            val detail = Robolectric.buildActivity(JJECashAdvanceApprovalDetailActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
            // The count is cumulative across rows: the first detail waits for 1 docs request, the
            // second for 2.
            JJEFragTest.awaitMain { server.requests().count { it.path.endsWith("pre-approvals/docs") } == row + 1 }
            StartPath.settle()
            // Only texts ending in .pdf count, so other labels in the thumbnail container are
            // ignored.
            JJEFragTest.texts(detail.imageThumbContainerLinearLayout).filter { it.endsWith(".pdf") }
        }
        // Order matters: the first list is the first row's documents in display order, and the
        // second row has none.
        assertEquals(listOf(listOf("Sinar Jaya meeting invitation.pdf", "Surabaya hotel quote.pdf", "Flight itinerary SUB.pdf"), listOf()), documents)
    }
}
