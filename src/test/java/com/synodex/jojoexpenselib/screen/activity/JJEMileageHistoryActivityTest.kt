/*
 * Checks the mileage history screen, which is built with no extras. It fetches trips from the
 * shared StubServer with a GET on the mileage path with a query and lists the two that are
 * returned. A tap on a row's container layout starts JJEMileageDetailActivity for a result, with
 * request code 18 and the tapped trip as "Data".
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import com.synodex.jojoexpenselib.R

import com.synodex.jojoexpenselib.model.JJEMileageModel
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

import java.time.Duration

/** E23: the mileage history, opened from the mileage screen's history button (no extras). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEMileageHistoryActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = JJEActTest.start(app, server)

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theServedTripsAreListedAndATapOpensTheTripDetail() {
        val activity = Robolectric.buildActivity(JJEMileageHistoryActivity::class.java,
                Intent(app, JJEMileageHistoryActivity::class.java)).setup().get()

        // getDataSize counts the adapter's data, which can be filled before any row view exists,
        // so the row views are checked separately below.
        JJEActTest.awaitMain { activity.adapter.getDataSize() == 2 }
        assertTrue(server.requests().any { it.method == "GET" && it.path.startsWith("/app/api/v3/pro/expense/mileage?") })
        // The screen's own layout pass draws both rows (the list is told that its data changed).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The list layout's first child holds the rows; at least two children means both trips
        // were laid out and not just loaded.
        assertTrue((activity.listLayout.getChildAt(0) as ViewGroup).childCount >= 2)

        val rows = JJEActTest.list(activity.listLayout)
        // Rows of the local copy come ordered by local id, then id: trip 52, then trip 57.
        rows.getChildAt(1).findViewById<View>(R.id.container_linear_layout).performClick()

        // Read right after the click with no wait, so the detail screen has to be started directly
        // from the tap.
        val next = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JJEMileageDetailActivity::class.java.name, next.intent.component?.className)
        assertEquals(18, next.requestCode)
        // The start location of the trip that is passed on shows which of the two trips the second
        // row held.
        assertEquals("Jl. Sudirman 21, Jakarta", next.intent.getParcelableExtra<JJEMileageModel>("Data")!!.startLocationName)
    }
}
