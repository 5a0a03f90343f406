/*
 * Robolectric tests drive the overtime activity through a new request, its checks, and an
 * approver's decision, against a StubServer started fresh for each test. The helpers pick a type
 * first and wait for its input view. Optionally they then pick an attendance through the second
 * picker, and they set times by calling the time dialogs found by tag. A test then presses submit
 * and checks one of three things: the row queued in the local overtime table, the warning shown
 * with nothing queued, or the JSON the server recorded. Server requests exist only after
 * JJATest.sendQueued has pushed the queue, so that call must come before any read of
 * server.requests().
 */
package com.synodex.jojoattendancelib.screen.activity

import android.content.Intent
import android.view.View

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAOvertimeAttendanceModel
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.model.JJAOvertimePolicyModel
import com.synodex.jojoattendancelib.suport.dialog.JJATimeDialog
import com.synodex.jojoutilitieslib.utilities.helper.JJUFormatData
import com.synodex.stub.server.StubServer

import java.util.Calendar

import org.json.JSONObject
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

/** The overtime form (A3): a new request, its checks, and an approver's decision. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJAOvertimeActivityTest {

    /**
     * Assigned in setUp and stopped in tearDown, so each test reads only the requests it caused
     * itself.
     */
    private lateinit var server: StubServer
    /**
     * A getter rather than a stored value, so every use reads the application Robolectric set up
     * for the current test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    private fun click(activity: JJAOvertimeActivity, id: Int) = activity.findViewById<View>(id).performClick()

    /** A new request with the first type of the stand-in (no lock, at least 30 minutes) picked, or the type at [type]. */
    private fun newRequestOfWeekdayType(type: Int = 0): JJAOvertimeActivity {
        // setup() takes the activity through create, start and resume, so its views exist and can
        // be clicked straight away.
        val activity = Robolectric.buildActivity(JJAOvertimeActivity::class.java).setup().get()
        pickType(activity, type)
        return activity
    }

    /** Taps the type and picks the stand-in's type [index] in its picker. */
    private fun pickType(activity: JJAOvertimeActivity, index: Int) {
        click(activity, R.id.overtime_project_text_view)
        // The type picker is launched from a click handler that may run after a posted message, so
        // the test waits. The peek leaves the intent queued for the next line to take.
        JJATest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        // Checks the launched screen before reading its extras, so opening the wrong picker fails
        // here with a clear message.
        assertEquals(JJAOvertimeTypePickerActivity::class.java.name, picker.intent.component?.className)
        // The types the form handed to its picker. The !! fails the test if the "Data" extra is
        // missing.
        val types = picker.intent.getParcelableArrayListExtra<JJAOvertimePolicyModel>("Data")!!
        // Robolectric passes 115 to onActivityResult as the result code, so the activity's result
        // handling must read that value as a picked type.
        shadowOf(activity).receiveResult(picker.intent, 115, Intent().putExtra("Data", types[index]))
        // The form counts as ready once the chosen type's input view is its only child. The times
        // and submit in later steps need that view.
        JJATest.awaitMain { activity.overtimeInputLayout.childCount == 1 }
    }

    /** An After-shift request (the stand-in's type 1) on the first attendance that its picker offers, newest first. */
    private fun afterShiftOnTheNewestAttendance(): JJAOvertimeActivity {
        // Index 1 is the After-shift type, whose span comes from an attendance rather than from
        // typed times.
        val activity = newRequestOfWeekdayType(1)
        click(activity, R.id.overtime_attendance_text_view)
        JJATest.awaitMain { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(activity).nextStartedActivityForResult
        val offered = picker.intent.getParcelableArrayListExtra<JJAOvertimeAttendanceModel>("Data")!!
        // Result code 114 marks an attendance result, as 115 marks a type. offered[0] is the
        // newest attendance, since the picker lists them newest first.
        shadowOf(activity).receiveResult(picker.intent, 114, Intent().putExtra("Data", offered[0]))
        return activity
    }

    /**
     * Acts like a user who opens a time field and presses OK: the click adds the dialog fragment,
     * and onTimeSet delivers the hour and minute. The tag must equal the one the activity uses
     * when it shows that dialog.
     */
    private fun pickTime(activity: JJAOvertimeActivity, viewId: Int, tag: String, hour: Int, minute: Int) {
        click(activity, viewId)
        // The dialog is a framework fragment, so pending transactions are flushed on the
        // deprecated platform FragmentManager. Without the flush, findFragmentByTag would return
        // null.
        @Suppress("DEPRECATION")
        activity.fragmentManager.executePendingTransactions()
        @Suppress("DEPRECATION")
        (activity.fragmentManager.findFragmentByTag(tag) as JJATimeDialog).onTimeSet(null, hour, minute)
    }

    @Test
    fun aNewRequestIsQueuedWithItsTypeSpanAndData() {
        val activity = newRequestOfWeekdayType()
        pickTime(activity, R.id.overtime_time_start_text_view, "start from", 18, 0)
        pickTime(activity, R.id.overtime_time_end_text_view, "end to", 20, 30)
        activity.descriptionEditText.setText("Month-end closing")

        click(activity, R.id.overtime_submit_button)

        // single() fails if the submit queued no row or more than one.
        val queued = JJADatabaseOvertimeManager.getSingleton(app).sendOvertime.single()
        assertEquals(10L, queued.typeId)
        // A Weekday request with no attendance dates itself today, in the same yyyy-MM-dd form the
        // app stores.
        assertEquals(JJUFormatData.convertDateTimeToString("yyyy-MM-dd", System.currentTimeMillis()), queued.startDate)
        // 18:00 to 20:30 is 150 minutes, so duration is 9,000,000 ms.
        assertEquals("18:00" to "20:30", queued.startTime to queued.endTime)
        // Sent in whole minutes.
        assertEquals(150L, queued.duration / 60000)
        assertEquals("process", queued.status)
        // The type's additional fields travel with the request, here the one "Project code" field.
        assertEquals(listOf("Project code"), queued.listAdditionalDataModel.map { it.titleName })
        // A successful submit closes the form.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aRequestOnceSentShowsInTheOvertimeReport() {
        val activity = newRequestOfWeekdayType()
        pickTime(activity, R.id.overtime_time_start_text_view, "start from", 18, 0)
        pickTime(activity, R.id.overtime_time_end_text_view, "end to", 20, 30)
        click(activity, R.id.overtime_submit_button)

        // Without this step the request would stay in the local queue and never reach the report.
        JJATest.sendQueued(app)

        val rows = JJATest.reportRows("attendance_type_overtime")
        // Each report row reads type name, then "date start - end", then status, and the request
        // just sent is listed first.
        assertEquals(listOf("Weekday overtime", JJUFormatData.convertDateTimeToString("yyyy-MM-dd", System.currentTimeMillis()) + " 18:00 - 20:30", "process"), rows.first())
        assertEquals(2, rows.size)
    }

    @Test
    fun aTypeChangedAfterAnAttendanceWasPickedSendsTodaysSpan() {
        // The stand-in's own attendance, of 2024-05-13.
        val activity = afterShiftOnTheNewestAttendance()
        // Switching back to type 0 after an attendance was picked must drop the attendance's date.
        // The assertion below checks that both dates sent are today's.
        pickType(activity, 0)
        pickTime(activity, R.id.overtime_time_start_text_view, "start from", 18, 0)
        pickTime(activity, R.id.overtime_time_end_text_view, "end to", 20, 0)

        click(activity, R.id.overtime_submit_button)
        JJATest.sendQueued(app)

        val today = JJUFormatData.convertDateTimeToString("yyyy-MM-dd", System.currentTimeMillis())
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v1/overtime/create" }.body).getJSONObject("overtime")
        // start_date and end_date both equal today, so neither kept the attendance's day.
        assertEquals(listOf(10L, today, today, "18:00", "20:00"), listOf(sent.getLong("type_id"), sent.getString("start_date"),
                sent.getString("end_date"), sent.getString("start_time"), sent.getString("end_time")))
    }

    @Test
    fun anAfterShiftRequestRestsOnACheckedOutAttendance() {
        // Yesterday at 08:00 local time, so the attendance lies fully in the past once checked
        // out.
        val yesterday = Calendar.getInstance().apply { add(Calendar.DATE, -1); set(Calendar.HOUR_OF_DAY, 8); set(Calendar.MINUTE, 0) }
        JJATest.openCheckIn(app, yesterday.timeInMillis).checkOutButton.performClick()
        // Sends the check-in and check-out first, so the server assigns the attendance_id that the
        // overtime must reuse.
        JJATest.sendQueued(app)
        val activity = afterShiftOnTheNewestAttendance()

        // No times are picked: an After-shift request takes its span from the attendance.
        click(activity, R.id.overtime_submit_button)
        JJATest.sendQueued(app)

        val checkOut = JSONObject(server.requests().single { it.path == "/app/api/v1/attendance/checkout" }.body).getJSONObject("checkout")
        val sent = JSONObject(server.requests().single { it.path == "/app/api/v1/overtime/create" }.body).getJSONObject("overtime")
        assertEquals(11L, sent.getLong("type_id"))
        assertEquals(checkOut.getLong("attendance_id"), sent.getLong("attendance_id"))
        // The span starts at 17:00 and ends at the check-out time. substring(11, 16) takes the
        // HH:mm out of a "yyyy-MM-dd HH:mm..." string, e.g. "18:42".
        assertEquals("17:00" to checkOut.getString("date_time").substring(11, 16), sent.getString("start_time") to sent.getString("end_time"))
    }

    @Test
    fun aRequestWithoutATypeIsRefused() {
        // Opened with no type picked and no "Data" extra, as a blank new request.
        val activity = Robolectric.buildActivity(JJAOvertimeActivity::class.java).setup().get()

        click(activity, R.id.overtime_submit_button)

        // The refusal shows as a warning, and the next line proves nothing was queued.
        assertEquals(app.getString(R.string.please_select_type_overtime), JJATest.shownWarning())
        assertTrue(JJADatabaseOvertimeManager.getSingleton(app).sendOvertime.isEmpty())
    }

    @Test
    fun aSpanShorterThanThePolicysMinimumIsRefused() {
        val activity = newRequestOfWeekdayType()
        pickTime(activity, R.id.overtime_time_start_text_view, "start from", 18, 0)
        // 18:00 to 18:15 is 15 minutes, below the type's 30-minute minimum.
        pickTime(activity, R.id.overtime_time_end_text_view, "end to", 18, 15)

        click(activity, R.id.overtime_submit_button)

        // The warning is built from two strings around the policy's minimum, here " 30 ".
        assertEquals(app.getString(R.string.minimum_duration_must) + " 30 " + app.getString(R.string.minutes), JJATest.shownWarning())
        assertTrue(JJADatabaseOvertimeManager.getSingleton(app).sendOvertime.isEmpty())
    }

    @Test
    fun anEndBeforeTheStartIsRefused() {
        val activity = newRequestOfWeekdayType()
        pickTime(activity, R.id.overtime_time_start_text_view, "start from", 20, 0)
        // An end earlier than the start is refused, not read as a span past midnight.
        pickTime(activity, R.id.overtime_time_end_text_view, "end to", 18, 0)

        click(activity, R.id.overtime_submit_button)

        assertEquals(app.getString(R.string.cannot_select_end_time_more_than_start_time), JJATest.shownWarning())
        assertTrue(JJADatabaseOvertimeManager.getSingleton(app).sendOvertime.isEmpty())
    }

    @Test
    fun anApproverReturnsTheOvertimeForRevisionWithANote() {
        val overtime = JJAOvertimeModel(id = 401, typeId = 10, typeName = "Weekday overtime", startDate = "2024-05-14", endDate = "2024-05-14",
                startTime = "18:00", endTime = "20:00", status = "process", userName = "Budi Santoso")
        // An existing overtime passed as "Data" with is_approver set opens the form in approver
        // mode.
        val activity = Robolectric.buildActivity(JJAOvertimeActivity::class.java, Intent(app, JJAOvertimeActivity::class.java)
                .putExtra("Data", overtime).putExtra("is_approver", true)).setup().get()
        assertEquals(View.VISIBLE, activity.approverActionLayout.visibility)

        click(activity, R.id.revision_relative_layout)
        // The note typed in the confirm dialog becomes the "notes" field of the approval request.
        JJATest.confirm("Add the project code")
        // The decision is sent asynchronously, and the activity finishes only after that, so the
        // request is recorded once this wait ends.
        JJATest.awaitMain { activity.isFinishing }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v1/overtime/approval/submit" }.body)
        // The approval body takes an "ids" array even for a single overtime.
        assertEquals(401L, sent.getJSONArray("ids").getLong(0))
        assertEquals("return", sent.getString("status"))
        assertEquals("Add the project code", sent.getString("notes"))
    }
}
