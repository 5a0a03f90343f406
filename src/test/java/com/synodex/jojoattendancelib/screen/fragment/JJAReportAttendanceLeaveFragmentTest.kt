/*
 * A Robolectric test hosts the report hub's leave tab in a bare activity, with its type set the
 * way the hub's adapter sets it. The fragment loads its rows from a fresh StubServer, and the test
 * waits for two rows, lays the list out and opens the second one. It then checks that the detail
 * screen receives that leave together with the approved and approver flags.
 */
package com.synodex.jojoattendancelib.screen.fragment

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJALeaveModel
import com.synodex.jojoattendancelib.screen.activity.JJADetailLeaveActivity
import com.synodex.stub.server.StubServer

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The report hub's leave tab (A6), set up as the hub's adapter sets it up. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJAReportAttendanceLeaveFragmentTest {

    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theLeavesAreListedAndOneOpensInItsDetail() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJAReportAttendanceLeaveFragment()
        // The type is set through a setter, not through arguments, before the fragment is added,
        // so it is in place when the list loads.
        fragment.setType("attendance_type_leave")
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.jja_list_recycler_view)
        // Waits for the two leaves the server returns, since loading is asynchronous.
        JJATest.awaitMain { list.adapter?.itemCount == 2 }
        // The RecyclerView has no child views until it is measured and laid out.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)

        list.getChildAt(1).performClick()

        // A plain start, not one for a result.
        val next = shadowOf(host).nextStartedActivity
        assertEquals(JJADetailLeaveActivity::class.java.name, next.component?.className)
        assertEquals("Sick leave", next.getParcelableExtra<JJALeaveModel>("Data")?.typeName)
        // The defaults here and on the next line are the opposite of the expected values, so a
        // missing extra fails the test.
        assertTrue(next.getBooleanExtra("is_approved", false))
        assertFalse(next.getBooleanExtra("is_approver", true))
    }
}
