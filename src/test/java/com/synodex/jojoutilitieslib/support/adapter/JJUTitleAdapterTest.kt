/*
 * Lays out JJUTitleAdapter in a horizontal RecyclerView with JJUCenterLayoutManager and checks the
 * active title's text, width, colour and tap. The adapter's third argument, 160, is used as each
 * title's width. The RecyclerView is measured and laid out by hand at 480 by 100 pixels so its
 * rows exist.
 */
package com.synodex.jojoutilitieslib.support.adapter

import android.app.Activity
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUTitleModel
import com.synodex.jojoutilitieslib.support.adapter.listener.JJUItemClickListener
import com.synodex.jojoutilitieslib.support.extentions.view.JJUTextView
import com.synodex.jojoutilitieslib.support.manager.JJUCenterLayoutManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUTitleAdapterTest {

    @Test
    fun titlesTakeTheGivenWidthMarkTheActiveOneAndReportTheTappedPosition() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        activity.setTheme(R.style.AppTheme)
        val tapped = mutableListOf<Int>()
        // Only the middle title is active, at position 1.
        val titles = listOf(JJUTitleModel("Waiting", false), JJUTitleModel("Approved", true), JJUTitleModel("Rejected", false))
        val recyclerView = RecyclerView(activity)
        recyclerView.layoutManager = JJUCenterLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = JJUTitleAdapter(titles, object : JJUItemClickListener {
            override fun onClick(position: Int) { tapped.add(position) }
        }, 160)
        activity.setContentView(recyclerView)
        // 480 is exactly three titles of 160, so all three positions are laid out.
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY))
        recyclerView.layout(0, 0, 480, 100)

        // Returns null for a position that was not laid out, hence the manual measure and layout
        // above.
        val holder = recyclerView.findViewHolderForAdapterPosition(1)!!
        val title = holder.itemView.findViewById<JJUTextView>(R.id.adapter_title_text_view)
        assertEquals("Approved", title.text.toString())
        assertEquals(160, title.width)
        // The active title's text takes colorPrimary.
        assertEquals(ContextCompat.getColor(activity, R.color.colorPrimary), title.currentTextColor)

        holder.itemView.performClick()
        // Lets any click work posted to the main looper run before the tapped list is read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf(1), tapped)
    }
}
