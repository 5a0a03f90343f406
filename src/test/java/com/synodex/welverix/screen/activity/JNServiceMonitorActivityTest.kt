/*
 * Opens the service monitor from the settings screen reached through StartPath, checks its empty
 * state, and checks that its action button starts JNTransactionService. The monitor is built from
 * the intent the settings click started, using the class name that intent holds.
 */
package com.synodex.welverix.screen.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JNServiceMonitorActivityTest {
    @Test
    fun settingsOpenTheMonitorWhichShowsNothingPendingAndRestartsTheUploadService() {
        val app = RuntimeEnvironment.getApplication()
        val settings = StartPath.contentOf(StartPath.toHome(), "settings")
        // Drains every service started while reaching home, so the service read at the end can
        // only be one the monitor's button started.
        while (shadowOf(app).nextStartedService != null) Unit

        settings.requireView().findViewById<View>(R.id.settings_service_monitor_linear_layout).performClick()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals("com.synodex.welverix.screen.activity.JNServiceMonitorActivity", opened.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val monitor = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        StartPath.settle()

        assertEquals(View.VISIBLE, monitor.findViewById<View>(R.id.service_monitor_empty_text_view).visibility)
        monitor.findViewById<View>(R.id.action_button).performClick()
        // Runs what the click posted to the main looper before the started service is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.synodex.welverix.service.JNTransactionService", shadowOf(app).nextStartedService.component!!.className)
    }
}
