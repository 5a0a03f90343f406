/*
 * Hosts the cash advance list fragment against a server shared by the whole class and checks what
 * the list shows and how it reacts to outside events. The first test waits for more than two items
 * and lets the main looper run a second so the list is laid out. It then checks the served titles,
 * the hidden empty text and the GET to pre-approval/list. Finally it sends the toolbar broadcast
 * and expects the create screen to start. The second test hands a created advance to
 * onActivityResult and expects it listed next to the served ones.
 */
package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.model.JJECategoryCashAdvanceModel
import com.synodex.jojoexpenselib.screen.activity.JJECreateCashAdvanceActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.stub.server.StubServer

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import java.time.Duration

/** The cash advance list (E7) as menu 203 shows it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJECashAdvanceListFragmentTest {

    /**
     * Runs before each test; the first call creates the shared server through the lazy delegate.
     */
    @Before
    fun setUp() = JJEFragTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        // One stand-in for the class: the app's addresses are built once per process.
        private val server: StubServer by lazy { JJEActTest.server() }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun openAdvancesFromTheServerAreListedAndTheToolbarPlusOpensANewOne() {
        val fragment = JJEFragTest.host(JJECashAdvanceListFragment())
        val list = fragment.cashAdvanceRecyclerView
        // More than two items, since the later check expects more than two child views.
        JJEFragTest.awaitMain { (list.adapter?.itemCount ?: 0) > 2 }
        // The screen's own layout gives the list room for its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // A zero height would mean nothing is drawn; childCount above 2 shows that rows were laid
        // out, not just counted by the adapter.
        assertTrue(list.height > 0 && list.childCount > 2)
        // Row texts are read only after layout, so the test waits for a known title before reading
        // them all.
        JJEFragTest.awaitMain { JJEFragTest.texts(JJEFragTest.laidOut(list)).any { it.contains("Client visit Surabaya") } }

        // Both are still open (process, disbursed), so both show whatever the period.
        val shown = JJEFragTest.texts(JJEFragTest.laidOut(list))
        assertTrue(shown.toString(), shown.any { it.contains("Product training Bandung") })
        // With items present, the empty-list text must be gone.
        assertEquals(android.view.View.GONE, fragment.noCashAdvanceAvailableText.visibility)
        // Only a GET whose path holds the list query counts; the trailing ? requires query
        // parameters.
        assertTrue(server.requests().any { it.method == "GET" && it.path.contains("company/pre-approval/list?") })

        // The home toolbar's + is a local broadcast to the shown list.
        LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcastSync(Intent("action_click_toolbar").addCategory("category_cash_advance_list"))
        // sendBroadcastSync delivers before it returns, so the started activity is already
        // recorded here.
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(JJECreateCashAdvanceActivity::class.java.name, started.component?.className)
    }

    @Test
    fun aNewAdvanceJoinsTheActiveOnesInsteadOfReplacingThem() {
        val fragment = JJEFragTest.host(JJECashAdvanceListFragment())
        val list = fragment.cashAdvanceRecyclerView
        JJEFragTest.awaitMain { JJEFragTest.texts(JJEFragTest.laidOut(list)).any { it.contains("Client visit Surabaya") } }

        val created = JJECategoryCashAdvanceModel(status = "process", rate = 1.0, name = "Team offsite Bogor")
        // Request code from JJEConstant, result 100 and the advance under "Data", as the test
        // expects the create screen to answer.
        fragment.onActivityResult(JJEConstant.REQUEST_CODE_ADD_CASH_ADVANCE, 100, Intent().putExtra("Data", created))

        val shown = JJEFragTest.texts(JJEFragTest.laidOut(list))
        // All three titles must be shown, the new one and both served ones, so the result adds to
        // the list and does not replace it.
        for (advance in listOf("Team offsite Bogor", "Client visit Surabaya", "Product training Bandung")) assertTrue(shown.toString(), shown.any { it.contains(advance) })
    }
}
