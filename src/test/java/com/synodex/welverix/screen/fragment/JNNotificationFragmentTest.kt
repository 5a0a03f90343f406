/*
 * Opens notifications from the notification control in the drawer's first row. It then checks that
 * the home container holds JNNotificationFragment, that the title bar shows the notification
 * string, and that the list has three rows.
 */
package com.synodex.welverix.screen.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.synodex.welverix.R
import com.synodex.welverix.StartPath
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JNNotificationFragmentTest {
    @Test
    fun drawerNotificationEntryListsTheStandInsNotifications() {
        val home = StartPath.toHome() as FragmentActivity

        // Row 0 of the drawer menu carries the header with the notification control.
        StartPath.menuRows(home)[0].itemView.findViewById<View>(R.id.header_menu_notification_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        StartPath.settle()

        val list = home.supportFragmentManager.findFragmentById(R.id.home_container_relative_layout)!!
        assertTrue(list is JNNotificationFragment)
        assertEquals(home.getString(R.string.notification), home.findViewById<TextView>(R.id.titleTextView).text.toString())
        val layout = list.requireView().findViewById<ViewGroup>(R.id.list_notification)
        // Only direct children of list_notification are searched, and single() fails unless
        // exactly one of them is a RecyclerView.
        val rows = (0 until layout.childCount).map(layout::getChildAt).filterIsInstance<RecyclerView>().single()
        assertEquals(3, rows.adapter!!.itemCount)
    }
}
