/*
 * Robolectric tests show the attendance dashboard fragment in a bare activity, backed by a fresh
 * StubServer. The tests check which screen opens. With no attendance, the status reads as not
 * checked in and the main button opens check-in. With an open attendance stored, the toolbar
 * broadcast opens that attendance's detail. Any attendance must be inserted before show(), since
 * the fragment reads the local table when its view is made.
 */
package com.synodex.jojoattendancelib.screen.fragment.dashboard

import android.content.Intent
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAttendanceModel
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceActivity
import com.synodex.jojoattendancelib.screen.activity.JJAAttendanceDetailActivity
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The attendance home (A1), as the home shows it for menu 211. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJADashboardFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /**
     * Returns the host together with the fragment, so a test can reach either. commitNow makes the
     * fragment's view exist on return.
     */
    private fun show(): Pair<AppCompatActivity, JJADashboardFragment> {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJADashboardFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return host to fragment
    }

    @Test
    fun withoutACheckInTheButtonOpensTheCheckIn() {
        val (_, fragment) = show()
        // The status label reflects an empty attendance table.
        assertEquals(app.getString(R.string.jja_not_checked_in),
                fragment.requireView().findViewById<TextView>(R.id.jja_dashboard_status_text_view).text.toString())

        fragment.requireView().findViewById<TextView>(R.id.jja_dashboard_attendance_button).performClick()

        // Read from the application's shadow, which records activities started from any context.
        assertEquals(JJAAttendanceActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun theToolbarActionOpensTheOpenAttendance() {
        // Local id 7, dated now, with no check-out, so the dashboard treats it as the open
        // attendance.
        JJADatabaseAttendanceManager.getSingleton(app).insertAttendance(JJAAttendanceModel(attendanceLocalId = 7L,
                attendanceDateLong = System.currentTimeMillis()))
        show()

        // The toolbar lives outside the fragment, so its action reaches the fragment as a local
        // broadcast in the "category_attendance" category.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("action_click_toolbar").addCategory("category_attendance"))

        val next = shadowOf(app).nextStartedActivity
        assertEquals(JJAAttendanceDetailActivity::class.java.name, next.component?.className)
        // The open attendance itself travels as "Data", matched by its local id 7.
        assertEquals(7L, next.getParcelableExtra<JJAAttendanceModel>("Data")?.attendanceLocalId)
    }
}
