/*
 * Covers approval from the approver's side and the older approval detail's voucher links. Each
 * test puts its screen in a bare host and talks to a StubServer shared by the class. The first
 * test goes from the employee list to one employee's requests, then approves them all through a
 * confirmation dialog. The other two open BTApprovalDetailActivity for request 5103 and follow the
 * flight or hotel status icon into BTVoucherActivity. They check which trip the voucher was opened
 * for.
 */
package com.synodex.biztrip.screen.fragment.ApprovalUser

import android.app.Application
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.activity.approval.detail.BTApprovalDetailActivity
import com.synodex.biztrip.screen.activity.approval.user.BTApprovalByUserActivity
import com.synodex.biztrip.screen.activity.voucher.BTVoucherActivity
import com.synodex.biztrip.screen.fragment.voucheraccomodation.BTVoucherAccomodationFragment
import com.synodex.biztrip.support.extension.BTTripAccommodationLayout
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

/** B11: the approval hub's Biztrip tab lists who waits, opens one employee's requests and approves them; the old detail's ticket and hotel voucher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTApprovalUserFragmentTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun anEmployeesRequestsAreApprovedTogether() {
        // A bare AppCompatActivity hosts the fragment in android.R.id.content, and commitNow
        // attaches it at once so its views exist for the next lines.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = BTApprovalUserFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()

        // Waits for the list to load with exactly two employees.
        BTTest.awaitMain { (fragment.listApprovalUserRecycler.adapter?.itemCount ?: 0) == 2 }
        // Tapping the first row's content layout starts the by-user screen. The intent is read
        // right after, with no wait, so the start happens during the click.
        BTTest.laidOutList(fragment.listApprovalUserRecycler).getChildAt(0).findViewById<View>(R.id.contentLayout).performClick()
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(BTApprovalByUserActivity::class.java.name, intent.component?.className)
        // The "Data" extra is a long, 12 here, which the next screen sends back as
        // user_company_id.
        assertEquals(12L, intent.getLongExtra("Data", 0))

        val byUser = Robolectric.buildActivity(BTApprovalByUserActivity::class.java, intent).setup().get()
        // The by-user list loads two requests for that employee.
        BTTest.awaitMain { (byUser.dataRecyclerView.adapter?.itemCount ?: 0) == 2 }
        assertTrue(server.requests().last { it.path == "/biztrip/approver/request/user/list" }.body.contains("\"user_company_id\":12"))

        // Approve first shows a confirmation dialog, and only its OK button sends the action.
        byUser.findViewById<View>(R.id.approveButton).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick()
        BTTest.awaitMain { server.requests().any { it.path == "/biztrip/approver/request/action" } }
        val sent = server.requests().last { it.path == "/biztrip/approver/request/action" }.body
        // One action body must hold "approved" and both request ids, 5103 and 5088, so the two
        // requests are approved in one call.
        assertTrue(sent, sent.contains("\"approved\"") && sent.contains("5103") && sent.contains("5088"))
    }

    @Test
    fun theOldDetailsFlightStatusOpensItsTicket() {
        val app = RuntimeEnvironment.getApplication()
        // The old detail takes a BTRequestModel parcelable under "Data", with only its id set,
        // plus a display name under "name".
        val detail = Robolectric.buildActivity(BTApprovalDetailActivity::class.java, Intent(app, BTApprovalDetailActivity::class.java)
                .putExtra("Data", BTRequestModel(id = 5103)).putExtra("name", "Dina Pratama")).setup().get()
        // The status icon exists only after the detail has loaded its trips, so the test waits for
        // the view before clicking.
        BTTest.awaitMain { detail.findViewById<View>(R.id.statusImageView) != null }
        detail.findViewById<View>(R.id.statusImageView).performClick()
        BTTest.awaitMain { shadowOf(detail).peekNextStartedActivity() != null }

        // Builds the voucher from the intent the click started, consuming it.
        val voucher = Robolectric.buildActivity(BTVoucherActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        assertEquals(1, voucher.viewPager.adapter!!.count)
        // The journey passed to the voucher must start with trip 9301, the same flight trip the
        // new detail's voucher uploads for.
        assertEquals(9301L, voucher.intent.getParcelableExtra<BTJourneyModel>(BTVoucherActivity.EXTRA_JOURNEY_MODEL)!!.listTrip[0].id)
    }

    @Test
    fun theOldDetailsHotelStatusOpensItsVoucher() {
        val app = RuntimeEnvironment.getApplication()
        val detail = Robolectric.buildActivity(BTApprovalDetailActivity::class.java, Intent(app, BTApprovalDetailActivity::class.java)
                .putExtra("Data", BTRequestModel(id = 5103)).putExtra("name", "Dina Pratama")).setup().get()
        // Waits until a BTTripAccommodationLayout is found in the detail's decor view, which
        // happens once the hotel trip has been drawn.
        BTTest.awaitMain { StartPath.first(detail.window.decorView, BTTripAccommodationLayout::class.java) != null }
        // The hotel row's own status icon, not the flight's, starts the hotel voucher.
        StartPath.first(detail.window.decorView, BTTripAccommodationLayout::class.java)!!.statusImageView.performClick()
        BTTest.awaitMain { shadowOf(detail).peekNextStartedActivity() != null }
        // The most recent request, whatever its path, must carry id 9302. So tapping the hotel
        // status sends that trip's id before the voucher starts.
        assertTrue(server.requests().last().body.contains("\"id\":9302"))

        val voucher = Robolectric.buildActivity(BTVoucherActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        BTTest.awaitMain { voucher.viewPager.adapter != null }
        // Exactly one accommodation fragment must be present, and its booking code must come from
        // the hotel trip.
        val hotel = voucher.supportFragmentManager.fragments.filterIsInstance<BTVoucherAccomodationFragment>().single()
        assertEquals("HM-58213", hotel.bookingCodeTextView.text.toString())
    }
}
