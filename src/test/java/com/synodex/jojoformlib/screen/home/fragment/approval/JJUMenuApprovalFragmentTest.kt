/*
 * Hosts the approval menu fragment in a plain AppCompatActivity and checks its pager against the
 * menu the test app supplies. The menu must be set on the app before the fragment is created so
 * that its view model reads it. The fragment is ready once "Sari" appears. Its approve button then
 * acts on the page shown.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager

import com.synodex.jojoformlib.JJFTest
import com.synodex.jojoformlib.JJFTestApp
import com.synodex.jojoformlib.R
import com.synodex.jojoformlib.screen.home.fragment.approval.child.JJUApprovalUserFragment
import com.synodex.jojoformlib.textsOf

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The library's own approval menu (F5). Nothing in the app opens it (the shell's approval hub took
 * its place), so it is shown as a host would show it, with the menu its view model is given.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJFTestApp::class)
class JJUMenuApprovalFragmentTest {

    private val app get() = RuntimeEnvironment.getApplication() as JJFTestApp

    @Before
    fun setUp() = JJFTest.start(app)

    @Test
    fun itsPagesListTheApproversAndItsButtonsActOnThePageShown() {
        // One entry, so the pager must have exactly one page, titled "Smart Form".
        app.approvalMenu = listOf(JJUMenuApprovalModel("Smart Form", "form"))
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJUMenuApprovalFragment.newInstance()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // "Sari" showing means the approvers of the page have loaded.
        JJFTest.awaitMain { "Sari" in textsOf(fragment.requireView()) }

        val pager = fragment.requireView().findViewById<ViewPager>(R.id.approvalViewPager)
        assertEquals(1, pager.adapter!!.count)
        // The single page is a JJUApprovalUserFragment held by the menu's child fragment manager.
        assertTrue(fragment.childFragmentManager.fragments.single() is JJUApprovalUserFragment)
        assertTrue("Smart Form" in textsOf(fragment.requireView().findViewById(R.id.titleViewPager)))

        fragment.requireView().findViewById<View>(R.id.approveButton).performClick()
        // Nobody is selected on the page, so approving warns and goes no further.
        assertEquals(app.getString(R.string.no_data_selected), JJFTest.shownWarning())
    }
}
