/*
 * Checks the location search screen under Robolectric against the stub server in StartPath.server.
 * Typing a place name fills the result list from the server's search endpoint. When the map is
 * ready and location is then granted, the map's my-location layer is turned on. Each test starts
 * the library against that server before it builds the activity.
 */
package com.synodex.jojoutilitieslib.screen.activity

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.welverix.StartPath

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJULocationWithSearchActivityTest {

    @Test
    fun typedPlaceIsSearchedOnTheServerAndListed() {
        val app = RuntimeEnvironment.getApplication()
        // Starting the library before buildActivity points the screen at the stub server. The
        // search request checked at the end of the test is read back from that server.
        StartPath.startLibrary(app, StartPath.server)
        // As a business-travel request form opens it.
        val activity = Robolectric.buildActivity(JJULocationWithSearchActivity::class.java,
                Intent(app, JJULocationWithSearchActivity::class.java)).setup().get()

        activity.findViewById<EditText>(R.id.search_key_edit_text).setText("jakarta")
        val list = activity.findViewById<RecyclerView>(R.id.search_activity_recycler_view)
        // Search results come back asynchronously, so the test waits on the main thread until the
        // adapter holds at least one item. It does not assert straight after setText.
        StartPath.awaitMain { list.adapter!!.itemCount > 0 }
        // A RecyclerView creates child views only after measure and layout. An exact 1080 by 1920
        // box gives room for the expected rows, so childCount covers every row the assertion
        // reads.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)

        // The places whose name or address holds the typed text.
        assertEquals(listOf("Monas", "Grand Indonesia"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.adapter_location_name_text_view).text.toString() })
        // last() takes the newest request the server recorded. That request must be the search,
        // with the typed text sent as the query parameter.
        assertEquals("/app/api/v1/location/search?query=jakarta", StartPath.server.requests().last().path)
    }

    @Test
    fun allowingTheLocationSetsUpTheMap() {
        val app = RuntimeEnvironment.getApplication()
        StartPath.startLibrary(app, StartPath.server)
        val activity = Robolectric.buildActivity(JJULocationWithSearchActivity::class.java,
                Intent(app, JJULocationWithSearchActivity::class.java)).setup().get()
        val calls = mutableListOf<String>()
        // onMapReady is called by hand with a map that records the names of the methods called on
        // it into calls. This lets the test see which map setup ran.
        activity.onMapReady(recordingMap(calls))

        // The grant comes after onMapReady, so the test covers turning on location for a map that
        // is already ready. On failure, calls.toString() is the assertion message and lists every
        // recorded call.
        grantLocation(activity)
        assertTrue(calls.toString(), calls.contains("setMyLocationEnabled"))
    }
}
