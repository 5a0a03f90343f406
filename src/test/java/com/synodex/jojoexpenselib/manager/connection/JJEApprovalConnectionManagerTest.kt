/*
 * Robolectric tests call the expense approval and cash-card connection managers against one
 * StubServer shared by the whole class, and check what reaches their listeners. Each test passes a
 * listener that records the callback results, then waits on the main looper until the callback has
 * come. onRequestFailed throws, so a failed request fails the test instead of hanging it. The
 * cash-card test also records callback order, because the totals must come before the log.
 */
package com.synodex.jojoexpenselib.manager.connection

import android.app.Application

import com.synodex.jojoexpenselib.manager.connection.listener.JJEApprovalRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJECashCardRequestListener
import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.jojoexpenselib.model.JJEUserApprovalModel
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
import org.robolectric.annotation.Config

/**
 * What the approval (E13) and cash card (E11) screens get from the stand-in server through the
 * expense connection managers.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JJEApprovalConnectionManagerTest {

    /**
     * Runs before each test but reuses the class's server, since the app keeps the first "Url" it
     * was given.
     */
    @Before
    fun setUp() = JJEActTest.start(RuntimeEnvironment.getApplication(), server)

    companion object {
        /** One server for the class: the app builds its URLs once per process, from the first "Url". */
        private val server: StubServer by lazy { JJEActTest.server() }

        // @JvmStatic lets JUnit find the companion function as a static @AfterClass method.
        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop()
    }

    @Test
    fun usersWaitingForApprovalAreTaggedWithTheAnsweredTypeAndKeepTheirIds() {
        var users: List<JJEUserApprovalModel>? = null
        // Asks for "Pre-Approval" users of approver 7. The answer's type is checked below.
        JJEApprovalConnectionManager.requestGetApproval("Pre-Approval", 7, object : JJEApprovalRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJEUserApprovalModel>) { users = model }
            override fun onRequestFailed(message: String) { throw AssertionError(message) }
        })
        // The callback comes back on the main thread, so the wait runs the main looper until it
        // has arrived.
        JJEActTest.awaitMain { users != null }

        assertEquals(listOf("Sari Wulandari"), users!!.map { it.name })
        // The type comes from the answer, which echoes the one asked.
        assertTrue(users!!.all { it.type == "Pre-Approval" })
        // The ids stay a JSON text "[520,521]", and totalRecord 2 matches their count.
        assertEquals("[520,521]", users!![0].transactionIds)
        assertEquals(2L, users!![0].totalRecord)
        val sent = server.requests().last { it.path.endsWith("/approval/users") }
        // The body is compact JSON, so the approver id appears as "approver_id":7 with no space.
        assertTrue(sent.body.contains("\"approver_id\":7"))
    }

    @Test
    fun cashCardTotalsArriveBeforeTheLog() {
        val events = mutableListOf<String>()
        var log: List<JJECashCardModel>? = null
        // The range 0 to 86,400,000 ms spans the first day of epoch time. 131 is passed as the
        // third argument.
        JJECashAdvanceConnectionManager.requestCashCardLog(0L, 86_400_000L, 131L, object : JJECashCardRequestListener {
            override fun setWithdrawalAmount(amount: Double, plafond: Double) { events.add("totals $amount/$plafond") }
            override fun onRequestSuccess(message: String, model: List<JJECashCardModel>) { events.add("log"); log = model }
            override fun onRequestFailed(message: String) { throw AssertionError(message) }
        })
        JJEActTest.awaitMain { log != null }

        // Totals come first: 1,500,000 withdrawn out of a plafond of 5,000,000.
        assertEquals(listOf("totals 1500000.0/5000000.0", "log"), events)
        // The two log entries add up to the 1,500,000 withdrawn total.
        assertEquals(listOf(1000000.0, 500000.0), log!!.map { it.transactionAmount })
        assertEquals("Bank Mandiri", log!![0].bankName)
    }
}
