package com.synodex.welverix.screen.fragment

import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JNApprovalHistoryFragmentTest {
    @Test
    fun historyApprovalMenuShowsTheInvoiceTabWithTheStandInsApprovedInvoices() {
        val history = StartPath.contentOf(StartPath.toHome(), "history approval")

        assertTrue(history is JNApprovalHistoryFragment)
        assertEquals(listOf("Invoice"), StartPath.textsOf(history.requireView().findViewById(R.id.approval_scrool_view)))
        assertTrue(StartPath.textsOf(history.requireView()).containsAll(listOf("Dina Pratama", "IDR2,200,000", "1 Invoice")))
    }
}
