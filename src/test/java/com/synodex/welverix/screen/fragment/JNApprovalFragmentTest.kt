package com.synodex.welverix.screen.fragment

import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JNApprovalFragmentTest {
    @Test
    fun approvalMenuShowsEveryApprovalTabAndOpensReimbursementsFirst() {
        val approval = StartPath.contentOf(StartPath.toHome(), "approval")

        assertEquals("com.synodex.welverix.screen.fragment.JNApprovalFragment", approval.javaClass.name)
        assertEquals(listOf("Reimbursement", "Cash advance", "Invoice", "Procurement", "overtime", "challenge", "leave", "Biztrip", "Smart Form"),
                StartPath.textsOf(approval.requireView().findViewById(R.id.approval_scrool_view)))
        assertEquals("Reimbursement", approval.childFragmentManager.fragments.first().requireArguments().getString("Data"))
    }
}
