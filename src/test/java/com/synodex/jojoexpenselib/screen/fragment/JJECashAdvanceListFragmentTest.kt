package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.Intent
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.screen.activity.JJECreateCashAdvanceActivity
import com.synodex.stub.server.StubServer

import org.junit.After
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

    private val server = StubServer()

    @Before
    fun setUp() {
        server.start()
        JJEFragTest.start(RuntimeEnvironment.getApplication(), server)
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun openAdvancesFromTheServerAreListedAndTheToolbarPlusOpensANewOne() {
        val fragment = JJEFragTest.host(JJECashAdvanceListFragment())
        val list = fragment.cashAdvanceRecyclerView
        JJEFragTest.awaitMain { (list.adapter?.itemCount ?: 0) > 2 }
        // The screen's own layout gives the list room for its rows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(list.height > 0 && list.childCount > 2)
        JJEFragTest.awaitMain { JJEFragTest.texts(JJEFragTest.laidOut(list)).any { it.contains("Client visit Surabaya") } }

        // Both are still open (process, disbursed), so both show whatever the period.
        val shown = JJEFragTest.texts(JJEFragTest.laidOut(list))
        assertTrue(shown.toString(), shown.any { it.contains("Product training Bandung") })
        assertEquals(android.view.View.GONE, fragment.noCashAdvanceAvailableText.visibility)
        assertTrue(server.requests().any { it.method == "GET" && it.path.contains("company/pre-approval/list?") })

        // The home toolbar's + is a local broadcast to the shown list.
        LocalBroadcastManager.getInstance(fragment.requireContext())
                .sendBroadcastSync(Intent("action_click_toolbar").addCategory("category_cash_advance_list"))
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(JJECreateCashAdvanceActivity::class.java.name, started.component?.className)
    }
}
