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
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** B8: without the simple flow the home's + opens the older three-step request at its plan step; a sent request opens at its document step. */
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
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, BTHomeFragment()).commitNow()
        host.findViewById<android.view.View>(R.id.fragment_home_buttom_menu_main_action_image_button).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BTRequestActivity::class.java.name, intent.component?.className)

        val activity = Robolectric.buildActivity(BTRequestActivity::class.java, intent).setup().get()
        BTTest.awaitMain { activity.supportFragmentManager.fragments.any { it is BTRequestPlanFragment } }
        val plan = activity.supportFragmentManager.fragments.first { it is BTRequestPlanFragment } as BTRequestPlanFragment
        BTTest.awaitMain { plan.requestLayout.transportTypeSelectTextView.text.toString() == "Flight" }
        assertEquals(1, server.requests().count { it.path == "/biztrip/config/transportation/type" })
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
}
