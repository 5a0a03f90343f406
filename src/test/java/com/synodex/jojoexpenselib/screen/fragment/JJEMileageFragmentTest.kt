/*
 * Checks that the mileage fragment stores an active trip and asks the location service for live
 * tracking. The flow starts when the service broadcasts a fix and the action button is pressed.
 * The test listens on the local broadcast bus for "location_service" intents to capture what the
 * fragment asks for. It feeds a fix through "action_location" and reads the stored trip back
 * through JJEDatabaseMileageManager. setUp starts the server and the library, and grants both
 * location permissions, before any fragment is hosted.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.Manifest
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseMileageManager
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Mileage tracking (E21) as menu 216 shows it: a trip starts from the location service's fix. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEMileageFragmentTest {

    private val server = StubServer()
    /**
     * A getter, so each use reads the application of the test now running rather than one captured
     * when the field was set.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(app, server)
        // Granted before the fragment is hosted in the test, so permission checks it makes while
        // starting already see them granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun startingRecordsATripFromTheCurrentFixAndAsksForLiveTracking() {
        // Collects the "Data" extra of every request sent to the location service, in order; the
        // wait below checks only the latest one.
        val asked = mutableListOf<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            // The !! fails the test if a request reaches the service without a "Data" extra.
            override fun onReceive(context: Context?, intent: Intent) { asked.add(intent.getStringExtra("Data")!!) }
        }, IntentFilter("location_service"))
        val fragment = JJEFragTest.host(JJEMileageFragment())
        // Three tracking modes are offered before any trip starts.
        assertEquals(3, fragment.trackingSpinner.adapter.count)

        // The location service (W18) answers with a fix.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("action_location").addCategory("category_location")
                .putExtra("Latitude", -6.2088).putExtra("Longitude", 106.8456))
        // The fix is sent before the press, so the trip started here can take its first node from
        // it, as the routeNodes[0] assertion checks.
        fragment.actionImageButton.performClick()
        // Waits until the latest request to the service is the start of live tracking; an earlier
        // request alone does not satisfy it.
        JJEFragTest.awaitMain { asked.lastOrNull() == "action_start_track_location" }

        // Auto tracking (the first mode) is recording: the trip is stored with its first node.
        val trip = JJEDatabaseMileageManager.getActiveDataMileage(app)!!
        assertEquals("start", trip.status)
        // 1 matches the spinner's first mode, which the test never changes.
        assertEquals(1, trip.trackingMode)
        assertEquals(-6.2088, trip.routeNodes[0].latitude, 1e-4)
        assertEquals("Stop", fragment.actionTextView.text.toString())
        // While a trip is recording, its mode can no longer be changed.
        assertFalse(fragment.trackingSpinner.isEnabled)
    }
}
