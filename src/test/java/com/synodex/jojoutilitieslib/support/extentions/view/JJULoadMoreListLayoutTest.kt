/*
 * Checks a list layout with pull-to-refresh and load-more. Child 0 is a RecyclerView: scrolling to
 * its last row calls onLoadMore once, and it calls again only after onLoadMoreDone(true). A long
 * enough downward drag from the top calls onRefresh and shows child 1 until onRefreshDone. setUp
 * builds 30 rows of 100 px in a 480 × 800 layout, so the list can scroll 2200 px.
 */
package com.synodex.jojoutilitieslib.support.extentions.view

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJULoadMoreListLayoutListener
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJULoadMoreListLayoutTest {
    private lateinit var layout: JJULoadMoreListLayout
    private var loadMoreCount = 0
    private var refreshCount = 0

    private val listener = object : JJULoadMoreListLayoutListener {
        override fun onRefresh() { refreshCount++ }
        override fun onLoadMore() { loadMoreCount++ }
    }

    /**
     * Each row is a TextView of fixed height 100 px, which makes scroll distances predictable.
     */
    private class RowAdapter(private val count: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { (holder.itemView as TextView).text = "row $position" }
        override fun getItemCount() = count
    }

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        layout = JJULoadMoreListLayout(activity)
        activity.setContentView(FrameLayout(activity).apply { addView(layout, FrameLayout.LayoutParams(480, 800)) })
        layout.configureList(RowAdapter(30), listener)
        // The layout is measured and laid out by hand so that the RecyclerView has rows before any
        // scrolling.
        layoutNow()
    }

    private fun layoutNow() {
        layout.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        layout.layout(0, 0, 480, 800)
    }

    private val recyclerView get() = layout.getChildAt(0) as RecyclerView

    @Test
    fun scrollingToTheLastRowAsksForMoreOnceUntilDone() {
        // After 1000 px the bottom of the view is at 1800 of the 3000 px content, which is not yet
        // the last row.
        recyclerView.scrollBy(0, 1000)
        assertEquals("not at the end yet", 0, loadMoreCount)

        // The 5000 px scroll stops at the end and triggers one request. The extra 10 px must not
        // trigger a second one while the first is pending.
        recyclerView.scrollBy(0, 5000)
        recyclerView.scrollBy(0, 10)
        assertEquals(1, loadMoreCount)

        // onLoadMoreDone(true) re-arms the request, so leaving the end and coming back asks again
        // and the count reaches 2.
        layout.onLoadMoreDone(true)
        recyclerView.scrollBy(0, -50)
        recyclerView.scrollBy(0, 50)
        assertEquals(2, loadMoreCount)
    }

    @Test
    fun noMoreRowsStopsTheRequests() {
        // onLoadMoreDone(false) means there is nothing more, so even reaching the end makes no
        // request.
        layout.onLoadMoreDone(false)
        recyclerView.scrollBy(0, 5000)
        assertEquals(0, loadMoreCount)
    }

    @Test
    fun pullingDownAtTheTopAsksForARefreshAndShowsItUntilDone() {
        val progress = layout.getChildAt(1)
        // The drag starts at y = 10 with the list at its top and moves down 390 px before release.
        // That counts as a pull, which calls onRefresh once and leaves the progress view visible.
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 120f)
        touch(MotionEvent.ACTION_MOVE, 400f)
        touch(MotionEvent.ACTION_UP, 400f)
        assertEquals(1, refreshCount)
        assertEquals(View.VISIBLE, progress.visibility)

        // onRefreshDone hides the progress view again.
        layout.onRefreshDone()
        assertEquals(View.GONE, progress.visibility)
    }

    @Test
    fun aShortPullDoesNotRefresh() {
        // A drag of only 50 px is released without calling onRefresh.
        touch(MotionEvent.ACTION_DOWN, 10f)
        touch(MotionEvent.ACTION_MOVE, 60f)
        touch(MotionEvent.ACTION_UP, 60f)
        assertEquals(0, refreshCount)
    }

    private fun touch(action: Int, y: Float) {
        val now = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(now, now, action, 200f, y, 0)
        // Events go through dispatchTouchEvent, so the layout's own interception handles them, as
        // it would for real touches.
        layout.dispatchTouchEvent(event)
        event.recycle()
    }
}
