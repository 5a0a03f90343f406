/*
 * Opens BTNewRequestActivity against a StubServer shared across tests and checks what the
 * new-request screen loads and sends: its picker lists, the draft body, the project and activity
 * pickers, a hotel's city suggestions, and, through BTAddPassengerScreenActivity, the country
 * picker. Tests that depend on a preference flag set it before the activity is built. Rows of the
 * request's list are reached through row, which lays the list out and waits until a view holder of
 * the wanted type is attached. Pickers are checked through the intent the screen starts, and a
 * picker's answer is fed back with receiveResult.
 */
package com.synodex.biztrip.newscreen

import android.app.Application
import android.content.Intent
import android.view.View


import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.support.adapter.viewholder.BTNewAccomodationViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewActivityViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewProjectViewHolder
import com.synodex.biztrip.support.adapter.viewholder.BTNewTansportationViewHolder
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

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

/** B3: a new request (home +, simple flow) loads its pickers' data, shows a trip and saves as a draft; a hotel's city, the activity's layers, a passenger's countries. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNewRequestActivityTest {

    /**
     * Passing the server points the library and the route-directions URL at it. This must run
     * before any screen is built.
     */
    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        // The server is lazy and lives in the companion, so one server serves every test and is
        // stopped once after the class.
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aNewRequestShowsADefaultTripAndTheDraftIsSentAsReady() {
        val controller = Robolectric.buildActivity(BTNewRequestActivity::class.java,
                BTNewRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup()
        val activity = controller.get()
        val list = activity.listApprovalUserRecycler

        // The screen fetches several lists when it opens. The wait covers the company feature list
        // and a first row in the list; the airport and station requests are then expected to have
        // been made as well.
        BTTest.awaitMain { server.requests().any { it.path == "/biztrip/setting/feature/company/list" } && (list.adapter?.itemCount ?: 0) > 0 }
        assertTrue(server.requests().any { it.path == "/biztrip/flight/airport/list" })
        assertTrue(server.requests().any { it.path == "/biztrip/train/station/list" })

        // The archive button saves the request as a draft. The create body must contain ready, and
        // the activity must finish with result code 402.
        activity.findViewById<android.view.View>(R.id.archiveButton).performClick()
        BTTest.awaitMain { activity.isFinishing }
        val sent = server.requests().last { it.path == "/biztrip/request/create/r1" }.body
        assertTrue(sent, sent.contains("ready"))
        assertEquals(402, shadowOf(activity).resultCode)
    }

    @Test
    fun theProjectRowOffersTheCompanysProjects() {
        // The flag is set before the screen is built so that it is already in place when the
        // screen starts. With it set, the first row is expected to be the project row.
        JJUJojoSharePreference.putDataBoolean("features_biztrip_48", true)
        val activity = Robolectric.buildActivity(BTNewRequestActivity::class.java,
                BTNewRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Waits for both the project list request and a laid-out project row at position 0,
        // because the two may happen in either order.
        BTTest.awaitMain { server.requests().any { it.path == "/biztrip/project/list" } &&
                BTTest.laidOutList(activity.listApprovalUserRecycler).findViewHolderForAdapterPosition(0) is BTNewProjectViewHolder }
        val row = activity.listApprovalUserRecycler.findViewHolderForAdapterPosition(0) as BTNewProjectViewHolder
        row.projectRequest.performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }
        // The picker receives the projects under the Data extra. Each code and name must match the
        // server's list, in the server's order.
        val projects = shadowOf(activity).nextStartedActivity.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        assertEquals(listOf("501" to "Warehouse expansion", "502" to "Surabaya store opening"), projects.map { it.code to it.name })
    }

    /** The first row of the new request's list that is a [T], once it is there. */
    private inline fun <reified T> row(activity: BTNewRequestActivity): T {
        // found is assigned inside the wait condition, so the lookup from the pass that ended the
        // wait is the one returned.
        var found: T? = null
        // Each pass lays the list out again and scans only the attached children, so only rows
        // that fit in the laid-out height of 4000 pixels can be found.
        BTTest.awaitMain { BTTest.laidOutList(activity.listApprovalUserRecycler).let { list ->
            found = (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) }.filterIsInstance<T>().firstOrNull() }
            found != null }
        return found!!
    }

    @Test
    fun aHotelsCityIsOfferedFromTheCitiesNamedLikeTheTypedText() {
        val activity = Robolectric.buildActivity(BTNewRequestActivity::class.java,
                BTNewRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Pressing the hotel type button on the transport row is what adds an accommodation row to
        // the list.
        row<BTNewTansportationViewHolder>(activity).itemView.findViewById<View>(R.id.hotelTypeImageButton).performClick()
        val hotel = row<BTNewAccomodationViewHolder>(activity)
        // The row asks for the cities named like the trip's own city first.
        BTTest.awaitMain { hotel.arrayAdapter.count > 0 }
        // The field is clicked and then given sura, and the suggestions must switch to the cities
        // matching that text.
        hotel.destinationTextView.performClick()
        hotel.destinationTextView.setText("sura")
        BTTest.awaitMain { hotel.arrayAdapter.getItem(0)!!.name == "Surabaya" }
        // The two matching cities come first, and the select-on-map hint is expected as the last
        // suggestion.
        assertEquals(listOf("Surabaya", "Surakarta", activity.getString(R.string.accomodationviewholder_selectmaphint)),
                (0 until hotel.arrayAdapter.count).map { hotel.arrayAdapter.getItem(it)!!.name })
    }

    @Test
    fun theChosenActivityShowsTheLayersAboveIt() {
        // Same pattern as the project flag: the flag is set before the build so that the activity
        // row appears.
        JJUJojoSharePreference.putDataBoolean("features_biztrip_46", true)
        val activity = Robolectric.buildActivity(BTNewRequestActivity::class.java,
                BTNewRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Clicking the activity field starts a picker for a result. The test takes that picker's
        // intent and answers it itself.
        row<BTNewActivityViewHolder>(activity).itemView.findViewById<View>(R.id.activityRequest).performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        val trip = picker.intent.getParcelableArrayListExtra<JJUPickerModel>("Data")!!.first { it.name == "Business trip" }
        // The chosen item goes back under Data with RESULT_OK, in the same shape the picker would
        // return it.
        shadowOf(activity).receiveResult(picker.intent, android.app.Activity.RESULT_OK, Intent().putExtra("Data", trip))

        // The layers appear in the row's child container only after the hierarchy request has
        // returned, hence the wait.
        BTTest.awaitMain { row<BTNewActivityViewHolder>(activity).childContainerLinearLayout.childCount > 0 }
        // The expected texts alternate label and value, from the top layer down to the chosen
        // activity. The hierarchy request must carry the chosen item's id.
        assertEquals(listOf("Division", "Sales and Marketing", "Category", "Business trip"), StartPath.textsOf(row<BTNewActivityViewHolder>(activity).childContainerLinearLayout))
        assertTrue(server.requests().last { it.path == "/expense-setup/expense-layer/relation/hierarchy-by-child-mobile" }.body.contains("\"id\":201"))
    }

    @Test
    fun aPassengersNationalityIsPickedFromTheServersCountries() {
        val app = RuntimeEnvironment.getApplication()
        // The passenger screen is opened for an international trip.
        val passenger = Robolectric.buildActivity(BTAddPassengerScreenActivity::class.java,
                BTAddPassengerScreenActivity.createIntent(app, isInternationalTrip = true)).setup().get()
        passenger.nationality.performClick()
        BTTest.awaitMain { shadowOf(passenger).peekNextStartedActivityForResult() != null }
        val countries = shadowOf(passenger).nextStartedActivityForResult.intent.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        // The countries must reach the picker in the order the server sends them, which is not
        // alphabetical.
        assertEquals(listOf("Indonesia", "Malaysia", "Singapore", "Thailand", "Philippines", "Australia", "Japan"), countries.map { it.name })
    }
}
