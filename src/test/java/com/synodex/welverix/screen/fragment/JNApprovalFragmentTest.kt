/*
 * Opens the approval menu of the home screen through StartPath and checks three things: its tab
 * labels, which page a tab switch makes visible, and how the approve/reject bar reacts to the
 * local broadcast "action_approval_show_hide_biztrip".
 */
package com.synodex.welverix.screen.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import com.synodex.welverix.support.adapter.JNApprovalFragmentAdapter
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class JNApprovalFragmentTest {
    @Test
    fun approvalMenuShowsEveryApprovalTabAndOpensReimbursementsFirst() {
        val approval = StartPath.contentOf(StartPath.toHome(), "approval")

        assertEquals("com.synodex.welverix.screen.fragment.JNApprovalFragment", approval.javaClass.name)
        assertEquals(listOf("Reimbursement", "Cash advance", "Invoice", "Procurement", "overtime", "challenge", "leave", "Biztrip", "Smart Form"),
                StartPath.textsOf(approval.requireView().findViewById(R.id.approval_scrool_view)))
        // The first child fragment's "Data" argument carries the label of the first tab.
        assertEquals("Reimbursement", approval.childFragmentManager.fragments.first().requireArguments().getString("Data"))
    }

    @Test
    fun swipingToTheInvoiceTabMakesItTheVisiblePage() {
        val approval = StartPath.contentOf(StartPath.toHome(), "approval") as JNApprovalFragment
        // Index 2 is "Invoice" in the label order above (0 Reimbursement, 1 Cash advance, 2
        // Invoice); false jumps there without the smooth scroll.
        approval.viewPager.setCurrentItem(2, false)
        shadowOf(Looper.getMainLooper()).idle()

        val invoice = (approval.viewPager.adapter as JNApprovalFragmentAdapter).getFragment(2)!!
        // Pairing the two flags reports both in one failure message when either is wrong.
        assertEquals(true to true, invoice.userVisibleHint to invoice.isMenuVisible)
    }

    @Test
    fun aSecondHideOfTheApproveBarLeavesItHidden() {
        val approval = StartPath.contentOf(StartPath.toHome(), "approval") as JNApprovalFragment
        val hide = Intent("action_approval_show_hide_biztrip").putExtra("action", false)

        // The same hide (action false) is sent twice, with one second of looper time after each.
        // The bar must be GONE after both, so a second hide must not toggle it back on.
        repeat(2) {
            LocalBroadcastManager.getInstance(approval.requireContext()).sendBroadcast(hide)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            assertEquals(View.GONE, approval.approveRejectLinearLayout.visibility)
        }
    }
}
