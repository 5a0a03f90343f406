/*
 * Builds BTNewDetailTrainActivity from a train and one passenger, both parsed with the app's Gson,
 * and checks the train's name, its station codes and the passenger row. It then presses select and
 * expects RESULT_OK. A second test opens BTDetailRoomActivity for a room and uses the see-more
 * link to switch the facilities text between no line limit and six lines.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
import android.app.Application

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.utilities.BTGenerator

import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B7: a searched train's detail with its passengers, and choosing it; a room's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNewDetailTrainActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication())

    @Test
    fun theTrainAndItsPassengersAreShownAndSelectReturnsIt() {
        val gson = BTGenerator.generateGson()
        // The train JSON uses the app's field names such as departure_code. The assertions below
        // read back the name and both station codes exactly as given here.
        val train = gson.fromJson("""{"id":"ARG-7","name":"Argo Bromo Anggrek","class":"Executive","departure_code":"GMR","departure_name":"Gambir",
            "arrival_code":"SBI","arrival_name":"Surabaya Pasar Turi","start_date":"2024-07-08","end_date":"2024-07-08","start_time":"08:00","end_time":"16:30"}""",
                BTTripTransportationModel::class.java)
        val passenger = gson.fromJson("""{"id":41,"first_name":"Dina","last_name":"Pratama","email":"dina.pratama@welverix.example"}""", BTRemoteModelPassenger::class.java)
        // createIntent takes the passenger list before the train. One passenger must give exactly
        // one row in personRecyclerView.
        val activity = Robolectric.buildActivity(BTNewDetailTrainActivity::class.java,
                BTNewDetailTrainActivity.createIntent(RuntimeEnvironment.getApplication(), arrayListOf(passenger), train)).setup().get()

        // Waits until the name is filled in, so the checks below don't read the layout's initial
        // empty text.
        BTTest.awaitMain { activity.trainNameTextView.text.isNotEmpty() }
        assertEquals("Argo Bromo Anggrek", activity.trainNameTextView.text.toString())
        assertEquals("GMR", activity.departureCodeTextView.text.toString())
        assertEquals("SBI", activity.arrivalCodeTextView.text.toString())
        assertEquals(1, activity.personRecyclerView.adapter!!.itemCount)

        // The select button is found by id and clicked the way a user would click it. Only the
        // result code is checked, not the returned data.
        activity.findViewById<android.view.View>(R.id.selectButton).performClick()
        BTTest.awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
    }

    @Test
    fun aRoomsSeeMoreOpensAndClosesItsFacilities() {
        val room = BTGenerator.generateGson().fromJson("""{"id":"HTL-88","name":"Deluxe Double","currency":"IDR","price":500000.0,
            "facility_list":[{"name":"Wifi"},{"name":"Bathtub"}]}""", BTTripAccomodationModel::class.java)
        val activity = Robolectric.buildActivity(BTDetailRoomActivity::class.java,
                BTDetailRoomActivity.createIntent(RuntimeEnvironment.getApplication(), room)).setup().get()
        BTTest.awaitMain { activity.roomNameTextView.text.isNotEmpty() }

        // The first click expands the text: the facilities text loses its line limit and the link
        // switches to the see-less string.
        activity.seeMoreFacilitiesTextView.performClick()
        BTTest.awaitMain { activity.listFacilitiesTextView.maxLines == Int.MAX_VALUE }
        assertEquals(activity.getString(R.string.detailroom_seelessbutton), activity.seeMoreFacilitiesTextView.text.toString())
        activity.seeMoreFacilitiesTextView.performClick()
        // The second click collapses the text back to a limit of six lines.
        BTTest.awaitMain { activity.listFacilitiesTextView.maxLines == 6 }
    }
}
