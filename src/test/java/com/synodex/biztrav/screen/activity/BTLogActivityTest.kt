/*
 * Builds BTLogActivity through Robolectric from an intent made by its createIntent, once with two
 * log entries and once with none, and checks the title and the row count of the log list. setUp
 * starts the library through BTTest.start, and that must happen before any activity is built.
 */
package com.synodex.biztrav.screen.activity

import android.app.Application

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.model.JJULogModel

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** B13: the request log, opened with the entries the request detail fetched. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTLogActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication())

    @Test
    fun theEntriesPassedInAreListedUnderTheLogTitle() {
        val app = RuntimeEnvironment.getApplication()
        // Two entries, so the list's adapter must report exactly two rows. Only the count is
        // checked, not the ids or the messages.
        val entries = arrayListOf(JJULogModel(id = 1, message = "Request created"), JJULogModel(id = 2, message = "Waiting for approval"))
        val activity = Robolectric.buildActivity(BTLogActivity::class.java, BTLogActivity.createIntent(app, entries)).setup().get()

        assertEquals(app.getString(R.string.logactivity_title), activity.titleTextView.text.toString())
        // The list's id comes from the utilities library's R, not from the app's R, because the
        // library's layout owns that view.
        assertEquals(2, activity.findViewById<RecyclerView>(com.synodex.jojoutilitieslib.R.id.log_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun withoutEntriesTheListStaysEmpty() {
        val app = RuntimeEnvironment.getApplication()
        // createIntent is called without entries. The list must still have an adapter, with zero
        // rows, because the !! below throws if there is no adapter at all.
        val activity = Robolectric.buildActivity(BTLogActivity::class.java, BTLogActivity.createIntent(app)).setup().get()

        assertEquals(0, activity.findViewById<RecyclerView>(com.synodex.jojoutilitieslib.R.id.log_recycler_view).adapter!!.itemCount)
    }
}
