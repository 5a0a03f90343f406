/*
 * Walks through a manual mileage trip: the screen gets a new trip in tracking mode 3 as "Data".
 * Each end of the route is chosen by starting JJULocationWithSearchActivity for a result and
 * feeding back an address with coordinates. Once both ends are set, the screen asks the directions
 * service for the route, and the test checks that request's origin, destination and travel mode.
 * setUp points the directions address at the shared server before each test, so the route request
 * is logged there.
 */
package com.synodex.jojoexpenselib.screen.activity

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoutilitieslib.screen.activity.JJULocationWithSearchActivity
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * E22: a manual trip, opened from the mileage screen with the new trip (mode 3) as "Data". The route
 * comes from the directions service, here the stand-in at the app's directions address. (Drawing it
 * needs Google's map, which the test host doesn't have, so the test stops at the route request.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEMileAgeManualActivityTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        JJEActTest.start(app, server)
        // The address ends in "?", and the route request's path is matched below by that same
        // prefix, with the query after it.
        JJEConstantConnection.URL_GOOGLE_DIRECTION = server.url() + "maps/api/directions/json?"
    }

    companion object {
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /**
     * Chooses one end of the route. It clicks the given view and checks that a location picker was
     * started for a result with the expected request code. It then hands back resultCode 105, with
     * the address and coordinates, as that picker's result.
     */
    private fun pick(activity: JJEMileAgeManualActivity, view: Int, code: Int, address: String, lat: Double, lng: Double) {
        // The views' click guard lets one click through per main-looper turn.
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(view).performClick()
        // Read with no wait, so the picker has to be started directly from the click.
        val picker = shadowOf(activity).nextStartedActivityForResult
        assertEquals(JJULocationWithSearchActivity::class.java.name to code, picker.intent.component?.className to picker.requestCode)
        shadowOf(activity).receiveResult(picker.intent, 105, Intent().putExtra("address", address).putExtra("Latitude", lat).putExtra("Longitude", lng))
    }

    @Test
    fun pickingBothEndsAsksTheDirectionsServiceForTheRouteBetweenThem() {
        val trip = JJEMileageModel(status = "start", trackingMode = 3, travelMode = "driving", travelName = "Company car", rate = 3500.0, sendStatus = 1)
        val activity = Robolectric.buildActivity(JJEMileAgeManualActivity::class.java,
                Intent(app, JJEMileAgeManualActivity::class.java).putExtra("Data", trip)).setup().get()
        // Before any pick, the start field shows the prompt string; after the first pick, it shows
        // the returned address.
        assertEquals(app.getString(R.string.please_select_start_point), activity.startLocationTextView.text.toString())

        pick(activity, R.id.start_location_text_view, 48, "Jl. Sudirman 21, Jakarta", -6.2146, 106.8451)
        assertEquals("Jl. Sudirman 21, Jakarta", activity.startLocationTextView.text.toString())
        pick(activity, R.id.end_location_text_view, 49, "Jl. Gatot Subroto 5, Jakarta", -6.2297, 106.8295)

        JJEActTest.awaitMain { server.requests().any { it.path.startsWith("/maps/api/directions/json?") } }
        val asked = server.requests().single { it.path.startsWith("/maps/api/directions/json?") }.path
        // Coordinates appear as the doubles passed to pick, in latitude,longitude order with the
        // start first; assertTrue gets the whole path as its message, so a failure shows what was
        // sent.
        assertTrue(asked, asked.contains("origin=-6.2146,106.8451&destination=-6.2297,106.8295") && asked.contains("mode=driving"))
    }
}
