/*
 * Drives JJAAttendanceActivity as a user would. Each test opens it, waits for its two input rows,
 * fills the first and presses check-in. It then checks the local queue, the next screen and, after
 * the queued sends go out, the attendance report. Each test gets fresh databases and a StubServer
 * from JJATest.start, and tearDown stops the server.
 */
package com.synodex.jojoattendancelib.screen.activity

import android.view.View
import android.widget.EditText

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.stub.server.StubServer

import org.junit.After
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

/** Check-in (A2), opened as the home's attendance shortcut opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJAAttendanceActivityTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val attendances get() = JJADatabaseAttendanceManager.getSingleton(app)

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * The input rows arrive after setup, so the wait for both rows comes before filling the first.
     * The second row is left empty.
     */
    private fun openWithInputs(): JJAAttendanceActivity {
        val activity = Robolectric.buildActivity(JJAAttendanceActivity::class.java).setup().get()
        JJATest.awaitMain { activity.additionalInputContainer.childCount == 2 }
        activity.additionalInputContainer.getChildAt(0)
                .findViewById<EditText>(com.synodex.jojoutilitieslib.R.id.additional_input_row_edit_text).setText("Head office")
        return activity
    }

    @Test
    fun checkInIsStoredWithItsDataForTheUploadAndOpensTheAttendance() {
        val activity = openWithInputs()

        activity.findViewById<View>(R.id.jja_attendance_check_in_button).performClick()

        // single() also checks that exactly one check-in was queued, and it must be the attendance
        // that is ready to check out.
        val stored = attendances.sendAttendances.single()
        assertEquals(stored.attendanceLocalId, attendances.readyToCheckOutAttendance?.attendanceLocalId)
        val data = attendances.getAdditionalDataModels(stored.attendanceLocalId, "type_checkin", 0L, 0)
        // Values come back in row order: the filled first input, then the empty second one.
        assertEquals(listOf("Head office", ""), data.map { it.value })
        val next = shadowOf(app).nextStartedActivity
        assertEquals(JJAAttendanceDetailActivity::class.java.name, next.component?.className)
        assertEquals(stored.attendanceLocalId, next.getParcelableExtra<JJAAttendanceModel>("Data")?.attendanceLocalId)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aCheckInOnceSentShowsInTheAttendanceReport() {
        openWithInputs().findViewById<View>(R.id.jja_attendance_check_in_button).performClick()
        // The time is taken from the queued record before sendQueued and formatted in the report's
        // "dd MMM yyyy - HH:mm" pattern.
        val checkIn = JJUFormatData.convertDateTimeToString("dd MMM yyyy - HH:mm", attendances.sendAttendances.single().attendanceDateLong)

        JJATest.sendQueued(app)

        val rows = JJATest.reportRows("attendance_type_attendance")
        // The first row shows the check-in time and, with no check-out yet, "-" after the
        // check-out label. The tab lists three rows in all.
        assertEquals(listOf(checkIn, app.getString(R.string.jja_check_out) + ": -"), rows.first())
        assertEquals(3, rows.size)
    }

    @Test
    fun noSecondCheckInWhileAnAttendanceIsOpen() {
        // An attendance from an hour ago (3,600,000 ms) without a check-out is still active. The
        // second check-in is therefore refused with a warning and nothing is queued.
        attendances.insertAttendance(JJAAttendanceModel(attendanceLocalId = 1L, attendanceDateLong = System.currentTimeMillis() - 3600000L))
        val activity = openWithInputs()

        activity.findViewById<View>(R.id.jja_attendance_check_in_button).performClick()

        assertEquals(app.getString(R.string.jja_already_checked_in), JJATest.shownWarning())
        assertEquals(1L, attendances.activeAttendance?.attendanceLocalId)
        assertTrue(attendances.sendAttendances.isEmpty())
    }
}
