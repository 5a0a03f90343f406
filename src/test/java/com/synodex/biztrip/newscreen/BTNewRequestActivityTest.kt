package com.synodex.biztrip.newscreen

import android.app.Application


import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.support.adapter.viewholder.BTNewProjectViewHolder
import com.synodex.jojoutilitieslib.model.JJUPickerModel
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

/** B3: a new request (home +, simple flow) loads its pickers' data, shows a trip and saves as a draft. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNewRequestActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aNewRequestShowsADefaultTripAndTheDraftIsSentAsReady() {
        val controller = Robolectric.buildActivity(BTNewRequestActivity::class.java,
                BTNewRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        val activity = controller.get()
        val list = activity.listApprovalUserRecycler

        BTTest.awaitMain { server.requests().any { it.path == "/biztrip/setting/feature/company/list" } && (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(server.requests().any { it.path == "/biztrip/flight/airport/list" })
        assertTrue(server.requests().any { it.path == "/biztrip/train/station/list" })

        activity.findViewById<android.view.View>(R.id.archiveButton).performClick()
        BTTest.awaitMain { activity.isFinishing }
        val sent = server.requests().last { it.path == "/biztrip/request/create/r1" }.body
        assertTrue(sent, sent.contains("ready"))
        assertEquals(402, shadowOf(activity).resultCode)
    }

    @Test
    fun theProjectRowOffersTheCompanysProjects() {
        JJUJojoSharePreference.putDataBoolean("features_biztrip_48", true)
        val activity = Robolectric.buildActivity(BTNewRequestActivity::class.java,
                BTNewRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        BTTest.awaitMain { server.requests().any { it.path == "/biztrip/project/list" } &&
                BTTest.laidOutList(activity.listApprovalUserRecycler).findViewHolderForAdapterPosition(0) is BTNewProjectViewHolder }
        val row = activity.listApprovalUserRecycler.findViewHolderForAdapterPosition(0) as BTNewProjectViewHolder
        row.projectRequest.performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val projects = shadowOf(activity).nextStartedActivity.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        assertEquals(listOf("501" to "Warehouse expansion", "502" to "Surabaya store opening"), projects.map { it.code to it.name })
    }
}
