/*
 * Checks the offline mode monitor while the active network reports internet capability. Tapping
 * the first module row stores that module's offline flag. The synchronize button then sends one
 * local start-service broadcast and shows the fetch dialog. The counting receiver listens only for
 * action_start_service, so serviceStarts counts those requests, not real service starts.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUOfflineModeMonitorActivityTest {

    @Test
    fun aModuleSwitchedOfflineIsKeptAndSynchronizeStartsTheUploadService() {
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        // The shadow gives the active network internet capability before the activity is built, so
        // the screen is created with a connected network.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        var serviceStarts = 0
        // The receiver is registered before the activity exists, so no broadcast sent during setup
        // or by the clicks is missed. It only increments a counter.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { serviceStarts++ }
        }, IntentFilter("action_start_service"))

        val activity = Robolectric.buildActivity(JJUOfflineModeMonitorActivity::class.java,
                JJUOfflineModeMonitorActivity.createIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.offlineModeMenuRecyclerView)
        // Measure and layout at an exact size make the list create its row views. Without them,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val first = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Reimbursement", first.findViewById<TextView>(R.id.adapter_offline_mode_name_text_view).text.toString())

        // Tapping the Reimbursement row switches that module to offline, which is kept in
        // preferences under offline_mode_reimbursement.
        first.performClick()
        assertTrue(JJUJojoSharePreference.getDataBoolean("offline_mode_reimbursement"))

        activity.findViewById<View>(R.id.btnSynchronize).performClick()
        // Idling the main looper runs the work the click posted, including delivery of the local
        // broadcast, before the counter is read.
        shadowOf(Looper.getMainLooper()).idle()
        // Exactly one broadcast is expected; a count of two would mean the sync asked for the
        // service twice.
        assertEquals(1, serviceStarts)
        // The dialog text is compared with the string resource, not a literal, so the test follows
        // whatever that resource holds.
        assertEquals(app.getString(R.string.offlinemodemonitor_fetchdialog),
                ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.warning_message_text_view).text.toString())
    }
}
