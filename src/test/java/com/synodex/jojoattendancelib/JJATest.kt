package com.synodex.jojoattendancelib

import android.app.Application
import android.content.Intent
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseCheckOutManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseLeaveManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseOvertimeManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.jojoattendancelib.screen.fragment.JJAReportAttendanceLeaveFragment
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

import org.robolectric.Robolectric

/** The application of the attendance tests: what the app's start gives the libraries. */
class JJATestApp : Application() {
    override fun onCreate() {
        super.onCreate()
        StartPath.startLibrary(this)
    }
}

/** Set-up and waits shared by the attendance tests. */
object JJATest {

    /**
     * Fresh databases for this test's application, and the stand-in server started with the app
     * pointed at it (its "Url" setting). Stop the server after the test.
     */
    fun start(app: Application): StubServer {
        StartPath.forget(JJADatabaseManager::class.java, JJADatabaseAttendanceManager::class.java, JJADatabaseCheckOutManager::class.java,
                JJADatabaseLeaveManager::class.java, JJADatabaseOvertimeManager::class.java)
        StartPath.forget(JJUUtilitiesDatabaseManager::class.java, field = "instance")
        return StartPath.newServer().also { StartPath.startLibrary(app, it) }
    }

    fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)

    fun sendQueued(app: Application) = StartPath.sendQueued(app)

    /** The report hub's tab of [type] ("attendance_type_overtime" ...), set up as the hub sets it up: the texts of each row once its list is in. */
    fun reportRows(type: String): List<List<String>> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJAReportAttendanceLeaveFragment().apply { setType(type) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.jja_list_recycler_view)
        awaitMain { list.adapter != null }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { StartPath.textsOf(list.getChildAt(it)) }
    }

    /** A stored check-in at the time with its location, opened as the home opens it, its check-out's first input filled. */
    fun openCheckIn(app: Application, time: Long): JJAAttendanceDetailActivity {
        val model = JJAAttendanceModel(attendanceLocalId = 5L, attendanceDateLong = time, attendanceSendStatus = 1)
        val attendances = JJADatabaseAttendanceManager.getSingleton(app)
        attendances.insertAttendance(model)
        attendances.insertMultipleAdditionalData(listOf(JJAAdditionalDataModel(inputId = 11, titleName = "Work location",
                value = "Head office", type = "type_checkin")), 5L, 0, 0, false, 0)
        val activity = Robolectric.buildActivity(JJAAttendanceDetailActivity::class.java,
                Intent(app, JJAAttendanceDetailActivity::class.java).putExtra("Data", model)).setup().get()
        awaitMain { activity.checkInContainer.childCount == 1 && activity.checkOutContainer.childCount == 2 }
        activity.checkOutContainer.getChildAt(0)
                .findViewById<EditText>(com.synodex.jojoutilitieslib.R.id.additional_input_row_edit_text).setText("Client site")
        return activity
    }

    fun shownWarning(): String? = StartPath.shownWarning()

    fun confirm(note: String = "") = StartPath.confirm(note)
}
