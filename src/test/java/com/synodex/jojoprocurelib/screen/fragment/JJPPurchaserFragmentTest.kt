/*
 * Walks the purchaser screen from its list of requesters to one requester's approved requests. The
 * fragment places JJPUserPurchaserApprovedFragment in its own frame; the test taps that list's
 * only row, builds JJPPurchaserBySpecificUserActivity from the recorded intent and waits for that
 * activity's request list. The final check ties the request the new screen sends to the staff id
 * carried in the tapped row's model.
 */
package com.synodex.jojoprocurelib.screen.fragment

import android.app.Application

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoprocurelib.JJPTest
import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPUserApproverModel
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaserBySpecificUserActivity
import com.synodex.stub.server.StubServer

import org.json.JSONObject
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

/** P7: the purchaser's screen as home menu 215 shows it: requesters with approved requests, then one requester's requests. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJPPurchaserFragmentTest {

    @Before
    fun setUp() = JJPTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        private val server: StubServer by lazy { StubServer().apply { start() } }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun aRequesterOfTheListOpensTheirApprovedRequests() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = JJPPurchaserFragment()
        host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        // Declared outside the wait so the child found inside the block stays usable afterwards.
        var users: JJPUserPurchaserApprovedFragment? = null
        JJPTest.awaitMain {
            users = fragment.childFragmentManager.findFragmentById(R.id.purchaser_frame_layout) as? JJPUserPurchaserApprovedFragment
            // runCatching makes the check false while the child is still missing, when the !!
            // throws, so the wait goes on instead of failing.
            runCatching { users!!.adapter.getDataSize() == 1 }.getOrDefault(false)
        }
        // Assumes the load-more layout's first child is its RecyclerView; it is laid out next so
        // row 0 exists.
        val rows = users!!.loadMoreListLayout.getChildAt(0) as RecyclerView
        rows.measure(0, 0)
        rows.layout(0, 0, 1080, 1920)

        // Tapping the only row starts the requester's screen for a result.
        rows.getChildAt(0).performClick()

        val opened = shadowOf(host).nextStartedActivityForResult.intent
        assertEquals(JJPPurchaserBySpecificUserActivity::class.java.name, opened.component?.className)
        // The row hands over its JJPUserApproverModel; staffId 9 is the value the server request
        // below must repeat.
        assertEquals(9L, opened.getParcelableExtra<JJPUserApproverModel>("Data")!!.staffId)
        // Built from the same intent, so the activity receives the model under Data.
        val activity = Robolectric.buildActivity(JJPPurchaserBySpecificUserActivity::class.java, opened).setup().get()
        JJPTest.awaitMain {
            // The cast gives null until the list fragment is in place, and runCatching turns the
            // !! on that null into false.
            val requests = activity.supportFragmentManager.findFragmentById(R.id.purchaser_by_specific_user_frame_layout) as? JJPListPurchaseRequestPurchaserFragment
            runCatching { requests!!.adapter.getDataSize() == 1 }.getOrDefault(false)
        }
        // last picks the newest call to this path, the one the new screen made.
        val asked = server.requests().last { it.path == "/procurement/v1/purchaser/purchase_requests/users/approved/list" }
        assertEquals(9L, JSONObject(asked.body).getLong("staff_id"))
    }
}
