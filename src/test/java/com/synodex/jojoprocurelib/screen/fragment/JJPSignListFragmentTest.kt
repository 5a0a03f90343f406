/*
 * Checks the sign list's three status tabs, each backed by a JJPSignListByStatusFragment child.
 * page finds a tab's child by its target argument, and firstTitle binds that page's first item
 * into a new view holder to read its title. The test visits the first two tabs and checks that
 * each requested only its own status's path.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.JJPTest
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

/** P10: the sign requests as home menu 213 shows them, one tab per status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPSignListFragmentTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Maps positions 0, 1 and 2 to unsigned, signed and canceled and returns the child whose
     * target argument matches; first throws NoSuchElementException while that page does not exist
     * yet, which the callers' runCatching turns into false.
     */
    private fun page(host: JJPSignListFragment, position: Int): JJPSignListByStatusFragment =
        host.childFragmentManager.fragments.filterIsInstance<JJPSignListByStatusFragment>()
            .first { it.arguments?.getString("target") == listOf("unsigned", "signed", "canceled")[position] }

    /** The number shown on the page's first row. */
    private fun firstTitle(page: JJPSignListByStatusFragment): String {
        // Creates and binds a holder directly instead of laying out the list; item 0 must exist or
        // the binding fails.
        val holder = page.adapter.createViewHolder(page.loadMoreListLayout, page.adapter.getItemViewType(0))
        page.adapter.onBindViewHolder(holder, 0)
        return holder.itemView.findViewById<TextView>(R.id.sign_list_title_text_view).text.toString()
    }

    @Test
    fun eachTabListsThePurchaseOrdersOfItsStatus() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPSignListFragment()
        activity.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

        // The three tabs match the three statuses that page maps.
        assertEquals(3, fragment.tabLayout.tabCount)
        JJPTest.awaitMain { runCatching { page(fragment, 0).adapter.getDataSize() == 1 }.getOrDefault(false) }
        assertEquals("PO/2024/06/0031", firstTitle(page(fragment, 0)))

        // After moving the pager to the second tab, its page is checked again until it holds one
        // item.
        fragment.viewPager.currentItem = 1
        JJPTest.awaitMain { runCatching { page(fragment, 1).adapter.getDataSize() == 1 }.getOrDefault(false) }
        assertEquals("PO/2024/06/0032", firstTitle(page(fragment, 1)))
        // Only two order paths appear, in tab order: the canceled tab, never shown, has made no
        // request by this point.
        assertEquals(listOf("/procurement/v1/approval/purchase_orders/unsigned", "/procurement/v1/approval/purchase_orders/signed"),
            server.requests().map { it.path }.filter { it.contains("purchase_orders/") })
    }
}
