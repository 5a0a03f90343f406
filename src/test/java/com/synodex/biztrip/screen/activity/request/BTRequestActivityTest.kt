/*
 * Drives the request screen under Robolectric against one stub server, which is started lazily in
 * the first setUp and stopped after the whole class. The screen is reached in three ways: from the
 * home fragment's main action button, from an intent a host started, or directly through
 * createIntent, sometimes with a request under "Data". Helpers answer each screen the activity
 * starts for a result by building an answer intent and feeding it back with receiveResult. They
 * then idle the main looper so the callbacks run before the next action. Checks read both the
 * shown views and the JSON bodies the server recorded, found by request path and usually the last
 * one sent.
 */
package com.synodex.biztrip.screen.activity.request

import android.app.Activity
import android.app.Application
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTransportationTypeModeModel
import com.synodex.biztrip.screen.activity.voucher.BTVoucherActivity
import com.synodex.biztrip.screen.activity.BTTripTransportationListPickerActivity
import com.synodex.biztrip.screen.fragment.home.BTHomeFragment
import com.synodex.biztrip.screen.fragment.home.BTHomeRouter
import com.synodex.biztrip.screen.fragment.request.document.BTRequestDocumentFragment
import com.synodex.biztrip.screen.fragment.request.plan.BTRequestPlanFragment
import com.synodex.biztrip.screen.fragment.request.transport.BTRequestTransportFragment
import com.synodex.biztrip.support.extension.BTJourneyLayout
import com.synodex.biztrip.support.extension.BTTripTransportationLayout
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.support.dialog.JJULoadingAlertDialog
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
import org.robolectric.shadows.ShadowDialog

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * B8: without the simple flow the home's + opens the older three-step request at its plan step; a sent request opens at its
 * document step; a manual flight's airline. Raka's request goes through plan, transport (the flight searched) and document;
 * a draft is listed, edited and deleted; a listed draft opens itself.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTRequestActivityTest {

    @Before
    fun setUp() {
        // The same server instance is passed to every test, so its recorded requests pile up
        // across tests. For that reason the checks count against an earlier total or take the last
        // body sent to a path.
        BTTest.start(RuntimeEnvironment.getApplication(), server)
        // The request screens of earlier tests are never destroyed: without a new broadcast manager their delete receivers
        // would delete their requests too when this test's screen deletes.
        StartPath.forget(LocalBroadcastManager::class.java, field = "mInstance")
    }

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun plusOpensThePlanStepWithTheFirstDomesticTransportation() {
        // Takes the count before acting because earlier tests may already have asked for the
        // types. The final assertion expects exactly one more call.
        val asked = server.requests().count { it.path == "/biztrip/config/transportation/type" }
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, BTHomeFragment()).commitNow()
        // The click must start the request screen. Its recorded intent is then replayed into a
        // real BTRequestActivity build.
        host.findViewById<android.view.View>(R.id.fragment_home_buttom_menu_main_action_image_button).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BTRequestActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, intent).setup().get()
        // The plan fragment may not be present right after setup(), so the test waits on the main
        // looper before looking it up.
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTRequestPlanFragment } }
        val plan = activity.supportFragmentManager.fragments.first { it is BTRequestPlanFragment } as BTRequestPlanFragment
        // "Flight" in the type field shows that the transportation types came back and the first
        // one was selected.
        BTTest.awaitMain { plan.requestLayout.transportTypeSelectTextView.text.toString() == "Flight" }
        assertEquals(asked + 1, server.requests().count { it.path == "/biztrip/config/transportation/type" })
    }

    /** The plan step of a new request with the second account's [settings] on (its manual input, 34, is off). */
    private fun openPlan(vararg settings: String): BTRequestPlanFragment {
        // Each setting is written before the activity is built, so the plan sees it when it first
        // opens.
        settings.forEach { JJUJojoSharePreference.putDataBoolean(it, true) }
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(app)).setup().get()
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTRequestPlanFragment } }
        val plan = activity.supportFragmentManager.fragments.first { it is BTRequestPlanFragment } as BTRequestPlanFragment
        BTTest.awaitMain { plan.requestLayout.transportTypeSelectTextView.text.toString() == "Flight" }
        return plan
    }

    @Test
    fun aPlanWhoseTransportationIsNotOfferedForItsTypeOpensUnchanged() {
        // A domestic request saved with a transportation (id 9, "Ship") that the offered modes no longer hold.
        val model = BTRequestModel(type = 1, transportationType = BTTransportationTypeModeModel(id = 9, name = "Ship"))
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("Data", model)).setup().get()
        val plan = step<BTRequestPlanFragment>(activity)
        // The loading dialog being gone marks the end of the mode request. Only after that does an
        // empty type field show that nothing replaced the saved "Ship".
        BTTest.awaitMain { ShadowDialog.getShownDialogs().none { it is JJULoadingAlertDialog && it.isShowing } }
        // The modes came and none was chosen in its place: the plan stays as it opened.
        assertEquals("", plan.requestLayout.transportTypeSelectTextView.text.toString())
    }

    @Test
    fun leavingTheTamiScreenWithoutAnAnswerLeavesThePlanUsable() {
        val plan = openPlan()
        BTTest.awaitMain { ShadowDialog.getShownDialogs().none { it is JJULoadingAlertDialog && it.isShowing } }
        // Back from the Tami question: no answer, so nothing is submitted and no loading stays up.
        plan.onActivityResult(BTConstant.KEY_TAMI_DIALOG, Activity.RESULT_CANCELED, null)
        // Runs any work posted by the cancelled result before the loading dialog is checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(ShadowDialog.getShownDialogs().none { it is JJULoadingAlertDialog && it.isShowing })
    }

    @Test
    fun projectCodeOffersTheCompanysProjectCodesAndCostCenters() {
        // features_biztrip_32 turns on the project-code row that the visibility check expects.
        val plan = openPlan("features_biztrip_32")
        assertEquals(android.view.View.VISIBLE, plan.requestLayout.projectCodeLinearLayout.visibility)
        plan.requestLayout.projectCodeTextView.performClick()
        BTTest.awaitMain { shadowOf(plan.requireActivity()).peekNextStartedActivity() != null }
        // Each JJUPickerModel in the list is a group: its name is the heading and its
        // availableChildList holds the selectable entries.
        val groups = shadowOf(plan.requireActivity()).nextStartedActivity.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        assertEquals(listOf("Project Code" to listOf("PRJ-2026-014 Warehouse expansion", "PRJ-2026-021 Surabaya store opening"),
                "Cost Center" to listOf("CC-310 Sales", "CC-420 Operations")), groups.map { it.name to it.availableChildList.map { c -> c.name } })
    }

    @Test
    fun additionalFormShowsTheTransportationsFormFields() {
        val plan = openPlan("features_biztrip_36")
        // The additional form only becomes visible after its detail-form request is answered, so
        // the test waits for it.
        BTTest.awaitMain { plan.requestLayout.additionalLayout.visibility == android.view.View.VISIBLE }
        assertEquals(listOf("Customer visited *"), StartPath.textsOf(plan.requestLayout.additionalLayout))
        // Spaces are removed before matching, so the check does not depend on how the body's JSON
        // is spaced.
        val sent = server.requests().last { it.path == "/biztrip/config/form/transportation/detail-form" }.body
        assertTrue(sent, sent.replace(" ", "").contains("\"transportations\":{\"id\":1}"))
    }

    @Test
    fun journeyTypeOffersOneWayReturnAndRoundTrip() {
        val plan = openPlan("features_biztrip_38")
        // The journey-type field lives inside a journey row, so a row has to be added before it
        // can be clicked.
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
        // Only the id is passed in. The journey 9301 checked below can only come from what the
        // screen loads for that id.
        val intent = BTRequestActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("Data", BTRequestModel(id = 5103))
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, intent).setup().get()
        BTTest.awaitMain { activity.findViewById<android.view.View>(R.id.statusImageView) != null }
        activity.findViewById<android.view.View>(R.id.statusImageView).performClick()
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivity() != null }

        // Replays the started intent into a real voucher screen. That screen must show one page
        // and carry the journey whose first trip has id 9301.
        val voucher = Robolectric.buildActivity(BTVoucherActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(1, voucher.viewPager.adapter!!.count)
        assertEquals(9301L, voucher.intent.getParcelableExtra<BTJourneyModel>(BTVoucherActivity.EXTRA_JOURNEY_MODEL)!!.listTrip[0].id)
    }

    @Test
    fun aManualFlightsNameIsPickedFromTheAirlines() {
        // Turns on manual input (34) before the activity is built, so the transport step offers
        // the manual flight name field.
        JJUJojoSharePreference.putDataBoolean("features_biztrip_34", true)
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // The plan step's next hands the transport step the request with the journeys the trip structure gave.
        val request = BTGenerator.generateGson().fromJson("""{"status":"ready","journies":[{"title":"Client visit","trips":[{"service_type_id":1,
            "detail":{"departures":{"list":[{"departure_code":"CGK","arrival_code":"SUB","start_date":"2024-07-08"}]}}}]}]}""", BTRequestModel::class.java)
        // Skips the plan step and opens the transport step directly with the parsed request and
        // the code 402.
        activity.openTransportFragment(request, 402)
        BTTest.awaitMain { StartPath.first(activity.window.decorView, BTTripTransportationLayout::class.java) != null }
        StartPath.first(activity.window.decorView, BTTripTransportationLayout::class.java)!!.manualFlightNameTextView.performClick()
        // The airline list is read straight from the intent that was started for a result. No
        // answer is sent back.
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val airlines = shadowOf(activity).nextStartedActivityForResult.intent.getParcelableArrayListExtra<JJUPickerModel>("Data")!!
        assertEquals(listOf("Garuda Indonesia", "Citilink", "Lion Air", "Batik Air", "Singapore Airlines"), airlines.map { it.name })
    }

    /** The screen [activity] opened last for a result, answered as it answers: [resultCode] with what [data] makes of its intent. */
    private fun answer(activity: Activity, resultCode: Int, data: (Intent) -> Intent) {
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val started = shadowOf(activity).nextStartedActivityForResult
        // receiveResult delivers the answer to the intent that was actually started, so the
        // activity gets its own request code. The answer is built from that same intent, which
        // lets a picker answer choose among the items the picker was offered.
        shadowOf(activity).receiveResult(started.intent, resultCode, data(started.intent))
        // Without this idle the result's callbacks might not have run before the next click.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The picker's answer: the offered item named (or coded) [name]. */
    private fun picked(name: String): (Intent) -> Intent =
            { Intent().putExtra("Data", it.getParcelableArrayListExtra<JJUPickerModel>("Data")!!.first { m -> m.name == name || m.code == name }) }

    /**
     * Builds a location answer that carries the address, the province and the coordinates under
     * the keys "address", "province", "Latitude" and "Longitude".
     */
    private fun place(address: String, province: String, latitude: Double, longitude: Double): (Intent) -> Intent =
            { Intent().putExtra("address", address).putExtra("province", province).putExtra("Latitude", latitude).putExtra("Longitude", longitude) }

    /**
     * A date answer is the chosen day as epoch milliseconds under "Data".
     */
    private fun day(date: Calendar): (Intent) -> Intent = { Intent().putExtra("Data", date.timeInMillis) }

    /** The plan's form field (the transportation's "Customer visited"). */
    private fun customer(plan: BTRequestPlanFragment): EditText? =
            plan.requestLayout.additionalLayout.findViewById(com.synodex.jojoutilitieslib.R.id.additional_input_row_edit_text)

    /**
     * Waits until a fragment of type T has a view, because callers go straight into requireView.
     * reified lets the is-check on T run at runtime.
     */
    private inline fun <reified T : Fragment> step(activity: AppCompatActivity): T {
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return activity.supportFragmentManager.fragments.first { it is T } as T
    }

    /**
     * Every click is followed by an idle, so started activities, dialogs and posted updates are in
     * place for the next step.
     */
    private fun click(view: View) {
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Sets the most recently shown dialog to the given hour and minute 0, then presses its
     * positive button. If the previous click opened no TimePickerDialog, the cast throws.
     */
    private fun time(hour: Int) {
        (ShadowDialog.getLatestDialog() as TimePickerDialog).apply { updateTime(hour, 0) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Raka's plan of a flight Jakarta -> Denpasar in two weeks, submitted: the saved request at its transport step. */
    private fun planAFlight(activity: BTRequestActivity, title: String): BTRequestTransportFragment {
        submitAPlan(activity, title)
        // The submit is followed by two confirmations, and only then is the transport step
        // awaited. The tests that expect a warning instead confirm once.
        StartPath.confirm()
        StartPath.confirm()
        return step(activity)
    }

    /** Fills Raka's plan of one journey from Jakarta by [mode], leaving in two weeks at 07:00 and returning [returnDays] later at 18:00, and submits it. */
    private fun submitAPlan(activity: BTRequestActivity, title: String, destination: (Intent) -> Intent = place("Denpasar", "Bali", -8.65, 115.22), mode: String = "Flight", returnDays: Int = 0) {
        // The plan fragment must have a view before its fields are filled.
        val plan = step<BTRequestPlanFragment>(activity)
        // The form field appears only after the transportation's form has loaded, so the test
        // waits for it before typing.
        BTTest.awaitMain { customer(plan) != null }
        customer(plan)!!.setText("PT Sinar Jaya")
        click(plan.requestLayout.projectCodeTextView)
        // Answers the project-code picker with its first group cut down to its first child, so
        // exactly one code is chosen.
        answer(activity, 111) { Intent().putExtra("Data", it.getParcelableArrayListExtra<JJUPickerModel>("Data")!![0].apply { availableChildList = availableChildList.take(1).toMutableList() }) }
        plan.requestLayout.descriptionEditText.setText(title)
        click(plan.getJourneyListLayout().addJourneyLayout)
        // The row that was just added is the first BTJourneyLayout found in the list.
        val journey = StartPath.first(plan.getJourneyListLayout(), BTJourneyLayout::class.java)!!
        // Departure is 14 days from now. For example, with returnDays = -1 the return falls one
        // day before the departure, which is the case the taxi test checks.
        val departure = Calendar.getInstance().apply { add(Calendar.DATE, 14) }
        // Each picker click is immediately followed by its answer, because answer takes the screen
        // started most recently.
        click(journey.journeyOriginTextView); answer(activity, 105, place("Jakarta", "DKI Jakarta", -6.2, 106.8))
        click(journey.journeyDestinationTextView); answer(activity, 105, destination)
        click(journey.journeyModaTransportTextView); answer(activity, 111, picked(mode))
        click(journey.journeyDepartureDateTextView); answer(activity, 110, day(departure))
        click(journey.journeyDepartureTimeTextView); time(7)
        // Clones the departure before adding returnDays so that the departure Calendar keeps its
        // own date.
        click(journey.journeyReturnDateTextView); answer(activity, 110, day((departure.clone() as Calendar).apply { add(Calendar.DATE, returnDays) }))
        click(journey.journeyReturnTimeTextView); time(18)
        // Every plan is answered with the journey type "Pergi".
        click(journey.journeyTypeTextView); answer(activity, 111, picked("Pergi"))
        // The submit is clicked only after all journey fields are set, so the plan is sent
        // complete.
        click(plan.requireView().findViewById(R.id.submitButton))
    }

    /** Books the suggested flight of the transport step: airports CGK -> DPS (or the stations [from] -> [to] of a train), date, then the first one found. */
    private fun bookTheFlight(activity: BTRequestActivity, transport: BTRequestTransportFragment, date: Calendar, from: String = "CGK", to: String = "DPS") {
        // The transport step's trip row may be added after the fragment's view exists, so the test
        // waits for it.
        BTTest.awaitMain { StartPath.first(transport.requireView(), BTTripTransportationLayout::class.java) != null }
        val trip = StartPath.first(transport.requireView(), BTTripTransportationLayout::class.java)!!
        // The origin and the destination are each picked by name or by code, using the same picked
        // helper.
        click(trip.findViewById(R.id.fromTextView)); answer(activity, 111, picked(from))
        click(trip.findViewById(R.id.destinationTextView)); answer(activity, 111, picked(to))
        click(trip.findViewById(R.id.departureDateTextView)); answer(activity, 110, day(date))
        // This click starts the search screen for a result. Its intent is built into a real list
        // picker, so the first result actually found is the one booked.
        click(trip.findViewById(R.id.transportationNameTextView))
        BTTest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val search = shadowOf(activity).nextStartedActivityForResult.intent
        val flights = Robolectric.buildActivity(BTTripTransportationListPickerActivity::class.java, search).setup().get()
        // Clicks the content of the first laid-out row, which sets the picker's result.
        click(BTTest.laidOutList(flights.window.decorView).getChildAt(0).findViewById(R.id.contentLayout))
        // Passes the picker's own result code and intent back to the request screen as the answer
        // to the search intent.
        shadowOf(activity).receiveResult(search, shadowOf(flights).resultCode, shadowOf(flights).resultIntent)
    }

    @Test
    fun anOverseasPlanSubmittedWithNoJourneyAsksForOne() {
        // Raka has his passport data: with no journey there is nothing to hold it against.
        BTTest.signIn("raka@welverix.example", "raka1234")
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val plan = step<BTRequestPlanFragment>(activity)
        BTTest.awaitMain { customer(plan) != null }
        // Switching to overseas reloads data behind a loading dialog, so the next step waits for
        // that dialog to close.
        click(plan.requestLayout.overseasTypeImageButton)
        BTTest.awaitMain { ShadowDialog.getShownDialogs().none { it is JJULoadingAlertDialog && it.isShowing } }
        click(plan.requestLayout.projectCodeTextView)
        answer(activity, 111) { Intent().putExtra("Data", it.getParcelableArrayListExtra<JJUPickerModel>("Data")!![0].apply { availableChildList = availableChildList.take(1).toMutableList() }) }
        plan.requestLayout.descriptionEditText.setText("Expo Singapore")
        click(plan.requireView().findViewById(R.id.submitButton))
        // The submit gets a single confirmation, after which a warning is expected instead of the
        // transport step.
        StartPath.confirm()
        assertEquals("Please add at least one journey.", StartPath.shownWarning())
    }

    @Test
    fun aTaxiReturningTheDayBeforeItLeavesIsWarned() {
        BTTest.signIn("raka@welverix.example", "raka1234")
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Leaves at 07:00 and returns the day before, at 18:00.
        submitAPlan(activity, "Client visit", place("Bogor", "Jawa Barat", -6.6, 106.8), "Taxi", -1)
        // A single confirmation is expected here too; the dates are checked before the plan would
        // be saved.
        StartPath.confirm()
        assertEquals("The return date cannot be earlier than the departure date.", StartPath.shownWarning())
    }

    @Test
    fun rakasFlightPlanIsSavedSuggestedBookedAsSearchedAndShownAtItsDocumentStep() {
        BTTest.signIn("raka@welverix.example", "raka1234")
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        // Returns at the transport step only after the plan has been saved through the server.
        val transport = planAFlight(activity, "Distributor visit Bali")

        // The create body must carry the typed title, the chosen destination's address and a mode
        // with id 8.
        val created = server.requests().last { it.path == "/biztrip/request/create" }.body
        assertTrue(created, created.contains("\"title\":\"Distributor visit Bali\"") && created.contains("\"address\":\"Denpasar\"") && created.contains("\"mode\":{\"id\":8,"))
        // Recomputed with the same 14-day offset as the plan's departure, so the date searched and
        // booked matches the planned day.
        val date = Calendar.getInstance().apply { add(Calendar.DATE, 14) }
        bookTheFlight(activity, transport, date)
        click(transport.requireView().findViewById(R.id.bookingButton))
        BTTest.awaitMain { activity.isFinishing }

        // Formatted in the US locale so the digits match the dates in the server's JSON.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date.time)
        val booked = server.requests().last { it.path == "/biztrip/request/journey/trip/submit" }.body
        // The booked body must name flight GA 312 and start on the searched day.
        assertTrue(booked, booked.contains("\"code\":\"GA 312\"") && booked.contains("\"start_date\":\"$day\""))
        // The flight and its leg go from the searched airport to the searched one on the searched day.
        assertTrue(booked, booked.contains("\"arrival_code\":\"DPS\",\"arrival_name\":\"Ngurah Rai\",\"arrival_city\":\"Denpasar\"")
                && booked.contains("\"departure_code\":\"CGK\",\"arrival_code\":\"DPS\"") && booked.contains("\"arrival_date\":\"$day\"") && !booked.contains("SUB"))
        // The finished screen returns 403 together with the sent request. That request is reused
        // below to reopen it.
        assertEquals(403, shadowOf(activity).resultCode)
        val sent = shadowOf(activity).resultIntent.getParcelableExtra<BTRequestModel>("Data")!!

        // Opened again from the list: the sent request at its document step, with its flight.
        val again = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication()).putExtra("Data", sent)).setup().get()
        // Opened with the sent request, the screen must land on the document step rather than the
        // plan.
        val document = step<BTRequestDocumentFragment>(again)
        BTTest.awaitMain { StartPath.textsOf(document.requireView()).contains("Garuda Indonesia - GA 312") }
        assertTrue(StartPath.textsOf(document.requireView()).toString(), StartPath.textsOf(document.requireView()).containsAll(listOf("Jakarta, DKI Jakarta", "Denpasar, Bali")))
    }

    @Test
    fun aDraftIsEditedFromItsPlanAndDeleted() {
        BTTest.signIn("raka@welverix.example", "raka1234")
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        planAFlight(activity, "Distributor visit")
        // The saved request is listed, newest first.
        assertEquals("Distributor visit", titles(home().second)[0])
        // Reset sends the draft back to the list, which opens it again at its plan.
        click(step<BTRequestTransportFragment>(activity).requireView().findViewById(R.id.resetButton))
        StartPath.confirm()
        // Reset finishes the screen with 405 and puts the draft under "Data".
        assertEquals(405, shadowOf(activity).resultCode)
        val draft = shadowOf(activity).resultIntent.getParcelableExtra<BTRequestModel>("Data")!!
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The router, given the draft and true, starts a request screen on the host. That started
        // intent is replayed here.
        BTHomeRouter(host).openDetailRequestBizTrav(draft, true)
        val edit = Robolectric.buildActivity(BTRequestActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val plan = step<BTRequestPlanFragment>(edit)
        // The plan shows the draft as saved, its form's answer too.
        BTTest.awaitMain { customer(plan)?.text.toString() == "PT Sinar Jaya" }
        assertEquals("Distributor visit", plan.requestLayout.descriptionEditText.text.toString())
        plan.requestLayout.descriptionEditText.setText("Distributor visit and training")
        click(plan.requireView().findViewById(R.id.submitButton))
        // Two confirmations, as for a new plan, bring the edited draft to its transport step.
        StartPath.confirm()
        StartPath.confirm()
        val transport = step<BTRequestTransportFragment>(edit)
        val id = draft.id
        // A positive id shows the draft was saved by the server. The update and delete bodies
        // below must carry that same id.
        assertTrue(id > 0)
        val updated = server.requests().last { it.path == "/biztrip/request/update" }.body
        // The update body must keep the draft's id and carry the new title.
        assertTrue(updated, updated.contains("\"id\":$id,") && updated.contains("\"title\":\"Distributor visit and training\""))

        click(transport.requireView().findViewById(R.id.deleteButton))
        StartPath.confirm()
        BTTest.awaitMain { edit.isFinishing }
        // Deleting finishes the screen with 404, and the delete body names only this request.
        assertEquals(404, shadowOf(edit).resultCode)
        assertEquals("{\"requests\":[{\"id\":$id}]}", server.requests().last { it.path == "/biztrip/request/delete" }.body)
        // A list loaded now no longer holds it.
        val listed = titles(home().second)
        // "Expo Singapore" has to remain in the list, which shows the list loaded and that only
        // the deleted draft is gone.
        assertTrue(listed.toString(), listed.contains("Expo Singapore") && !listed.contains("Distributor visit and training"))
    }

    @Test
    fun aSavedRequestIsListedOnItsJourneysDatesAtWhatItsBookedTripsCost() {
        BTTest.signIn("raka@welverix.example", "raka1234")
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, BTRequestActivity.createIntent(RuntimeEnvironment.getApplication())).setup().get()
        val transport = planAFlight(activity, "Sales meeting Bali")
        val date = Calendar.getInstance().apply { add(Calendar.DATE, 14) }
        // Saved: a draft listed on its journey's departure day, with no price before a trip is booked.
        val day = SimpleDateFormat("dd/MM/yy", Locale.getDefault()).format(date.time)
        assertEquals(listOf(day, "No estimated price", "Draft"), listed("Sales meeting Bali"))
        // Books the same day as the plan's departure, so the row's date stays the same after
        // booking.
        bookTheFlight(activity, transport, date)
        click(transport.requireView().findViewById(R.id.bookingButton))
        BTTest.awaitMain { activity.isFinishing }
        // Booked: in process, at the booked flight's price.
        assertEquals(listOf(day, "IDR1,450,000", "In process"), listed("Sales meeting Bali"))
    }

    /** The date, price and status of the request titled [title] in a home list loaded now. */
    private fun listed(title: String): List<String> = rows(home().second).first { it.findViewById<TextView>(R.id.adapter_request_name)?.text.toString() == title }
            .let { listOf(it.findViewById<TextView>(R.id.adapter_request_date).text.toString(), it.findViewById<TextView>(R.id.adapter_price).text.toString(),
                    it.findViewById<TextView>(R.id.adapter_request_status).text.toString()) }

    @Test
    fun aTrainJourneyIsSuggestedATrainAndBooksIt() {
        BTTest.signIn("raka@welverix.example", "raka1234")
        val (host, list) = home()
        // Clicking the row starts the request screen on the host, which is then built from that
        // started intent.
        rows(list).first { it.findViewById<TextView>(R.id.adapter_request_name)?.text.toString() == "Training Bandung" }.performClick()
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, shadowOf(host).nextStartedActivityForResult.intent).setup().get()
        val transport = step<BTRequestTransportFragment>(activity)
        // The journey's trip is a train: it is booked from stations, among the trains found.
        bookTheFlight(activity, transport, Calendar.getInstance().apply { add(Calendar.DATE, 14) }, "GMR", "BD")
        click(transport.requireView().findViewById(R.id.bookingButton))
        BTTest.awaitMain { activity.isFinishing }
        // The booked body must be a train (service_type_id 2) between the picked stations, with no
        // flight trip left in it.
        val booked = server.requests().last { it.path == "/biztrip/request/journey/trip/submit" }.body
        assertTrue(booked, booked.contains("\"service_type_id\":2") && booked.contains("\"name\":\"Argo Parahyangan\"")
                && booked.contains("\"departure_code\":\"GMR\"") && booked.contains("\"arrival_code\":\"BD\"") && !booked.contains("\"service_type_id\":1"))
    }

    /** A home opened now, with its request list once loaded. */
    private fun home(): Pair<AppCompatActivity, RecyclerView> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BTHomeFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // Waits until at least one titled row is shown, so an empty list keeps it waiting rather
        // than returning no rows.
        BTTest.awaitMain { titles(BTTest.laidOutList(fragment.loadMoreListLayout)).isNotEmpty() }
        return host to BTTest.laidOutList(fragment.loadMoreListLayout)
    }

    /**
     * Only the children attached at this moment are returned, so requests outside the laid-out
     * area are not seen.
     */
    private fun rows(list: RecyclerView): List<View> = (0 until list.childCount).map { list.getChildAt(it) }

    /**
     * mapNotNull skips rows that have no request-name view.
     */
    private fun titles(list: RecyclerView): List<String> = rows(list).mapNotNull { it.findViewById<TextView>(R.id.adapter_request_name)?.text?.toString() }

    @Test
    fun aListedDraftOpensItsOwnJourneyToBook() {
        BTTest.signIn("raka@welverix.example", "raka1234")
        val (host, list) = home()
        rows(list).first { it.findViewById<TextView>(R.id.adapter_request_name)?.text.toString() == "Training Bandung" }.performClick()
        // Built from the intent that the row click started on the host.
        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, shadowOf(host).nextStartedActivity).setup().get()
        val transport = step<BTRequestTransportFragment>(activity)
        // The detail body must ask for request 5102 alone.
        assertEquals("{\"request\":{\"id\":5102}}", server.requests().last { it.path == "/biztrip/request/detail" }.body)
        // Its own journey, at the step where a draft is booked, reset to its plan or deleted.
        BTTest.awaitMain { StartPath.textsOf(transport.requireView()).containsAll(listOf("Jakarta, DKI Jakarta", "Bandung, Jawa Barat", "15 Jul 2024", "Train")) }
        // A visible reset button shows that the draft opened at the step where it can be sent back
        // to its plan.
        assertEquals(View.VISIBLE, transport.requireView().findViewById<View>(R.id.resetButton).visibility)
    }
}
