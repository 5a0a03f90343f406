/*
 * Tests JJAAttendanceDetailActivity for three cases: an attendance still open on the phone, one
 * that came from the report with only a server id, and one sent without its check-out data on the
 * phone. JJATest.openCheckIn stores check-in 5 with one check-in input and opens the screen. It
 * waits for one check-in row and two check-out rows, then fills the first check-out input. The
 * check-in time passed to it therefore decides whether check-out is allowed. Each test starts from
 * fresh databases and a StubServer, which tearDown stops.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.model.JJACheckOutModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The open attendance (A2): its data, the blocks of the shift and the check-out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJAAttendanceDetailActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val attendances get() = JJADatabaseAttendanceManager.getSingleton(app)

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    private fun openCheckIn(time: Long) = JJATest.openCheckIn(app, time)

    @Test
    fun checkOutIsStoredWithItsDataForTheUploadAndClosesTheAttendance() {
        // 8 * 3600000 = 28,800,000 ms, eight hours back, so a check-out made now comes after the
        // check-in.
        val activity = openCheckIn(System.currentTimeMillis() - 8 * 3600000L)

        activity.checkOutButton.performClick()

        // The queued check-out belongs to local id 5. Its data keep row order: the filled "Client
        // site", then the empty second input.
        val checkOut = JJADatabaseCheckOutManager.getSingleton(app).sendCheckoutsDesc.single()
        assertEquals(5L, checkOut.localId)
        assertNull(attendances.activeAttendance)
        assertEquals(listOf("Client site", ""), attendances.getAdditionalDataModels(5L, "type_checkout", 0L, 0).map { it.value })
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCheckOutOnceSentShowsInTheAttendanceReport() {
        openCheckIn(System.currentTimeMillis() - 8 * 3600000L).checkOutButton.performClick()
        // offlineCreatedDate is read before sendQueued. The report's first row shows it as HH:mm
        // after the check-out label.
        val checkOut = JJADatabaseCheckOutManager.getSingleton(app).sendCheckoutsDesc.single().offlineCreatedDate

        JJATest.sendQueued(app)

        val rows = JJATest.reportRows("attendance_type_attendance")
        assertEquals(app.getString(R.string.jja_check_out) + ": " + JJUFormatData.convertDateTimeToString("HH:mm", checkOut), rows.first()[1])
    }

    @Test
    fun aCheckOutBeforeTheCheckInTimeIsRefused() {
        // A check-in an hour ahead puts now before it, so the check-out is refused with a warning
        // and none is queued.
        val activity = openCheckIn(System.currentTimeMillis() + 3600000L)

        activity.checkOutButton.performClick()

        assertEquals(app.getString(R.string.jja_check_out_before_check_in), JJATest.shownWarning())
        assertTrue(JJADatabaseCheckOutManager.getSingleton(app).sendCheckoutsDesc.isEmpty())
    }

    @Test
    fun aBlockFilledDuringTheShiftIsStoredForTheUploadAndListed() {
        val activity = openCheckIn(System.currentTimeMillis() - 3600000L)

        // The block's inputs come apart from the check-out's; the button answers once they are here.
        JJATest.awaitMain {
            // Clicking inside the wait repeats the click until a form has been started for result.
            // peek leaves that form for the read below.
            activity.addBlockButton.performClick()
            shadowOf(activity).peekNextStartedActivityForResult() != null
        }
        val form = shadowOf(activity).nextStartedActivityForResult
        val inputs = form.intent.getParcelableArrayListExtra<JJUAdditionalInputModel>("data")!!
        inputs[0].value = "Client visit"
        // The edited list comes back under "additional" with RESULT_OK, which stores the block and
        // shows it as one row.
        shadowOf(activity).receiveResult(form.intent, Activity.RESULT_OK, Intent().putParcelableArrayListExtra("additional", inputs))
        JJATest.awaitMain { activity.withinRecyclerView.adapter?.itemCount == 1 }

        val block = attendances.getSendAdditonalDataGroupModelS("group_within_check_in").single()
        assertEquals("Client visit", block.additionalDataModels.first().value)
    }

    @Test
    fun anAttendanceOfTheReportShowsWhatTheServerHasAndTakesNoCheckOut() {
        // Only server id 501 is set and nothing is stored, so the screen shows the server's data:
        // one row each, no check-out button, and nothing queued.
        val model = JJAAttendanceModel(attendanceId = 501, attendanceDateLong = System.currentTimeMillis())
        val activity = Robolectric.buildActivity(JJAAttendanceDetailActivity::class.java,
                Intent(app, JJAAttendanceDetailActivity::class.java).putExtra("Data", model)).setup().get()

        JJATest.awaitMain { activity.withinRecyclerView.adapter?.itemCount == 1 }

        assertEquals(1, activity.checkInContainer.childCount)
        assertEquals(1, activity.checkOutContainer.childCount)
        assertEquals(View.GONE, activity.checkOutButton.visibility)
        assertTrue(JJADatabaseCheckOutManager.getSingleton(app).sendCheckoutsDesc.isEmpty())
    }

    @Test
    fun aSentAttendanceWithoutItsDataOnThePhoneStoresAndShowsTheServersCheckOutData() {
        // Local id 6 carries server id 501 and a stored check-out but no check-out data. Opening
        // it stores the server's check-out data, "Head office", under local id 6.
        val model = JJAAttendanceModel(attendanceId = 501, attendanceLocalId = 6L, attendanceDateLong = System.currentTimeMillis() - 8 * 3600000L)
        attendances.insertAttendance(model)
        JJADatabaseCheckOutManager.getSingleton(app).insertCheckOut(JJACheckOutModel(501, 6L, System.currentTimeMillis()))
        val activity = Robolectric.buildActivity(JJAAttendanceDetailActivity::class.java,
                Intent(app, JJAAttendanceDetailActivity::class.java).putExtra("Data", model)).setup().get()

        JJATest.awaitMain { activity.checkInContainer.childCount == 1 && activity.withinRecyclerView.adapter?.itemCount == 1 }

        assertEquals(listOf("Head office"), attendances.getAdditionalDataModels(6L, "type_checkout", 0L, 0).map { it.value })
        assertEquals(1, activity.checkOutContainer.childCount)
    }
}
