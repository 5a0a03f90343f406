package com.synodex.biztrip.newscreen

import android.app.Application
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** B5: searching flights for a request's flight trip (as the new request's submit opens it). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNewSearchActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aFlightTripIsSearchedByItsCodesAndTheFlightsAreListed() {
        val journey = BTGenerator.generateGson().fromJson("""{"title":"Client visit","trips":[{"service_type_id":1,"detail":{"departures":{"list":[
            {"departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08"}]}}}]}""", BTJourneyModel::class.java)
        val activity = Robolectric.buildActivity(BTNewSearchActivity::class.java,
                BTNewSearchActivity.createIntent(RuntimeEnvironment.getApplication(), journey)).setup().get()

        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTNewSearchFlightFragment } }
        val fragment = activity.supportFragmentManager.fragments.first { it is BTNewSearchFlightFragment } as BTNewSearchFlightFragment
        BTTest.awaitMain { (fragment.searchRecyclerView.adapter?.itemCount ?: 0) > 0 }

        val sent = server.requests().last { it.path == "/biztrip/flight/list" }.body
        assertTrue(sent, sent.contains("\"departure_code\":\"CGK\",\"arrival_code\":\"SUB\",\"start_date\":\"2024-07-08\""))
        assertEquals(2, fragment.searchRecyclerView.adapter!!.itemCount)
        // The first flight's times as sent: 07:00:00 to 08:35:00.
        assertEquals("07:00 - 08:35", BTTest.laidOutList(fragment.searchRecyclerView).getChildAt(0).findViewById<TextView>(R.id.timeTextView).text.toString())
    }

    @Test
    fun aResubmitSearchesOnlyTheCanceledTripAgain() {
        val journey = BTGenerator.generateGson().fromJson("""{"title":"Client visit","trips":[
            {"service_type_id":3,"detail":{"room_list":{"list":[{"hotel_id":"88","status":"booked"}]}}},
            {"service_type_id":1,"detail":{"departures":{"list":[{"id":"GA-312","status":"booking_canceled","departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08"}]}}}]}""",
                BTJourneyModel::class.java).apply { resubmitStatus = "resubmit" }
        val before = server.requests().size
        val activity = Robolectric.buildActivity(BTNewSearchActivity::class.java,
                BTNewSearchActivity.createIntent(RuntimeEnvironment.getApplication(), journey)).setup().get()

        BTTest.awaitMain { server.requests().drop(before).any { it.path == "/biztrip/flight/list" } }
        assertEquals(listOf(BTNewSearchFlightFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }
}
