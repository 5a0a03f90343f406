package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.os.Bundle
import android.view.View

import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJETransactionsApprovalActivity
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Approvals by user (E13): the approval hub's "Reimbursement" tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEUserApprovalListFragmentTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theTabListsTheUsersWaitingAndARowOpensTheirExpenses() {
        // The hub's pager gives the tab its type and reloads it once it is the shown page.
        val fragment = JJEFragTest.host(JJEUserApprovalListFragment(), Bundle().apply { putString("Data", "Reimbursement") })
        fragment.reloadData()
        JJEFragTest.awaitMain { fragment.approvalRecyclerView.adapter?.itemCount == 2 }

        val list = JJEFragTest.laidOut(fragment.approvalRecyclerView)
        val shown = JJEFragTest.texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("Rudi Hartono", "Sari Wulandari")))
        assertEquals(View.GONE, fragment.noDataText.visibility)
        assertTrue(server.requests().last { it.path.endsWith("approval/users") }.body.contains("\"approver_id\":7"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(JJETransactionsApprovalActivity::class.java.name, started.component?.className)
        assertEquals("Rudi Hartono", started.getParcelableExtra<JJEUserApprovalModel>("Data")!!.name)
    }
}
