/*
 * Checks JJUNotificationAdapter's rows and its load-more footer. Rows are created and bound by
 * hand through getItemViewType, onCreateViewHolder and onBindViewHolder. A JJUNotificationListener
 * records detail and delete events as strings. The footer exists only while isCanLoadMoreData is
 * true. Its view type moves from need-load-more to on-load-more when tapped, and back when the
 * adapter is notified.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJULoadMoreAdapterListener
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUNotificationListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUNotificationAdapterTest {
    private lateinit var parent: FrameLayout
    private val events = mutableListOf<String>()
    private val first = JJUNotificationModel(id = 1, typeName = "Reimbursement", message = "Lunch approved")
    private val second = JJUNotificationModel(id = 2, typeName = "Cash advance", message = "Trip advance sent")

    private val listener = object : JJUNotificationListener {
        override fun onDetail(notificationModel: JJUNotificationModel) { events.add("detail ${notificationModel.id}") }
        override fun onDelete(notificationModel: JJUNotificationModel) { events.add("delete ${notificationModel.id}") }
    }

    /**
     * There is no header here: positions 0 and 1 are the two models in list order.
     */
    private val adapter = JJUNotificationAdapter(mutableListOf(first, second), listener)

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        parent = FrameLayout(activity)
    }

    private fun row(position: Int): RecyclerView.ViewHolder {
        val holder = adapter.onCreateViewHolder(parent, adapter.getItemViewType(position))
        adapter.onBindViewHolder(holder, position)
        return holder
    }

    private fun tap(view: View) {
        view.performClick()
        // Runs anything the click handler posted to the main looper before events are read.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun aRowOpensItsNotificationAndItsTrashIconDeletesIt() {
        // Position 1 is the second model, so its detail text is its message.
        val holder = row(1)
        assertEquals("Trip advance sent", holder.itemView.findViewById<JJUTextView>(R.id.adapter_notification_detail_text_view).text.toString())

        tap(holder.itemView.findViewById(R.id.adapter_notification_container_layout))
        tap(holder.itemView.findViewById(R.id.adapter_notification_delete_image_view))
        // The row tap and the trash tap each reach their own callback, in that order, with id 2.
        assertEquals(listOf("detail 2", "delete 2"), events)
    }

    @Test
    fun theLoadMoreFooterAsksForTheNextPageAndShowsProgressUntilItArrives() {
        // While isCanLoadMoreData is unset, only the two models count.
        assertEquals("no footer by default", 2, adapter.itemCount)

        var loadMoreCount = 0
        adapter.setListener(object : JJULoadMoreAdapterListener {
            override fun onAdapterLoadMore() { loadMoreCount++ }
        })
        adapter.isCanLoadMoreData = true
        // Turning it on adds one footer position after the last model, index 2.
        assertEquals(3, adapter.itemCount)
        assertEquals(JJULoadMoreAdapter.VIEW_TYPE_NEED_LOAD_MORE, adapter.getItemViewType(2))

        // The footer row is built from its own view type, so it gets the layout with the button.
        tap(row(2).itemView.findViewById(R.id.adapter_need_load_more_button))
        assertEquals(1, loadMoreCount)
        // After the request the footer's type changes to the loading one.
        assertEquals(JJULoadMoreAdapter.VIEW_TYPE_ON_LOAD_MORE, adapter.getItemViewType(2))

        adapter.notifyDataSetChanged()
        // Notifying the adapter returns the footer to the button state, ready for another page.
        assertEquals(JJULoadMoreAdapter.VIEW_TYPE_NEED_LOAD_MORE, adapter.getItemViewType(2))
    }
}
