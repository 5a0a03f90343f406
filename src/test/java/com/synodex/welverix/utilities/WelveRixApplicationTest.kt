/*
 * Robolectric tests of what happens when the manifest's application starts. At start-up the
 * application stores the API key preference and starts the transaction upload service. A local
 * "location_service" broadcast starts the location service, with the broadcast's EXTRA_KEY_DATA
 * value as its action. The location service asks to be restarted sticky even when it is given a
 * null intent.
 */
package com.synodex.welverix.utilities

import android.app.Service
import android.content.Intent
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.service.JNLocationService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The process start as Robolectric runs it: the manifest's application. */
@RunWith(RobolectricTestRunner::class)
class WelveRixApplicationTest {
    /**
     * Robolectric has already created this application and run its onCreate before each test.
     */
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun startStoresTheApiHeaderAndStartsTheUploadService() {
        assertEquals("com.synodex.welverix.utilities.WelveRixApplication", app.javaClass.name)
        assertEquals(Constant.EXTRA_KEY_API_KEY_PRO, JJUJojoSharePreference.getDataString("header_api_key"))
        // nextStartedService takes the oldest intent from the shadow's queue of started services.
        assertEquals("com.synodex.welverix.service.JNTransactionService", shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun locationBroadcastStartsTheLocationServiceWithItsAction() {
        // Takes the start-up service intent off the queue, so that the next one read is the
        // location service's.
        shadowOf(app).nextStartedService
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("location_service").putExtra(Constant.EXTRA_KEY_DATA, "start_track"))
        // LocalBroadcastManager delivers broadcasts on the main looper, so receivers run only once
        // the paused looper is idled.
        shadowOf(Looper.getMainLooper()).idle()

        val location = shadowOf(app).nextStartedService
        assertEquals("com.synodex.welverix.service.JNLocationService", location.component!!.className)
        assertEquals("start_track", location.action)
    }

    @Test
    fun theLocationServiceRestartedByTheSystemWithoutAnIntentStaysStarted() {
        // Only create() runs; onStartCommand is then called directly with the null intent.
        val location: Service = Robolectric.buildService(JNLocationService::class.java).create().get()

        // A sticky service that the system restarts after killing its process gets a null intent.
        assertEquals(Service.START_STICKY, location.onStartCommand(null, 0, 1))
    }
}
