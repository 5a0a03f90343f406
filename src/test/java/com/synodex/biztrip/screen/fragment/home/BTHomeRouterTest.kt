/*
 * Checks BTHomeRouter's choice of screen for a request. opened sets the features_biztrip_45
 * preference and builds a bare host activity. It then routes a request with id 5102 and the given
 * status, and returns the class name of the activity that got started. Two statuses are tried with
 * the flag on and with it off.
 */
package com.synodex.biztrip.screen.fragment.home

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.newscreen.BTNewDetailRequestActivity
import com.synodex.biztrip.newscreen.BTNewRequestActivity
import com.synodex.biztrip.screen.activity.request.BTRequestActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The old/new flow choice: the simple-biztrip feature (features_biztrip_45) and the request's status pick the screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTHomeRouterTest {

    /**
     * No StubServer is passed, because these tests only read the intent the router starts.
     */
    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication())

    /**
     * Each call writes the flag and uses a new host, so the intent read at the end is the one this
     * call started.
     */
    private fun opened(simple: Boolean, status: String): String? {
        JJUJojoSharePreference.putDataBoolean("features_biztrip_45", simple)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The second argument to openDetailRequestBizTrav is false in every case here.
        BTHomeRouter(host).openDetailRequestBizTrav(BTRequestModel().apply { id = 5102; this.status = status }, false)
        return shadowOf(host).nextStartedActivity.component?.className
    }

    @Test
    fun withTheSimpleFlowAReadyRequestIsEditedAndOthersShowTheirDetail() {
        // With the flag on, status "ready" opens the new request editor.
        assertEquals(BTNewRequestActivity::class.java.name, opened(true, "ready"))
        // Any other status, such as "process", opens the new detail screen.
        assertEquals(BTNewDetailRequestActivity::class.java.name, opened(true, "process"))
    }

    @Test
    fun withoutItEveryRequestOpensTheThreeStepScreen() {
        // With the flag off, the status does not matter, and both cases open BTRequestActivity.
        assertEquals(BTRequestActivity::class.java.name, opened(false, "ready"))
        assertEquals(BTRequestActivity::class.java.name, opened(false, "process"))
    }
}
