/*
 * Opens BTNewSearchActivity for a journey parsed from JSON with the app's Gson. It checks which
 * search fragment appears for flight, train and hotel trips, what each fragment sends to the
 * StubServer and lists, and the screens reached from there: hotel detail, room detail, flight
 * detail with its fare policy, the travel policy dialog and baggage. Most tests go through search,
 * which wraps one trip's JSON in a journey, builds the activity and waits for the fragment of the
 * wanted type. searchFlights adds a wait for the first listed flight. PhoneGeocoder is installed
 * only for tests whose Config names it, so the other tests run with Robolectric's own geocoder.
 */
package com.synodex.biztrip.newscreen

import android.app.Application
import android.location.Address
import android.location.Geocoder
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.newscreen.fragment.BTFragmentDetailFlightFareInfoList
import com.synodex.biztrip.newscreen.fragment.BTNewHotelDetailSearchFragment
import com.synodex.biztrip.screen.activity.BTBaggageActivity
import com.synodex.biztrip.screen.fragment.dataholder.BTAccomodationDataHolder
import com.synodex.biztrip.support.dialog.BTHtmlInfoDialog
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowDialog

/** B5: searching flights for a request's flight trip (as the new request's submit opens it); the travel policy, a flight's fare policy and baggage. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNewSearchActivityTest {

    /**
     * Points the library at the shared server before each screen is built.
     */
    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    /** A phone's geocoder names the place of the hotel's coordinates; Robolectric's names none. */
    @Implements(Geocoder::class)
    class PhoneGeocoder {
        /**
         * Robolectric runs this in place of Geocoder.getFromLocation. Every coordinate gets a
         * single address with a sub-locality and a sub-admin area, whatever maxResults asks for.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int) =
                listOf(Address(java.util.Locale.US).apply { subLocality = "Genteng"; subAdminArea = "Surabaya" })
    }

    @Test
    fun aFlightTripIsSearchedByItsCodesAndTheFlightsAreListed() {
        // Only the fragment is needed here. searchFlights has already waited for the list to fill.
        val (_, fragment) = searchFlights()

        val sent = server.requests().last { it.path == "/biztrip/flight/list" }.body
        // The body must contain the trip's codes and date adjacent and in this order, exactly as
        // they appear in the journey JSON.
        assertTrue(sent, sent.contains("\"departure_code\":\"CGK\",\"arrival_code\":\"SUB\",\"start_date\":\"2024-07-08\""))
        // The server's answer to this search holds two flights.
        assertEquals(2, fragment.searchRecyclerView.adapter!!.itemCount)
        // The first flight's times as sent: 07:00:00 to 08:35:00.
        assertEquals("07:00 - 08:35", BTTest.laidOutList(fragment.searchRecyclerView).getChildAt(0).findViewById<TextView>(R.id.timeTextView).text.toString())
    }

    @Test
    fun aTrainTripIsSearchedByItsCodesAndTheTrainsAreListed() {
        // This trip JSON is expected to bring up the train fragment, and its codes and date are
        // what the search sends.
        val (_, fragment) = search<BTNewSearchTrainFragment>("""{"service_type_id":2,"detail":{"departures":{"list":[
            {"departure_code":"GMR","arrival_code":"BD","start_date":"2024-07-08"}]}}}""")
        // search waits only for the fragment to appear. The rows arrive later, hence this second
        // wait.
        BTTest.awaitMain { (fragment.searchRecyclerView.adapter?.itemCount ?: 0) > 0 }

        val sent = server.requests().last { it.path == "/biztrip/train/list" }.body
        assertTrue(sent, sent.contains("\"departure_code\":\"GMR\",\"arrival_code\":\"BD\",\"start_date\":\"2024-07-08\""))
        val list = BTTest.laidOutList(fragment.searchRecyclerView)
        // Both trains fit in the laid-out height, so the attached child count equals the two
        // trains returned.
        assertEquals(2, list.childCount)
        assertEquals("Argo Parahyangan - 20", list.getChildAt(0).findViewById<TextView>(R.id.sourceNameTextView).text.toString())
    }

    @Test
    @Config(shadows = [PhoneGeocoder::class])
    fun aHotelTripWithNoHotelListsTheCitysHotelsAndTheChosenOneItsRooms() {
        // hotel_id is empty, so the fragment lists the city's hotels rather than one hotel's
        // rooms.
        val (activity, fragment) = search<BTNewSearchHotelFragment>("""{"service_type_id":3,"detail":{"room_list":{"list":[
            {"hotel_id":"","city":"Surabaya","duration":"2","start_date":"2024-07-08","end_date":"2024-07-10","rooms":1}]}}}""")
        BTTest.awaitMain { (fragment.searchHotelRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val list = BTTest.laidOutList(fragment.searchHotelRecyclerView)
        assertEquals(2, list.childCount)
        assertEquals("Hotel Majapahit", list.getChildAt(0).findViewById<TextView>(R.id.hotelNameTextView).text.toString())

        // Choosing it opens its detail: the hotel's row, the rooms' header and its two rooms.
        list.getChildAt(0).findViewById<View>(R.id.constrainHotel).performClick()
        // Choosing a hotel adds the detail fragment to the same activity's fragment manager, where
        // the wait looks for it.
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTNewHotelDetailSearchFragment } }
        val detail = activity.supportFragmentManager.fragments.first { it is BTNewHotelDetailSearchFragment } as BTNewHotelDetailSearchFragment
        // Four rows: the hotel, the rooms header and two rooms. The two rooms exist only after the
        // room request returns.
        BTTest.awaitMain { (detail.hotelRecyclerView.adapter?.itemCount ?: 0) == 4 }
        // The rooms are asked for the chosen hotel and the two nights searched.
        val rooms = server.requests().last { it.path == "/biztrip/hotel/list" }.body
        // The room request must carry both the chosen hotel's id and the searched start and end
        // dates.
        assertTrue(rooms, rooms.contains("\"start_date\":\"2024-07-08\",\"end_date\":\"2024-07-10\"") && rooms.contains("\"hotel_id\":\"88\""))
    }

    @Test
    fun aHotelTripWithItsHotelChosenListsThatHotelsRooms() {
        // Here the fragment is hosted in a plain AppCompatActivity with no search activity around
        // it. hotel_id is set, so rooms are listed instead of hotels.
        val trip = BTGenerator.generateGson().fromJson("""{"service_type_id":3,"detail":{"room_list":{"list":[
            {"hotel_id":"88","city":"Surabaya","duration":"2","start_date":"2024-07-08","end_date":"2024-07-10","rooms":1}]}}}""", BTTripModel::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BTNewSearchHotelFragment.createFragment(trip)
        // commitNow attaches the fragment synchronously, so the fragment and its views exist
        // before the wait below begins.
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        BTTest.awaitMain { (fragment.searchHotelRecyclerView.adapter?.itemCount ?: 0) > 0 }
        val list = BTTest.laidOutList(fragment.searchHotelRecyclerView)
        // The first row must be a room row. The ?. means a missing view gives the string "null"
        // and fails the assertion instead of throwing.
        assertEquals("Deluxe Double", list.getChildAt(0).findViewById<TextView>(R.id.roomNameTextView)?.text.toString())
    }

    @Test
    fun aHotelsDetailShowsWithNoPlaceNamedForItsCoordinates() {
        // A hotel trip that carries an id and coordinates brings up the hotel detail fragment
        // directly, without a hotel list first.
        val (_, fragment) = search<BTNewHotelDetailSearchFragment>("""{"service_type_id":3,"detail":{"room_list":{"list":[
            {"hotel_id":"88","name":"Hotel Majapahit","city":"Surabaya","duration":"2","start_date":"2024-07-08","end_date":"2024-07-10","star_rating":"4","latitude":"-7.2607","longitude":"112.7384"}]}}}""")
        BTTest.awaitMain { (fragment.hotelRecyclerView.adapter?.itemCount ?: 0) == 4 }
        // Robolectric's geocoder names no place: the hotel's row shows with its city left blank.
        val hotel = BTTest.laidOutList(fragment.hotelRecyclerView).getChildAt(0)
        assertEquals("Hotel Majapahit", hotel.findViewById<TextView>(R.id.hotelNameTextView).text.toString())
        assertEquals("", hotel.findViewById<TextView>(R.id.accomodationCityTextView).text.toString())
    }

    @Test
    fun aResubmitSearchesOnlyTheCanceledTripAgain() {
        // The hotel trip is booked and the flight trip is canceled. With resubmitStatus set, only
        // the canceled flight must be searched again.
        val journey = BTGenerator.generateGson().fromJson("""{"title":"Client visit","trips":[
            {"service_type_id":3,"detail":{"room_list":{"list":[{"hotel_id":"88","status":"booked"}]}}},
            {"service_type_id":1,"detail":{"departures":{"list":[{"id":"GA-312","status":"booking_canceled","departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08"}]}}}]}""",
                BTJourneyModel::class.java).apply { resubmitStatus = "resubmit" }
        // Requests are counted before the build, so the wait looks only at requests this activity
        // made and not at ones left over from earlier tests.
        val before = server.requests().size
        val activity = Robolectric.buildActivity(BTNewSearchActivity::class.java,
                BTNewSearchActivity.createIntent(RuntimeEnvironment.getApplication(), journey)).setup().get()

        BTTest.awaitMain { server.requests().drop(before).any { it.path == "/biztrip/flight/list" } }
        // The manager must hold only the flight fragment. A hotel fragment here would mean the
        // booked trip had been searched again.
        assertEquals(listOf(BTNewSearchFlightFragment::class.java), activity.supportFragmentManager.fragments.map { it.javaClass })
    }

    @Test
    @Config(shadows = [PhoneGeocoder::class])
    fun aRoomChosenOnItsDetailIsTakenForTheHotelTrip() {
        // The trip carries coordinates so that PhoneGeocoder can name a place for the hotel's row.
        val journey = BTGenerator.generateGson().fromJson("""{"title":"Client visit","trips":[{"service_type_id":3,"detail":{"room_list":{"list":[
            {"hotel_id":"88","city":"Surabaya","duration":"2","start_date":"2024-07-08","end_date":"2024-07-10",
            "star_rating":"4","latitude":"-7.2607","longitude":"112.7384"}]}}}]}""", BTJourneyModel::class.java)
        val activity = Robolectric.buildActivity(BTNewSearchActivity::class.java,
                BTNewSearchActivity.createIntent(RuntimeEnvironment.getApplication(), journey)).setup().get()
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTNewHotelDetailSearchFragment } }
        val fragment = activity.supportFragmentManager.fragments.first { it is BTNewHotelDetailSearchFragment } as BTNewHotelDetailSearchFragment
        // The hotel's row, the rooms' header, then the rooms found: Deluxe Double first.
        BTTest.awaitMain { (fragment.hotelRecyclerView.adapter?.itemCount ?: 0) == 4 }
        // Child 2 is the first room, Deluxe Double, because it follows the hotel row and the
        // header.
        BTTest.laidOutList(fragment.hotelRecyclerView).getChildAt(2).findViewById<View>(R.id.detailButton).performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(activity).nextStartedActivityForResult
        // The started intent is used to build a BTDetailRoomActivity, so that its select button
        // can be pressed here.
        val room = Robolectric.buildActivity(BTDetailRoomActivity::class.java, opened.intent).setup().get()
        BTTest.awaitMain { room.roomNameTextView.text.isNotEmpty() }
        // Opened from the search, the room's select button is visible, unlike the view-only case
        // further down.
        assertEquals(View.VISIBLE, room.selectRoomButton.visibility)
        room.selectRoomButton.performClick()
        BTTest.awaitMain { room.isFinishing }
        // The room's result code and data are handed back to the search activity as if the room
        // screen had returned to it.
        shadowOf(activity).receiveResult(opened.intent, shadowOf(room).resultCode, shadowOf(room).resultIntent)

        // The wait ends once the back stack holds two entries. The chosen room must then be first
        // in the room list of the trip held by BTAccomodationDataHolder.
        BTTest.awaitMain { activity.supportFragmentManager.backStackEntryCount == 2 }
        assertEquals("Deluxe Double", BTAccomodationDataHolder.tripModel!!.listTripDetail!!.roomList!!.listTripAccomodation[0].name)
    }

    @Test
    fun aRoomOpenedOnlyToViewHasNoSelectButton() {
        val room = BTGenerator.generateGson().fromJson("""{"id":"HTL-88","name":"Deluxe Double","currency":"IDR","price":500000.0}""", BTTripAccomodationModel::class.java)
        // viewOnly = true is the case in which the select button must be gone.
        val detail = Robolectric.buildActivity(BTDetailRoomActivity::class.java,
                BTDetailRoomActivity.createIntent(RuntimeEnvironment.getApplication(), room, viewOnly = true)).setup().get()
        BTTest.awaitMain { detail.roomNameTextView.text.isNotEmpty() }
        assertEquals(View.GONE, detail.selectRoomButton.visibility)
    }

    /** The search screen opened for a journey of the one [trip] (its JSON), and its tab [T] once shown. */
    private inline fun <reified T : Fragment> search(trip: String): Pair<BTNewSearchActivity, T> {
        // The trip JSON is placed inside a one-trip journey, so callers pass only the trip.
        val journey = BTGenerator.generateGson().fromJson("""{"title":"Client visit","trips":[$trip]}""", BTJourneyModel::class.java)
        val activity = Robolectric.buildActivity(BTNewSearchActivity::class.java,
                BTNewSearchActivity.createIntent(RuntimeEnvironment.getApplication(), journey)).setup().get()
        // The reified T lets the is check match the first fragment of that class or of a subclass.
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is T } }
        // first uses the same is check as the wait, so the cast to T cannot fail.
        return activity to activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /** The flights CGK -> SUB on 2024-07-08, once listed. */
    private fun searchFlights(): Pair<BTNewSearchActivity, BTNewSearchFlightFragment> {
        val (activity, fragment) = search<BTNewSearchFlightFragment>("""{"service_type_id":1,"detail":{"departures":{"list":[
            {"departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08"}]}}}""")
        // Waits for at least one row, so the tests that use this helper can lay the list out right
        // away.
        BTTest.awaitMain { (fragment.searchRecyclerView.adapter?.itemCount ?: 0) > 0 }
        return activity to fragment
    }

    @Test
    fun theInfoButtonShowsTheTravelPolicy() {
        val (activity, _) = searchFlights()
        // On this screen, submitImageButton is the button that opens the travel policy dialog.
        activity.findViewById<View>(R.id.submitImageButton).performClick()
        // ShadowDialog reports the most recent dialog shown. The wait ends once that dialog is a
        // BTHtmlInfoDialog.
        BTTest.awaitMain { ShadowDialog.getLatestDialog() is BTHtmlInfoDialog }
        val text = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.htmlDescription).text.toString()
        assertTrue(text, text.startsWith("Travel policy"))
    }

    @Test
    fun aRefundableFlightsDetailShowsItsFarePolicy() {
        val (activity, fragment) = searchFlights()
        // Clicking the first flight's card starts its detail screen for a result.
        BTTest.laidOutList(fragment.searchRecyclerView).getChildAt(0).findViewById<View>(R.id.detailCardView).performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val detail = Robolectric.buildActivity(BTNewDetailFlightActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        BTTest.awaitMain { detail.contentViewPager.adapter != null }
        // The third tab holds the fare list with its info links.
        detail.contentViewPager.currentItem = 2
        BTTest.awaitMain { detail.supportFragmentManager.fragments.any { it is BTFragmentDetailFlightFareInfoList } }
        val fares = detail.supportFragmentManager.fragments.first { it is BTFragmentDetailFlightFareInfoList } as BTFragmentDetailFlightFareInfoList
        BTTest.awaitMain { fares.fareInfoRecyclerView.adapter != null }
        // Not every fare row has an info view. The first row that has one is clicked to open the
        // fare policy.
        val rows = BTTest.laidOutList(fares.fareInfoRecyclerView)
        (0 until rows.childCount).map { rows.getChildAt(it) }.first { it.findViewById<View>(R.id.infoTextView) != null }
                .findViewById<View>(R.id.infoTextView).performClick()
        BTTest.awaitMain { shadowOf(detail).peekNextStartedActivity() != null }

        // The policy screen is built from the intent the detail started. It must show the route as
        // the departure and arrival codes, followed by the refundable text from the server.
        val policy = Robolectric.buildActivity(BTDetailPolicy::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        BTTest.awaitMain { policy.policyTextView.text.isNotEmpty() }
        assertEquals("CGK - SUB", policy.departureArrivalTextView.text.toString())
        assertTrue(policy.policyTextView.text.toString().startsWith("Refundable up to 24 hours before departure"))
        // The policy request must name the chosen flight's id.
        assertTrue(server.requests().last { it.path == "/biztrip/vendor/policy/list" }.body.contains("\"id\":\"GA-312\""))
    }

    @Test
    fun aChosenFlightsBaggageOffersTheOptionsToEachPassenger() {
        // A chosen flight trip with one passenger and one transit leg. With these, the search
        // screen is expected to show the baggage card.
        val journey = BTGenerator.generateGson().fromJson("""{"title":"Client visit","trips":[{"service_type_id":1,"vendor_id":1,
            "passengers":[{"user_id":12,"user_company_id":3,"first_name":"Dina","last_name":"Pratama"}],"detail":{"departures":{"list":[
            {"id":"GA-312","name":"Garuda Indonesia","departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08","end_date":"2024-07-08",
            "start_time":"07:00:00","end_time":"08:35:00","transit_data":[{"code":"GA 312","departure_code":"CGK","arrival_code":"SUB","journey_id":1}]}]}}}]}""",
                BTJourneyModel::class.java)
        val activity = Robolectric.buildActivity(BTNewSearchActivity::class.java,
                BTNewSearchActivity.createIntent(RuntimeEnvironment.getApplication(), journey)).setup().get()
        // The card may not exist yet, and findViewById returns null until it does, hence the safe
        // call and the comparison with true.
        BTTest.awaitMain { activity.findViewById<View>(R.id.baggageCardView)?.isShown == true }
        activity.findViewById<View>(R.id.baggageCardView).performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }

        val baggage = Robolectric.buildActivity(BTBaggageActivity::class.java, shadowOf(activity).nextStartedActivityForResult.intent).setup().get()
        BTTest.awaitMain { (baggage.baggageRecyclerView.adapter?.itemCount ?: 0) > 0 }
        // The passenger's row is expected at position 1 of the baggage list.
        val passenger = BTTest.laidOutList(baggage.baggageRecyclerView).getChildAt(1)
        assertEquals("Dina Pratama", passenger.findViewById<TextView>(R.id.passangerNameTextView).text.toString())
        // Each passenger row holds its own nested list, which must offer the three baggage options
        // from the server.
        assertEquals(3, passenger.findViewById<RecyclerView>(R.id.baggageRecyclerView).adapter!!.itemCount)
    }
}
