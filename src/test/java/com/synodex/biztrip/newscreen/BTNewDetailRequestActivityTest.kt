package com.synodex.biztrip.newscreen

import android.app.Application
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrav.screen.activity.BTLogActivity
import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B4: a request's detail as the home opens it for an item (new flow), with its log (B13). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNewDetailRequestActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun detailShowsTheJourneyTripsAndTheLogOpensWithTheServerEntries() {
        val app = RuntimeEnvironment.getApplication()
        val intent = BTNewDetailRequestActivity.createIntent(app, null, 5103L, app.getString(R.string.detail))
        val activity = Robolectric.buildActivity(BTNewDetailRequestActivity::class.java, intent).setup().get()

        BTTest.awaitMain { activity.tripRecyclerView.adapter != null }
        assertEquals("""{"request":{"id":5103}}""", server.requests().last { it.path == "/biztrip/request/detail" }.body)
        // A flight and a hotel trip, then the add-trip row; a request in process can't be submitted again.
        assertEquals(3, activity.tripRecyclerView.adapter!!.itemCount)
        // The flight goes one way: its date shows and no return date does.
        val flight = BTTest.laidOutList(activity.tripRecyclerView).getChildAt(0)
        assertEquals("2024-07-08", flight.findViewById<TextView>(R.id.departureDateTextView).text.toString())
        assertFalse(flight.findViewById<View>(R.id.returnDateTextView).isShown)
        // The hotel's room is booked: its banner reads the voucher with its status.
        val stay = activity.tripRecyclerView.getChildAt(1)
        assertEquals("Voucher booked", stay.findViewById<TextView>(R.id.statustTextView).text.toString())
        assertEquals(View.GONE, activity.submitButton.visibility)
        assertEquals(View.VISIBLE, activity.submitImageButton.visibility)

        activity.submitImageButton.performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        val log = shadowOf(activity).nextStartedActivity
        assertEquals(BTLogActivity::class.java.name, log.component?.className)
        assertEquals(listOf("Request created", "Waiting for approval"), log.getParcelableArrayListExtra<JJULogModel>("Data")!!.map { it.message })
    }
}
