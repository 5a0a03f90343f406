/*
 * Tests JJUDynamicConnectionManager, which takes a Gson, a body object and a Type, and reports
 * through a JJUConnectionListener typed by that Type. The server replies in an envelope with
 * error, isError, message and data fields. On success, data must be deserialized into a list of
 * Step. Otherwise the listener must get the envelope message, or the shared MESSAGE_FAILED text.
 * Each test waits on the main looper until either callback has stored its value.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUDynamicConnectionManagerTest {
    private val server = TestServer.shared
    private val manager = JJUDynamicConnectionManager(Gson())
    /**
     * The anonymous TypeToken subclass keeps the generic List<Step> type that erasure would
     * otherwise lose.
     */
    private val stepsType = object : TypeToken<List<Step>>() {}.type

    /**
     * Gson fills these by field name, matching the JSON keys name and duration.
     */
    private class Step(val name: String, val duration: String)

    private class Outcome : JJUConnectionListener<List<Step>> {
        var steps: List<Step>? = null
        var failure: String? = null

        override fun onRequestSuccess(response: List<Step>) { steps = response }
        override fun onRequestFailed(message: String) { failure = message }
    }

    @Before
    fun pointAppAtServer() = server.resetFor(RuntimeEnvironment.getApplication())

    @Test
    fun postSendsTheBodyAsJsonAndGivesTheEnvelopeData() {
        server.answer("POST", "/jojoform-transaction/log", 200,
                """{"error":false,"isError":false,"message":"OK","data":[{"name":"Submitted","duration":"2h"},{"name":"Approved","duration":"1d"}]}""")
        val outcome = Outcome()

        manager.requestPOST(server.root + "jojoform-transaction/log", mapOf("id" to 5), stepsType, outcome)
        // Either callback ends the wait, so a result that lands in the wrong branch fails an
        // assertion below instead of leaving the test waiting.
        TestServer.awaitMain { outcome.steps != null || outcome.failure != null }

        assertEquals(listOf("Submitted", "Approved"), outcome.steps!!.map { it.name })
        assertEquals("""{"id":5}""", server.calls.single().body)
    }

    @Test
    fun errorEnvelopeOnSuccessStatusIsAFailureWithItsMessage() {
        // Status 200 with error set to true must still go to onRequestFailed, carrying the
        // envelope message.
        server.answer("POST", "/jojoform-transaction/log", 200, """{"error":true,"isError":true,"message":"Transaction not found","data":null}""")
        val outcome = Outcome()

        manager.requestPOST(server.root + "jojoform-transaction/log", mapOf("id" to 6), stepsType, outcome)
        TestServer.awaitMain { outcome.steps != null || outcome.failure != null }

        assertEquals("Transaction not found", outcome.failure)
        assertNull(outcome.steps)
    }

    @Test
    fun emptyBodyOnSuccessStatusIsAFailure() {
        // A 200 with an empty body has no envelope to read, so the failure must carry
        // MESSAGE_FAILED.
        server.answer("POST", "/jojoform-transaction/log", 200, "")
        val outcome = Outcome()

        manager.requestPOST(server.root + "jojoform-transaction/log", mapOf("id" to 7), stepsType, outcome)
        TestServer.awaitMain { outcome.steps != null || outcome.failure != null }

        assertEquals(JJUConnectionManager.MESSAGE_FAILED, outcome.failure)
        assertNull(outcome.steps)
    }
}
