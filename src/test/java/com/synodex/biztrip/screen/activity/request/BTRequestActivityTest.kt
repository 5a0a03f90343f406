package com.synodex.biztrip.screen.activity.request

import android.app.Application

import androidx.appcompat.app.AppCompatActivity

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.activity.voucher.BTVoucherActivity
import com.synodex.biztrip.screen.fragment.home.BTHomeFragment
import com.synodex.biztrip.screen.fragment.request.plan.BTRequestPlanFragment
import com.synodex.biztrip.support.extension.BTJourneyLayout
import com.synodex.biztrip.support.extension.BTTripTransportationLayout
import com.synodex.biztrip.utilities.BTGenerator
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

/** B8: without the simple flow the home's + opens the older three-step request at its plan step; a sent request opens at its document step; a manual flight's airline. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTRequestActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun plusOpensThePlanStepWithTheFirstDomesticTransportation() {
        val asked = server.requests().count { it.path == "/biztrip/config/transportation/type" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, BTHomeFragment()).commitNow()
        host.findViewById<android.view.View>(R.id.fragment_home_buttom_menu_main_action_image_button).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BTRequestActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, intent).setup().get()
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTRequestPlanFragment } }
        val plan = activity.supportFragmentManager.fragments.first { it is BTRequestPlanFragment } as BTRequestPlanFragment
        BTTest.awaitMain { plan.requestLayout.transportTypeSelectTextView.text.toString() == "Flight" }
        assertEquals(asked + 1, server.requests().count { it.path == "/biztrip/config/transportation/type" })
    }

    /** The plan step of a new request with the second account's [settings] on (its manual input, 34, is off). */
    private fun openPlan(vararg settings: String): BTRequestPlanFragment {
        settings.forEach { JJUJojoSharePreference.putDataBoolean(it, true) }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(app)).setup().get()
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTRequestPlanFragment } }
        val plan = activity.supportFragmentManager.fragments.first { it is BTRequestPlanFragment } as BTRequestPlanFragment
        BTTest.awaitMain { plan.requestLayout.transportTypeSelectTextView.text.toString() == "Flight" }
        return plan
    }

    @Test
    fun projectCodeOffersTheCompanysProjectCodesAndCostCenters() {
        val plan = openPlan("features_biztrip_32")
        assertEquals(android.view.View.VISIBLE, plan.requestLayout.projectCodeLinearLayout.visibility)
        plan.requestLayout.projectCodeTextView.performClick()
        BTTest.awaitMain { shadowOf(plan.requireActivity()).peekNextStartedActivity() != null }
        val groups = shadowOf(plan.requireActivity()).nextStartedActivity.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        assertEquals(listOf("Project Code" to listOf("PRJ-2026-014 Warehouse expansion", "PRJ-2026-021 Surabaya store opening"),
                "Cost Center" to listOf("CC-310 Sales", "CC-420 Operations")), groups.map { it.name to it.availableChildList.map { c -> c.name } })
    }

    @Test
    fun additionalFormShowsTheTransportationsFormFields() {
        val plan = openPlan("features_biztrip_36")
        BTTest.awaitMain { plan.requestLayout.additionalLayout.visibility == android.view.View.VISIBLE }
        assertEquals(listOf("Customer visited *"), StartPath.textsOf(plan.requestLayout.additionalLayout))
        val sent = server.requests().last { it.path == "/biztrip/config/form/transportation/detail-form" }.body
        assertTrue(sent, sent.replace(" ", "").contains("\"transportations\":{\"id\":1}"))
    }

    @Test
    fun journeyTypeOffersOneWayReturnAndRoundTrip() {
        val plan = openPlan("features_biztrip_38")
        plan.getJourneyListLayout().addJourneyLayout.performClick()
        BTTest.awaitMain { StartPath.first(plan.getJourneyListLayout(), BTJourneyLayout::class.java) != null }
        val journey = StartPath.first(plan.getJourneyListLayout(), BTJourneyLayout::class.java)!!
        assertEquals(android.view.View.VISIBLE, journey.journeyTypeLinearLayout.visibility)
        journey.journeyTypeTextView.performClick()
        BTTest.awaitMain { shadowOf(plan.requireActivity()).peekNextStartedActivity() != null }
        val types = shadowOf(plan.requireActivity()).nextStartedActivity.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        assertEquals(listOf("Pergi", "Pulang", "Pulang-Pergi"), types.map { it.name })
    }

    @Test
    fun theDocumentStepsFlightStatusOpensItsTicketWithItsJourney() {
        val intent = BTRequestActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("Data", BTRequestModel(id = 5103))
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, intent).setup().get()
        BTTest.awaitMain { activity.findViewById<android.view.View>(R.id.statusImageView) != null }
        activity.findViewById<android.view.View>(R.id.statusImageView).performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }

        val voucher = Robolectric.buildActivity(BTVoucherActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(1, voucher.viewPager.adapter!!.count)
        assertEquals(9301L, voucher.intent.getParcelableExtra<BTJourneyModel>(BTVoucherActivity.EXTRA_JOURNEY_MODEL)!!.listTrip[0].id)
    }

    @Test
    fun aManualFlightsNameIsPickedFromTheAirlines() {
        JJUJojoSharePreference.putDataBoolean("features_biztrip_34", true)
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The plan step's next hands the transport step the request with the journeys the trip structure gave.
        val request = BTGenerator.generateGson().fromJson("""{"status":"ready","journies":[{"title":"Client visit","trips":[{"service_type_id":1,
            "detail":{"departures":{"list":[{"departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08"}]}}}]}]}""", BTRequestModel::class.java)
        activity.openTransportFragment(request, 402)
        BTTest.awaitMain { StartPath.first(activity.window.decorView, BTTripTransportationLayout::class.java) != null }
        StartPath.first(activity.window.decorView, BTTripTransportationLayout::class.java)!!.manualFlightNameTextView.performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val airlines = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        assertEquals(listOf("Garuda Indonesia", "Citilink", "Lion Air", "Batik Air", "Singapore Airlines"), airlines.map { it.name })
    }
}
