/*
 * Hosts the user approval list with each of its two types and follows a row to the next screen. A
 * Reimbursement row opens the user's transactions. A Pre-Approval row opens the user's cash
 * advance list, whose first advance opens its approval detail. Each hop builds the next activity
 * from the intent the previous screen recorded, so the screens run in order without a launcher.
 * The server is shared by the class, and setUp starts the library against it before each test.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.os.Bundle
import android.view.View

import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalListActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionsApprovalActivity
import com.synodex.stub.server.StubServer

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

/** Approvals by user (E13): the approval hub's "Reimbursement" and "Pre-Approval" tabs. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEUserApprovalListFragmentTest {

    /**
     * Repeats the library start for each test's application, always with the one shared server.
     */
    @Before
    fun setUp() = JJEFragTest.start(RuntimeEnvironment.getApplication(), server)

    /**
     * lazy, so the server is created on its first use in the first setUp and stopped once, after
     * all tests.
     */
    companion object {
        /** One server for the class: the app builds its URLs once per process, from the first "Url". */
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theTabListsTheUsersWaitingAndARowOpensTheirExpenses() {
        // The hub's pager gives the tab its type and reloads it once it is the shown page.
        val fragment = JJEFragTest.host(JJEUserApprovalListFragment(), Bundle().apply { putString("Data", "Reimbursement") })
        fragment.reloadData()
        // Two users are served for the Reimbursement type.
        JJEFragTest.awaitMain { fragment.approvalRecyclerView.adapter?.itemCount == 2 }

        val list = JJEFragTest.laidOut(fragment.approvalRecyclerView)
        val shown = JJEFragTest.texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Rudi Hartono", "Sari Wulandari")))
        assertEquals(View.GONE, fragment.noDataText.visibility)
        // Only the last approval/users request counts, and its body must carry approver_id 7.
        assertTrue(server.requests().last { it.path.endsWith("approval/users") }.body.contains("\"approver_id\":7"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Takes the intent recorded for the row's tap.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(JJETransactionsApprovalActivity::class.java.name, started.component?.className)
        // The tapped user travels to the next screen as the parcelable "Data" extra.
        assertEquals("Rudi Hartono", started.getParcelableExtra<JJEUserApprovalModel>("Data")!!.name)
    }

    @Test
    fun thePreApprovalTabOpensAUsersCashAdvancesWithTheirAmounts() {
        val fragment = JJEFragTest.host(JJEUserApprovalListFragment(), Bundle().apply { putString("Data", "Pre-Approval") })
        fragment.reloadData()
        JJEFragTest.awaitMain { fragment.approvalRecyclerView.adapter?.itemCount == 1 }
        // The request's type follows the tab's "Data" argument.
        assertTrue(server.requests().last { it.path.endsWith("approval/users") }.body.contains("\"type\":\"Pre-Approval\""))

        // The user's row opens their cash advances; the first opens its approval with its amount.
        JJEFragTest.laidOut(fragment.approvalRecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The cash advance list is built from the intent the row's tap recorded, as if the system
        // had started it.
        val list = Robolectric.buildActivity(JJECashAdvanceApprovalListActivity::class.java,
                shadowOf(fragment.requireActivity()).nextStartedActivity).setup().get()
        // The list activity may hold more than one JJEApproveAndVerifyFragment; the one whose
        // "Type" argument is "approve" is picked.
        val approve = { list.supportFragmentManager.fragments.filterIsInstance<JJEApproveAndVerifyFragment>().firstOrNull { it.arguments?.getString("Type") == "approve" } }
        // Waits for that page's view and its two advances.
        JJEFragTest.awaitMain { approve()?.let { it.view != null && it.listDataRecycleView.adapter?.itemCount == 2 } == true }
        JJEFragTest.laidOut(approve()!!.listDataRecycleView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val detail = Robolectric.buildActivity(JJECashAdvanceApprovalDetailActivity::class.java,
                shadowOf(list).nextStartedActivity).setup().get()
        // Waits until the detail screen has requested pre-approvals/docs before its fields are
        // read.
        JJEFragTest.awaitMain { server.requests().any { it.path.endsWith("pre-approvals/docs") } }

        assertEquals("Surabaya client visit", detail.nameTextView.text.toString())
        // The amount is shown with thousands separators: 2500000 as "2,500,000".
        assertEquals("2,500,000", detail.amountEditText.text.toString())
    }
}
