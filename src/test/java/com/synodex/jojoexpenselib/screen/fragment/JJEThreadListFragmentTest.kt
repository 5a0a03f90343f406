/*
 * Hosts the thread list for cash-advance threads and checks that the one served thread is shown
 * and was requested with that type. The test then taps the thread: the tap must start the comment
 * detail activity with the thread's comment marked read (isRead 1). Laid out again, the row must
 * hide its unread marker and keep picture, type and time left to right without overlap.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCommentActivity
import com.synodex.jojoexpenselib.support.adapter.viewholder.JJEThreadContentViewHolder
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Comment threads (E19) as the comment hub's page shows them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEThreadListFragmentTest {

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theServedThreadIsListedAndOpeningItMarksItRead() {
        val fragment = JJEFragTest.host(JJEThreadListFragment(), Bundle().apply { putString("Type", "cash-advance") })
        JJEFragTest.awaitMain { fragment.adapter.dataSize == 1 }

        // The RecyclerView is the first child of listThread; it is given a size so its rows exist.
        val list = JJEFragTest.laidOut(fragment.listThread.getChildAt(0) as RecyclerView)
        val shown = JJEFragTest.texts(list)
        assertTrue(shown.toString(), shown.any { it.contains("Please attach the lunch receipt.") })
        assertEquals(View.GONE, fragment.noDataTextView.visibility)
        // The threads request body has to carry the tab's type.
        assertTrue(server.requests().last { it.path.endsWith("comment/list/threads") }.body.contains("cash-advance"))

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // nextStartedActivity takes the intent recorded for the tap; a second read would not
        // return it again.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(JJEDetailCommentActivity::class.java.name, started.component?.className)
        val thread = started.getParcelableExtra<JJEThreadCommentModel>("Data")!!
        assertEquals(3106L, thread.transactionId)
        // The thread handed to the detail screen already has its comment marked read (1).
        assertEquals(1, thread.commentModel.isRead)
        // Read, the row hides its unread dot; its date stays at the end, clear of the picture and the type.
        val row = JJEFragTest.laidOut(list).findViewHolderForAdapterPosition(0) as JJEThreadContentViewHolder
        assertEquals(View.GONE, row.statusTextView.visibility)
        // Edges compare in order: the picture ends before the type starts, the type has a positive
        // width, and the type ends before the time starts.
        assertTrue(row.imageProfile.right <= row.typeTextView.left && row.typeTextView.left < row.typeTextView.right && row.typeTextView.right <= row.timeTextView.left)
    }
}
