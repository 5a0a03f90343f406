/*
 * Follows a booked flight from the request detail into its voucher, then uploads a photo for it.
 * The detail is built for request 5103. Tapping the first trip's status icon starts
 * BTVoucherActivity, and the test captures that intent and builds the voucher from it. The ticket
 * fragment receives a photo result by a direct call rather than a picker. The upload must reach
 * the server, and the confirmation dialog's OK must close the voucher.
 */
package com.synodex.biztrip.screen.activity.voucher

import android.app.Application
import android.content.Intent
import android.view.View
import android.widget.TextView

import com.synodex.biztrip.BTTest
import com.synodex.biztrip.R
import com.synodex.biztrip.newscreen.BTNewDetailRequestActivity
import com.synodex.biztrip.screen.fragment.vouchertransportation.BTVoucherTransportationFragment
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
import org.robolectric.shadows.ShadowDialog

import java.io.File

/** B10: a booked flight's ticket voucher, opened from the request detail's trip status, and a photo uploaded to it, which the server confirms. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTVoucherActivityTest {

    @Before
    fun setUp() = BTTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun theFlightTripsStatusOpensItsTicketWithTheBookingCode() {
        val app = RuntimeEnvironment.getApplication()
        // Builds the detail for request id 5103, with a null second argument and the "detail"
        // string as the last argument.
        val detail = Robolectric.buildActivity(BTNewDetailRequestActivity::class.java,
                BTNewDetailRequestActivity.createIntent(app, null, 5103L, app.getString(R.string.detail))).setup().get()
        // The trip list gets its adapter only once the detail data has loaded, so the test waits
        // before touching rows.
        BTTest.awaitMain { detail.tripRecyclerView.adapter != null }
        // laidOutList is used so the first row exists as a child view that can be clicked.
        BTTest.laidOutList(detail.tripRecyclerView).getChildAt(0).findViewById<android.view.View>(R.id.statusImageView).performClick()
        // peekNextStartedActivity waits without consuming the intent, and nextStartedActivity on
        // the next line takes it.
        BTTest.awaitMain { shadowOf(detail).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(detail).nextStartedActivity
        assertEquals(BTVoucherActivity::class.java.name, intent.component?.className)

        // Building from the captured intent gives the voucher the exact extras the detail passed.
        val voucher = Robolectric.buildActivity(BTVoucherActivity::class.java, intent).setup().get()
        BTTest.awaitMain { voucher.viewPager.adapter != null }
        // A single flight trip gives one page.
        assertEquals(1, voucher.viewPager.adapter!!.count)
        // single() fails if there is no transportation fragment or more than one.
        val ticket = voucher.supportFragmentManager.fragments.filterIsInstance<BTVoucherTransportationFragment>().single()
        assertEquals("XK7T2P", ticket.bookingCodeTextView.text.toString())

        // A temp file with three bytes gives the upload a real, non-empty file whose name can be
        // matched in the body.
        val photo = File.createTempFile("ticket", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        // Calls onActivityResult directly with the file path under "FilePath", in place of a real
        // pick, so the fragment holds a photo before upload.
        ticket.onActivityResult(13, 102, Intent().putExtra("FilePath", photo.path))
        ticket.uploadButton.performClick()
        // The upload runs off the main thread, so the test waits until the server has recorded the
        // submit call.
        BTTest.awaitMain { server.requests().any { it.path == "/biztrip/request/journey/trip/photo/submit" } }
        val sent = server.requests().last { it.path == "/biztrip/request/journey/trip/photo/submit" }.body
        // The body must name trip 9301 and reference the uploaded file as files/ followed by its
        // temp name.
        assertTrue(sent, sent.contains("\"id\":9301") && sent.contains("files/" + photo.name))
        // The success dialog appears only after the server replies, so the test waits for its
        // message text rather than its existence.
        BTTest.awaitMain { ShadowDialog.getLatestDialog()?.findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)?.text?.toString() == "Voucher photo saved" }
        // Pressing OK on that dialog must finish the voucher activity.
        ShadowDialog.getLatestDialog().findViewById<View>(com.synodex.jojoutilitieslib.R.id.warning_ok_button).performClick()
        assertTrue(voucher.isFinishing)
    }
}
