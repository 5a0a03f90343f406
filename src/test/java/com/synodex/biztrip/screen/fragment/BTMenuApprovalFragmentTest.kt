package com.synodex.biztrip.screen.fragment

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import com.synodex.biztrip.BTTest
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

        assertEquals(2, fragment.viewPager.adapter!!.count)
        BTTest.awaitMain { fragment.childFragmentManager.fragments.any { it is BTApprovalUserFragment } }
        val trips = fragment.childFragmentManager.fragments.first { it is BTApprovalUserFragment } as BTApprovalUserFragment
        BTTest.awaitMain { (trips.listApprovalUserRecycler.adapter?.itemCount ?: 0) == 2 }
    }
}
