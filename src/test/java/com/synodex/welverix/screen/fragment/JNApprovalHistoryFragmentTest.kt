/*
 * Opens the history approval menu and checks three things: it has a single tab, Invoice; it holds
 * the invoice library's user history list; and a user's name shows somewhere in the texts under
 * the fragment's view.
 */
package com.synodex.welverix.screen.fragment

import androidx.fragment.app.FragmentActivity
import com.synodex.jojoinvoicelib.screen.fragment.JJIListHistoryUserFragment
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
    fun historyApprovalMenuShowsTheInvoiceTabWithTheStandInsHistory() {
        val home = StartPath.toHome() as FragmentActivity

        val history = StartPath.contentOf(home, "history approval")

        assertTrue(history is JNApprovalHistoryFragment)
        assertEquals(listOf("Invoice"), StartPath.textsOf(history.requireView().findViewById(R.id.approval_scrool_view)))
        // any rather than single lets other child fragments sit beside the history list.
        assertTrue(history.childFragmentManager.fragments.any { it is JJIListHistoryUserFragment })
        assertTrue(StartPath.textsOf(history.requireView()).contains("Dina Pratama"))
    }
}
