/*
 * Exercises JJUMenuAdapter's header row and its menu rows. Position 0 is a header built from the
 * listener's notification entry, badge count and profile entry. Positions from 1 on hold the menu
 * list shifted by one. Rows are made through getItemViewType, onCreateViewHolder and
 * onBindViewHolder without a RecyclerView. Each tap idles the main looper before the recorded
 * clicks are checked.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUMenuOnClickListener
import com.synodex.jojoutilitieslib.utilities.JJUConstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUMenuAdapterTest {
    private lateinit var parent: FrameLayout
    private val clicked = mutableListOf<JJUMenuModel>()
    private val home = JJUMenuModel("home", R.drawable.ic_home_menu, 201)
    private val report = JJUMenuModel("report", R.drawable.ic_report_menu, 206)
    /**
     * Not in the adapter's list; the header reaches it through getNotificationMenuModel.
     */
    private val notification = JJUMenuModel("notification", R.drawable.ic_notif, 208)

    private val listener = object : JJUMenuOnClickListener {
        override fun onClickMenu(menuModel: JJUMenuModel) { clicked.add(menuModel) }
        // Null means there is no profile entry, which the last test relies on.
        override fun getProfileMenuModel(): JJUMenuModel? = null
        override fun getNotificationMenuModel(): JJUMenuModel = notification
        // Shown on the header badge as the text "5".
        override fun getNotificationCount(): Int = 5
    }

    private val adapter = JJUMenuAdapter(listOf(home, report), listener, JJUConstant.UIStyleMode.LIGHT)

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        parent = FrameLayout(activity)
    }

    private fun row(position: Int): RecyclerView.ViewHolder {
        // Uses the position's own view type, so position 0 gets the header layout.
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    private fun tap(view: View) {
        view.performClick()
        // Runs anything the click handler posted to the main looper before the test reads clicked.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aMenuRowShowsItsEntryAndReportsItOnTap() {
        assertEquals("header plus two entries", 3, adapter.itemCount)

        // Position 2 is list index 1, report, because the header takes position 0.
        val holder = row(2)
        assertEquals("report", holder.itemView.findViewById<TextView>(R.id.adapter_menu_name_text_view).text.toString())

        tap(holder.itemView.findViewById(R.id.adapter_menu_container_layout))
        assertEquals(listOf(report), clicked)
    }

    @Test
    fun theHeaderShowsTheBadgeAndOpensTheNotificationEntry() {
        val header = row(0)
        val badge = header.itemView.findViewById<TextView>(R.id.header_menu_notification_count_text_view)
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals("5", badge.text.toString())

        tap(header.itemView.findViewById(R.id.header_menu_notification_layout))
        // single() also fails if the tap produced more or fewer than one click.
        assertSame(notification, clicked.single())

        // No profile entry: the tap is dropped.
        tap(header.itemView.findViewById(R.id.header_menu_profile_layout))
        // Still only the one notification click.
        assertEquals(1, clicked.size)
    }
}
