/*
 * Opens BTNewDetailFlightActivity on a flight parsed from JSON with the app's own Gson. One test
 * checks that the screen shows three tabs and hands the flight back as its result when it is
 * chosen; the other checks that the price tab totals every fare. The view pager's adapter and the
 * fare fragment are waited for rather than assumed to exist once setup returns. The fare fragment
 * is reached by searching the activity's fragment manager after the pager moves to its tab.
 */
package com.synodex.biztrip.newscreen

import android.app.Activity
import android.app.Application

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.newscreen.fragment.BTFragmentDetailFlightFareInfoList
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

/** B6: a searched flight's detail (flight, facilities, price tabs) and choosing it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTNewDetailFlightActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication())

    @Test
    fun theFlightIsShownInThreeTabsAndSelectingItReturnsIt() {
        // BTGenerator's Gson maps the snake_case JSON names onto the model the same way the app
        // parses server data.
        val flight = BTGenerator.generateGson().fromJson("""{"id":"GA-312","name":"Garuda Indonesia","code":"GA 312","price":1450000.0,
            "departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08","start_time":"07:00","end_time":"08:35","transit_data":[],"fare_info":[]}""",
                BTTripTransportationModel::class.java)
        val activity = Robolectric.buildActivity(BTNewDetailFlightActivity::class.java,
                BTNewDetailFlightActivity.createIntent(RuntimeEnvironment.getApplication(), flight)).setup().get()

        BTTest.awaitMain { activity.contentViewPager.adapter != null }
        assertEquals(3, activity.contentTabLayout.tabCount)

        // onSelectItem is called directly instead of clicking a button. The flight must come back
        // under EXTRA_SELECTED_FLIGHT with RESULT_OK once the activity finishes.
        activity.onSelectItem()
        BTTest.awaitMain { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val chosen = shadowOf(activity).resultIntent.getParcelableExtra<BTTripTransportationModel>(BTNewDetailFlightActivity.EXTRA_SELECTED_FLIGHT)
        assertEquals("GA-312", chosen!!.id)
    }

    @Test
    fun thePriceTabTotalsEveryFare() {
        // Two fares of one adult each: 1,450,000 plus 1,250,000 gives 2,700,000, and that total is
        // what the price tab must show.
        val flight = BTGenerator.generateGson().fromJson("""{"id":"GA-312","name":"Garuda Indonesia","code":"GA 312","currency":"IDR","price":2700000.0,"transit_data":[],
            "fare_info":[{"journey_id":1,"price":{"adult":1450000.0,"total_adult":1},"policy":{}},{"journey_id":2,"price":{"adult":1250000.0,"total_adult":1},"policy":{}}]}""",
                BTTripTransportationModel::class.java)
        val activity = Robolectric.buildActivity(BTNewDetailFlightActivity::class.java,
                BTNewDetailFlightActivity.createIntent(RuntimeEnvironment.getApplication(), flight)).setup().get()
        BTTest.awaitMain { activity.contentViewPager.adapter != null }
        // Index 2 is the third tab, which holds the fare list and its total.
        activity.contentViewPager.currentItem = 2
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTFragmentDetailFlightFareInfoList } }
        val fares = activity.supportFragmentManager.fragments.first { it is BTFragmentDetailFlightFareInfoList } as BTFragmentDetailFlightFareInfoList
        BTTest.awaitMain { fares.totalPriceTextView.text.isNotEmpty() }
        // The expected text puts the currency code directly in front of the comma-grouped amount,
        // with no space between them.
        assertEquals("IDR2,700,000", fares.totalPriceTextView.text.toString())
    }
}
