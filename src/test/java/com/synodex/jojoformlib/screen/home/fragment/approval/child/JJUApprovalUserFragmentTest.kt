/*
 * Hosts the approver list fragment and checks its row clicks, bulk approve and reject, and its
 * failure handling. show() adds the fragment to a plain AppCompatActivity and returns once its
 * condition holds. By default that is "Sari" being shown; a failing load passes a warning
 * condition instead. JJFTest.offline wraps the steps that must fail, and the action requests are
 * read back by path to check their bodies.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity

import com.synodex.jojoformlib.JJFTest
import com.synodex.jojoformlib.JJFTestApp
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.approvaltransaction.JJFApprovalTransactionListActivity
import com.synodex.jojoformlib.textsOf
import com.synodex.jojoformlib.viewsOf
import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Approve forms (F4): the Smart Form tab of the approval hub lists the approvers' requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJFTestApp::class)
class JJUApprovalUserFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJFTest.start(app)

    /**
     * shown is checked against the fragment's root view, so a caller can wait for something other
     * than the list.
     */
    private fun show(shown: (View) -> Boolean = { "Sari" in textsOf(it) }): JJUApprovalUserFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJUApprovalUserFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        JJFTest.awaitMain { shown(fragment.requireView()) }
        return fragment
    }

    @Test
    fun aRowOpensThatApproversTransactions() {
        val fragment = show()
        // "2 records" matches this approver's two requests, 601 and 602.
        assertTrue("2 records" in textsOf(fragment.requireView()))

        // The first row's item view is clicked through its view holder, as a tap would do.
        fragment.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.userRecycleView)
                .findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val next = shadowOf(app).nextStartedActivity
        assertEquals(JJFApprovalTransactionListActivity::class.java.name, next.component?.className)
        // The started intent carries the approver's JJUApprovalFlowModel, whose id must be 44.
        assertEquals(44L, next.getParcelableExtra<JJUApprovalFlowModel>(JJFApprovalTransactionListActivity.EXTRA_APPROVAL_USER)?.id)
    }

    @Test
    fun rejectingAnApproverRejectsAllTheirRequestsWithTheNote() {
        val fragment = show()
        viewsOf(fragment.requireView()).filterIsInstance<CheckBox>().first().performClick()
        // onReject is called directly; the note "Incomplete" is then typed into the confirmation.
        fragment.onReject()
        JJFTest.confirm("Incomplete")

        // A rejected approver leaves the list.
        JJFTest.awaitMain { "Sari" !in textsOf(fragment.requireView()) }
        // Rejecting an approver sends every request id it holds in one action, each with the same
        // note.
        assertEquals("""{"action":[{"id":601,"status":"rejected","note":"Incomplete"},{"id":602,"status":"rejected","note":"Incomplete"}]}""",
                JJFTest.requests("/jojoform-transaction/approval/action").single().body)
    }

    @Test
    fun approvingWithNobodySelectedSendsNothing() {
        val fragment = show()
        fragment.onApprove()

        assertEquals(app.getString(R.string.no_data_selected), JJFTest.shownWarning())
        // Nothing selected means no action request at all.
        assertFalse(JJFTest.requests("/jojoform-transaction/approval/action").isNotEmpty())
    }

    @Test
    fun aListThatFailsToLoadShowsWhyAndTheNoDataText() {
        // The load itself runs offline, so show() waits for the warning rather than for a row.
        val fragment = JJFTest.offline { show { JJFTest.shownWarning() != null } }

        assertEquals(JJUConnectionManager.MESSAGE_FAILED, JJFTest.shownWarning())
        // On failure the no-data text is shown as well as the warning.
        assertEquals(View.VISIBLE, fragment.requireView().findViewById<View>(R.id.noDataTextView).visibility)
    }

    @Test
    fun anApprovalThatFailsShowsWhyAndKeepsTheApprover() {
        val fragment = show()
        viewsOf(fragment.requireView()).filterIsInstance<CheckBox>().first().performClick()
        fragment.onApprove()
        // Only the confirmation runs offline, so the list loads normally but the approve request
        // fails.
        JJFTest.offline { JJFTest.confirm(); JJFTest.awaitMain { JJFTest.shownWarning() != null } }

        assertEquals(JJUConnectionManager.MESSAGE_FAILED, JJFTest.shownWarning())
        // A failed approval leaves the approver listed.
        assertTrue("Sari" in textsOf(fragment.requireView()))
    }
}
