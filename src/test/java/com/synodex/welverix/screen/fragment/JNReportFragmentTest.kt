/*
 * Opens the report menu and checks the screen title and the six report tab labels in their order.
 */
package com.synodex.welverix.screen.fragment

import android.widget.TextView
import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JNReportFragmentTest {
    @Test
    fun reportMenuShowsTheReportTabsOfTheAccountsFeatures() {
        val home = StartPath.toHome()

        val report = StartPath.contentOf(home, "report")

        assertEquals("com.synodex.welverix.screen.fragment.JNReportFragment", report.javaClass.name)
        assertEquals("Report", home.findViewById<TextView>(R.id.titleTextView).text.toString())
        // Labels are compared as an ordered list, so a reordered, added or missing tab fails;
        // casing must match as the tabs show it, lower-case overtime included.
        assertEquals(listOf("Reimbursement", "Cash advance", "Attendance", "Leave", "overtime", "Procurement"), StartPath.textsOf(report.requireView().findViewById(R.id.report_scrool_view)))
    }
}
