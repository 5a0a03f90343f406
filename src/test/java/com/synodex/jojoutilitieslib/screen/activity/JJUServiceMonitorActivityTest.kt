/*
 * Tests the service monitor through MonitorActivity. Its controller reads rows from an in-memory
 * queue and names PushService as the upload service. rows waits for the background load to reach
 * the expected count, lays the list out and reads each row's name. The test shows the queue, adds
 * an entry, sends the monitor broadcast so the screen reloads, and then checks that the action
 * button starts PushService.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.app.Service
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUServiceMonitorModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUServiceMonitorContoller
import com.synodex.welverix.StartPath

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUServiceMonitorActivityTest {

    /**
     * Serves only as the target of the start intent. onBind returns null, so it cannot be bound.
     */
    class PushService : Service() {
        override fun onBind(intent: Intent?) = null
    }

    /** The app's monitor (W19): its queue and its upload service. */
    class MonitorActivity : JJUServiceMonitorActivity() {
        /**
         * Mutable, so the test can add an entry and then trigger a reload.
         */
        val queue = mutableListOf(JJUServiceMonitorModel("Reimbursement", "expense", "waiting", "Taxi to airport", 0, 1))

        override fun getController(): JJUServiceMonitorContoller = object : JJUServiceMonitorContoller(this) {
            // Appends the current queue to the list the controller passes in, so each load shows
            // whatever queue holds at that moment.
            override fun loadDataFromDatabase(logModelList: MutableList<JJUServiceMonitorModel>) { logModelList.addAll(queue) }
            // The upload the action button starts is this class.
            override fun getDataPushServiceClass(): Class<*> = PushService::class.java
        }
    }

    /** The rows shown once the load (a background task) has brought [count] of them. */
    private fun rows(activity: MonitorActivity, count: Int): List<String> {
        val list = activity.findViewById<RecyclerView>(R.id.service_monitor_recycler_view)
        // Waits for the exact count, not just a non-empty list, so the second call does not read
        // the rows before the reload lands.
        StartPath.awaitMain { list.adapter!!.itemCount == count }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return (0 until list.adapter!!.itemCount).map {
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.adapter_service_monitor_name_text_view).text.toString()
        }
    }

    @Test
    fun listsTheQueueReloadsOnTheServicesSignalAndStartsTheUpload() {
        val activity = Robolectric.buildActivity(MonitorActivity::class.java).setup().get()
        assertEquals(listOf("Taxi to airport"), rows(activity, 1))

        // The new entry is not shown until the broadcast causes a reload.
        activity.queue.add(JJUServiceMonitorModel("Mileage", "mileage", "waiting", "Client visit", 0, 2))
        // Sent through LocalBroadcastManager with the monitor action and category, as the
        // service's signal would be, so the screen loads its rows again.
        LocalBroadcastManager.getInstance(activity).sendBroadcast(Intent("action_service_monitor").addCategory("category_service_monitor"))
        assertEquals(listOf("Taxi to airport", "Client visit"), rows(activity, 2))

        val action = activity.findViewById<TextView>(R.id.action_button)
        // Before the upload has started, the button shows the start label.
        assertEquals(activity.getString(R.string.auth_service_monitor_start), action.text.toString())
        action.performClick()
        // nextStartedService returns the intent of the service the click started.
        assertEquals(PushService::class.java.name, shadowOf(activity).nextStartedService.component!!.className)
    }
}
