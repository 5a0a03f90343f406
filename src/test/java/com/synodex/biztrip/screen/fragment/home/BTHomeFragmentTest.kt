/*
 * Shows the trip request home inside a bare host, as the home's content frame would, against a
 * class-wide StubServer. openHome builds the host and commits the fragment synchronously.
 * titlesShown reads the request names from the list's laid-out children. The single test sets two
 * feature flags, waits for three requests, and then checks the grouping headers, the first list
 * query, and the budget child fragment. It ends by checking what the plus button and a request row
 * open.
 */
package com.synodex.biztrip.screen.fragment.home

import android.app.Application
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.newscreen.BTNewDetailRequestActivity
import com.synodex.biztrip.newscreen.BTNewRequestActivity
import com.synodex.biztrip.newscreen.fragment.BTBudgetFragment
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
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

/** B1: the trip request home as home menu 218 shows it (the home puts the fragment in its content frame). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTHomeFragmentTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        /** One server for the class: the app builds its URLs once per process, from the first "Url". */
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * commitNow makes the fragment's views available as soon as this returns.
     */
    private fun openHome(): Pair<AppCompatActivity, BTHomeFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BTHomeFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    /**
     * Header rows have no adapter_request_name view, so mapNotNull drops them and only request
     * titles remain, in on-screen order, among the laid-out children.
     */
    private fun titlesShown(fragment: BTHomeFragment): List<String> {
        val list = BTTest.laidOutList(fragment.loadMoreListLayout)
        return (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.adapter_request_name)?.text?.toString() }
    }

    @Test
    fun requestsAreGroupedActiveFirstThenByMonthWithTheBudgetAndPlusOpensTheNewRequest() {
        // Both flags are set before openHome so they are already in place when the fragment
        // starts.
        JJUJojoSharePreference.putDataBoolean("features_biztrip_46", true)
        JJUJojoSharePreference.putDataBoolean("features_biztrip_45", true)
        val (host, fragment) = openHome()

        BTTest.awaitMain { titlesShown(fragment).size == 3 }
        // The two active requests come first, and the month group follows.
        assertEquals(listOf("Client visit Surabaya", "Training Bandung", "Expo Singapore"), titlesShown(fragment))
        val headers = BTTest.laidOutList(fragment.loadMoreListLayout).let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.adapter_header_picker_title_text_view)?.text?.toString() }
        }
        // Each header shows its group title and, in brackets, the count of requests in it: two
        // active and one in the month group.
        assertEquals(listOf(host.getString(R.string.home_activegrouptitle) + " (2)", "May 2024 (1)"), headers)
        val sent = server.requests().first { it.path == "/biztrip/request/list" }
        // The first list call asks for a page of 20 requests.
        assertTrue(sent.body, sent.body.contains("\"count\":20"))
        // The budget fragment must be placed in budgetFrameLayout as a child of the home fragment.
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.budgetFrameLayout) is BTBudgetFragment)

        // The main action button starts BTNewRequestActivity.
        host.findViewById<android.view.View>(R.id.fragment_home_buttom_menu_main_action_image_button).performClick()
        assertEquals(BTNewRequestActivity::class.java.name, shadowOf(host).nextStartedActivity.component?.className)

        // A request that is no longer "ready" opens its detail.
        BTTest.laidOutList(fragment.loadMoreListLayout).getChildAt(1).performClick()
        val detail = shadowOf(host).nextStartedActivity
        assertEquals(BTNewDetailRequestActivity::class.java.name, detail.component?.className)
    }
}
