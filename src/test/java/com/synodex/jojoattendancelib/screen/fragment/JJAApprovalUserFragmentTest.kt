/*
 * Robolectric tests drive the approval hub's leave, overtime and challenge tabs by hosting
 * JJAApprovalUserFragment the way the hub's adapter does. Each test gets a fresh StubServer. The
 * hub's buttons live outside the fragment and reach it only as local broadcasts, so the tests fire
 * those broadcasts with sendBroadcastSync and then check the submit request the server recorded or
 * the warning shown. tab() must run first: it waits until the list is filled and lays out the
 * RecyclerView, because rows can be read or clicked only after layout.
 */
package com.synodex.jojoattendancelib.screen.fragment

import android.content.Intent
import android.os.Bundle
import android.widget.CheckBox

import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoattendancelib.JJATest
import com.synodex.jojoattendancelib.JJATestApp
import com.synodex.jojoattendancelib.R
import com.synodex.jojoattendancelib.model.JJAOvertimeModel
import com.synodex.jojoattendancelib.screen.activity.JJAOvertimeActivity
import com.synodex.stub.server.StubServer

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

/** The approval hub's leave, overtime and challenge tabs (A5), driven by the hub's broadcasts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = JJATestApp::class)
class JJAApprovalUserFragmentTest {

    /**
     * Fresh for each test. Its recorded requests show whether a submit went out.
     */
    private lateinit var server: StubServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = JJATest.start(app)
    }

    @After
    fun tearDown() = server.stop()

    /** The tab as the hub's adapter builds it, once its list has come. */
    private fun tab(type: String): Pair<AppCompatActivity, RecyclerView> {
        // A bare activity is enough to host the fragment, and it records the activities the
        // fragment starts.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJAApprovalUserFragment()
        // The "Type" argument picks which list the fragment loads and which broadcasts it answers.
        fragment.arguments = Bundle().apply { putString("Type", type) }
        // commitNow creates the fragment's view at once, so requireView() below does not throw.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.jja_list_recycler_view)
        JJATest.awaitMain { (list.adapter?.itemCount ?: 0) > 0 }
        // A RecyclerView creates row views only during layout, so getChildAt would return null
        // without these two calls. 1080 by 1920 leaves room for the rows the tests touch.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return host to list
    }

    @Test
    fun thePickedLeavesAreApprovedWhenTheHubsApproveIsPressed() {
        val (_, list) = tab("leave")
        assertEquals(2, list.adapter?.itemCount)
        // Only this first row is ticked, so only its id may appear in the request.
        list.getChildAt(0).findViewById<CheckBox>(R.id.jja_list_item_check_box).isChecked = true

        // Delivered synchronously, so the confirm dialog is already showing when the next line
        // answers it.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("broadcast_approve_leave"))
        JJATest.confirm()
        JJATest.awaitMain { server.requests().any { it.path == "/app/api/v1/leave/approval/submit" } }

        val sent = JSONObject(server.requests().single { it.path == "/app/api/v1/leave/approval/submit" }.body)
        // Only the ticked leave, 301, is sent, and the unticked row is left out.
        assertEquals("[301]", sent.getJSONArray("ids").toString())
        assertEquals("approved", sent.getString("status"))
    }

    @Test
    fun aChallengeDecisionNeedsAPickedRow() {
        tab("challenge")

        // Action 2 on the list broadcast asks for a decision, but no row is ticked.
        LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("action_approval_list")
                .addCategory("category_approval_list").putExtra("action", 2))

        assertEquals(app.getString(R.string.no_data_selected), JJATest.shownWarning())
        // No path containing "submit" was requested, so the refusal happened before any network
        // call.
        assertTrue(server.requests().none { it.path.contains("submit") })
    }

    @Test
    fun anOvertimeOpensInTheFormForItsApprover() {
        val (host, list) = tab("overtime")

        list.getChildAt(0).performClick()

        // The form is started for a result, so the tab can learn when the approver has decided.
        val next = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(JJAOvertimeActivity::class.java.name, next.component?.className)
        assertEquals(401L, next.getParcelableExtra<JJAOvertimeModel>("Data")?.id)
        // The tab asks the form to open in approver mode, which shows the decision buttons.
        assertTrue(next.getBooleanExtra("is_approver", false))
    }
}
