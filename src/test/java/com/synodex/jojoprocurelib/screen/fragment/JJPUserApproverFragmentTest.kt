/*
 * Covers two approver-side screens. The first test loads the requesters list, sends the local
 * broadcast the approval hub uses for its approve button, fills the confirmation dialog's note,
 * confirms, and then reads the approval actions request. The second passes a JJPBudgetModel
 * through a Parcel, hands the copy to JJPSpecificTagBudgetFragment under Data, and checks the
 * panel title and that the copied fields match what was set.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Parcel

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPBudgetModel
import com.synodex.jojoutilitieslib.support.dialog.JJUConfirmationWithMessageAlertDialog
import com.synodex.stub.server.StubServer

import org.json.JSONObject
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** P6: the approver's list of requesters (the approval hub's Procurement tab) and its approve action. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPUserApproverFragmentTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun approvingWithNobodySelectedApprovesEveryListedRequestWithTheNote() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPUserApproverFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // Two requests are listed; with none selected, both are expected in the approval call.
        JJPTest.awaitMain { fragment.adapter.getDataSize() == 2 }

        // The hub's approve button.
        LocalBroadcastManager.getInstance(host).sendBroadcast(
            Intent("action_approve_reject_click").addCategory("category_approve_reject_click").putExtra("Type", "approved"))
        JJPTest.awaitMain { ShadowDialog.getShownDialogs().any { it is JJUConfirmationWithMessageAlertDialog } }
        // last picks the newest confirmation dialog shown.
        val dialog = ShadowDialog.getShownDialogs().last { it is JJUConfirmationWithMessageAlertDialog }
        dialog.findViewById<android.widget.EditText>(R.id.confirmation_note_edit_text).setText("Fine for Q3")
        dialog.findViewById<android.view.View>(R.id.confirmation_ok_button).performClick()
        JJPTest.awaitMain { server.requests().any { it.path == "/procurement/v1/approval/purchase_request/actions" } }

        // first: one approval call is expected to carry every request in a single
        // purchase_requests array.
        val sent = JSONObject(server.requests().first { it.path == "/procurement/v1/approval/purchase_request/actions" }.body)
            .getJSONArray("purchase_requests")
        val approved = (0 until sent.length()).map { sent.getJSONObject(it) }
        // Compared as sets, so the order of the array does not matter.
        assertEquals(setOf(64L, 65L), approved.map { it.getLong("id") }.toSet())
        assertEquals(setOf("approved"), approved.map { it.getString("status") }.toSet())
        // Every entry carries the note typed in the dialog.
        assertEquals(setOf("Fine for Q3"), approved.map { it.getString("note") }.toSet())
    }

    @Test
    fun aTagBudgetThatWentThroughAParcelKeepsItsNameAndAmountsOnTheBudgetPanel() {
        // requestedUsed and approvedUsed come through the constructor and the other three through
        // properties set after it; the round trip must keep both kinds.
        val budget = JJPBudgetModel(requestedUsed = 500.0, approvedUsed = 200.0).apply {
            budgetId = 9
            budgetName = "Office supplies"
            budgetAmount = 1000.0
        }
        val parcel = Parcel.obtain()
        budget.writeToParcel(parcel, 0)
        // Rewinding to position 0 is needed before reading, since writing leaves the position at
        // the end of the data.
        parcel.setDataPosition(0)
        val read = JJPBudgetModel.createFromParcel(parcel)
        // The copy is already built, so the parcel can be recycled here.
        parcel.recycle()

        // As the approver's purchase request screen hands the budget to its panel.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The copy, not the original, is given to the panel, so its title depends on the parcel
        // having kept the name.
        val fragment = JJPSpecificTagBudgetFragment().apply { arguments = Bundle().apply { putParcelable("Data", read) } }
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

        assertEquals("Office supplies", fragment.titleTextView.text.toString())
        // The list mixes Long and Double, and boxed values compare by type, so budgetId must be a
        // Long for 9L to match.
        assertEquals(listOf(9L, 1000.0, 500.0, 200.0), listOf(read.budgetId, read.budgetAmount, read.requestedUsed, read.approvedUsed))
    }
}
