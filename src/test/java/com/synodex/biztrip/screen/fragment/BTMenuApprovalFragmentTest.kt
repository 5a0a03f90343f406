/*
 * Hosts BTMenuApprovalFragment the way a home screen would and checks its pages and titles. The
 * first test checks the trips page, which the pager creates as a child fragment and which then
 * loads its employee list from the StubServer. The second test sets the features_biztrip_31
 * preference off and then on. For each setting it builds a fresh host and fragment, then binds
 * each title strip row to read the page titles.
 */
package com.synodex.biztrip.screen.fragment

import android.app.Application
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.synodex.biztrip.BTTest
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.biztrip.screen.fragment.ApprovalUser.BTApprovalUserFragment
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** B12: the older approval menu (nothing opens it now), put in a host as the home would: its first page is the trip approvals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTMenuApprovalFragmentTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theFirstPageListsTheEmployeesWithTripsToApprove() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BTMenuApprovalFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

        // With features_biztrip_31 not set by this test, the pager has two pages.
        assertEquals(2, fragment.viewPager.adapter!!.count)
        // The pager creates its pages as child fragments after layout, so the test waits until the
        // trips page appears among them.
        BTTest.awaitMain { fragment.childFragmentManager.fragments.any { it is BTApprovalUserFragment } }
        val trips = fragment.childFragmentManager.fragments.first { it is BTApprovalUserFragment } as BTApprovalUserFragment
        // That page then loads two employees, the same list B11 checks.
        BTTest.awaitMain { (trips.listApprovalUserRecycler.adapter?.itemCount ?: 0) == 2 }
    }

    @Test
    fun eachPageHasItsOwnTitleWithTheExpenseFeatureOffOrOn() {
        // The preference is written before each new host and fragment are built, so each pass sees
        // its own setting, false and then true.
        for (expense in listOf(false, true)) {
            JJUJojoSharePreference.putDataBoolean("features_biztrip_31", expense)
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            val fragment = BTMenuApprovalFragment()
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

            // The strip starts with a blank, so page i has title i + 1.
            val strip = fragment.titleViewPager.adapter!!
            val titles = (1..fragment.viewPager.adapter!!.count).map { position ->
                val row = strip.createViewHolder(fragment.titleViewPager, 0)
                strip.bindViewHolder(row, position)
                row.itemView.findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.adapter_title_text_view).text.toString()
            }
            // With the flag on, a third Reimbursement page follows Trip and Cash advance.
            assertEquals(if (expense) listOf("Trip", "Cash advance", "Reimbursement") else listOf("Trip", "Cash advance"), titles)
        }
    }
}
