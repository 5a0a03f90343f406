/*
 * Checks the purchase request list fragment in a bare host activity: the rows appear in the
 * expected order, the list asks for pages of 20, the budget card fills the local budget store, and
 * tapping a row opens the edit screen with the full request. A second test adds the fragment to an
 * activity that is only created, never started, and then destroys it, to check teardown of a
 * fragment that never got a view. firstRecyclerView finds the RecyclerView inside the fragment's
 * load-more layout without relying on how deep it is nested. One StubServer serves both tests.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.database.JJPClaimerBudgetDatabaseManager
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPEditPurchaseRequestActivity
import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** P1: the purchase request list as home menu 214 shows it (the home puts the fragment in its content frame). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPPurchaseRequestListFragmentTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        /** One server for the class: the app builds its URLs once per process, from the first "Url". */
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theRequestsAreListedNewestFirstWithTheBudgetAndOneOpensForEditing() {
        // Stored before the fragment is added, so the flag is in place for anything read while the
        // fragment is created.
        JJUJojoSharePreference.putDataBoolean("procurement_6", true)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPPurchaseRequestListFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

        // Continues only once the adapter's data holds three requests, so the three rows read
        // below exist.
        JJPTest.awaitMain { fragment.adapter.getDataSize() == 3 }
        val list = firstRecyclerView(fragment.purchaseRequestLoadMoreListLayout)
        // Measuring and laying out gives the RecyclerView its row views; without it getChildAt
        // returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // Reads the title of each of the three rows in screen order, so the next assertion checks
        // the order the list shows them in.
        val titles = (0 until 3).map { list.getChildAt(it).findViewById<TextView>(R.id.adapter_purchase_request_title_text_view).text.toString() }
        assertEquals(listOf("Office cleaning June", "Mice for the finance team", "Office paper for Q3"), titles)
        // first picks the list's opening request; its body is matched as raw text, so the check
        // depends on the JSON being written with no space around the colon.
        val sent = server.requests().first { it.path == "/procurement/v1/claimer/purchase_requests" }
        assertTrue(sent.body.contains("\"count\":20"))

        // The budget card above the list shows the tag budgets the server gives (and keeps them).
        JJPTest.awaitMain { JJPClaimerBudgetDatabaseManager.getSingleton(host).getAllBudgetModel().size == 4 }
        // The budget card is a child fragment of the list, placed in the list's own budget frame
        // layout.
        assertTrue(fragment.childFragmentManager.findFragmentById(R.id.purchase_request_budget_frame_layout) is JJPBudgetFragment)

        // The third row, the last title in the list above, is the one opened.
        list.getChildAt(2).performClick()

        // Started without a result, so it is read from nextStartedActivity.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(JJPEditPurchaseRequestActivity::class.java.name, next.component?.className)
        val picked = next.getParcelableExtra<JJPPurchaseRequestModel>("purchase_request")!!
        // The extra carries the whole request, with its item list and its category's tags, not
        // only its number.
        assertEquals("PR/2024/06/0064", picked.numberingName)
        assertEquals(1, picked.itemList.size)
        assertEquals(listOf(301L), picked.category.tagList.map { it.id })
    }

    @Test
    fun aListClosedBeforeItsViewWasMadeIsDestroyedWithoutACrash() {
        // The home is closed while still being created: the list is added but never gets a view.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).create()
        val fragment = JJPPurchaseRequestListFragment()
        host.get().supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        assertNull(fragment.view)

        // Destroying the created activity must not throw even though the fragment's view was never
        // made.
        host.destroy()

        // Either flag shows the fragment has left the destroyed host.
        assertTrue(fragment.isDetached || fragment.activity == null)
    }

    /**
     * Depth-first search that returns the first RecyclerView met in pre-order; for a FrameLayout
     * holding a TextView and then a LinearLayout with the list, the TextView branch throws, is
     * turned into null, and the LinearLayout branch returns the list. With no RecyclerView
     * anywhere it throws AssertionError.
     */
    private fun firstRecyclerView(view: android.view.View): RecyclerView {
        if (view is RecyclerView) return view
        if (view is android.view.ViewGroup) for (i in 0 until view.childCount) {
            // runCatching turns a subtree's AssertionError into null so the search moves on to the
            // next child; it also turns any other exception from that subtree into null.
            val found = runCatching { firstRecyclerView(view.getChildAt(i)) }.getOrNull()
            if (found != null) return found
        }
        throw AssertionError("no list")
    }
}
