/*
 * Drives JJUConnectionManager against the shared local TestServer in both its listener form and
 * its blocking form. Before each test, the app's Url setting is pointed at the server, and an api
 * key and an app version are stored in shared preferences. The listener tests then wait on the
 * main looper until Recorder.onUpdateUI has run. Recorder notes which thread ran the data handler
 * and which ran the UI callback, so a test can check that parsing ran off the main thread and
 * delivery ran on it. The last test produces a connection failure by using a port that was just
 * closed.
 */
package com.synodex.jojoutilitieslib.manager.connection

import android.os.Looper
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUConfig
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class JJUConnectionManagerTest {
    private val server = TestServer.shared
    private val manager = JJUConnectionManager()

    /** Records which thread ran each step and what reached onUpdateUI. */
    private inner class Recorder : ConnectionManagerListener {
        // Set by whichever of the two handlers ran; it stays null if neither runs.
        var handlerThread: Thread? = null
        // Stays empty until a handler runs, then becomes "success" or "failed", showing which
        // branch the manager chose.
        var handled = ""
        var updateThread: Thread? = null
        // The listener tests poll this field on the main looper, so the wait ends only once
        // onUpdateUI has delivered a model.
        var result: JJUConnectionResultModel? = null

        override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
            handlerThread = Thread.currentThread()
            handled = "success"
            // Builds the model from the body's "message" field; JSONObject.getString throws if
            // that key is absent.
            return JJUConnectionResultModel(JSONObject(response).getString("message"), false)
        }

        override fun onHandleFailedData(response: String): JJUConnectionResultModel {
            handlerThread = Thread.currentThread()
            handled = "failed"
            // Hands the failed body to the manager's own error parser, so the test sees the same
            // message the library would produce.
            return manager.parseErrorMessageFromJson(response)
        }

        override fun onUpdateUI(model: JJUConnectionResultModel) {
            updateThread = Thread.currentThread()
            result = model
        }
    }

    @Before
    fun pointAppAtServer() {
        // Runs before the puts below because resetFor installs the preferences store they write
        // into.
        server.resetFor(RuntimeEnvironment.getApplication())
        // Stored under header_api_key and header_app_version; the first test expects them to
        // arrive as the api_key and app_version request headers.
        JJUJojoSharePreference.putDataString("header_api_key", "key-1")
        JJUJojoSharePreference.putDataString("header_app_version", "2.5.1")
    }

    @Test
    fun asyncGetIsHandledInTheBackgroundAndShownOnTheMainThread() {
        server.answer("GET", "/app/api/v1/thing", 200, """{"error":false,"isError":false,"message":"Here it is"}""")
        val recorder = Recorder()

        // The base URL plus "v1/thing" reaches the server as /app/api/v1/thing?x=1. The answer key
        // ignores the query, so "GET /app/api/v1/thing" still matches.
        manager.requestGET(JJUConfig.getBaseUrl() + "v1/thing?x=1", recorder)
        TestServer.awaitMain { recorder.result != null }

        assertEquals("success", recorder.handled)
        // assertNotSame compares thread identity, so any thread other than the main one passes
        // here.
        assertNotSame(Looper.getMainLooper().thread, recorder.handlerThread)
        assertSame(Looper.getMainLooper().thread, recorder.updateThread)
        assertFalse(recorder.result!!.isError)
        assertEquals("Here it is", recorder.result!!.message)
        // single() also fails if the manager sent more than one request, for example on a retry.
        val call = server.calls.single()
        // Call.path is the full request URI, so here it includes the query even though answer
        // matching does not.
        assertEquals("GET /app/api/v1/thing?x=1", "${call.method} ${call.path}")
        assertEquals("key-1", call.headers["api_key"])
        assertEquals("2.5.1", call.headers["app_version"])
    }

    @Test
    fun clientErrorGoesToTheFailedHandlerWithTheServerMessage() {
        server.answer("POST", "/app/api/v1/thing", 422, """{"error":true,"isError":true,"message":"Amount is too big"}""")
        val recorder = Recorder()

        manager.requestPOST(JJUConfig.getBaseUrl() + "v1/thing", """{"amount":5}""", recorder)
        TestServer.awaitMain { recorder.result != null }

        // A 422 status must route the body to onHandleFailedData, and the envelope message must
        // come back unchanged.
        assertEquals("failed", recorder.handled)
        assertTrue(recorder.result!!.isError)
        assertEquals("Amount is too big", recorder.result!!.message)
        assertEquals("""{"amount":5}""", server.calls.single().body)
    }

    @Test
    fun synchronousPostReturnsStatusAndBody() {
        server.answer("POST", "/app/api/v2/pro/transactions/create", 201, """{"transactions":[]}""")

        // With no listener the call blocks the test thread and returns the status and raw body, so
        // no wait is needed.
        val result = manager.requestPOST(JJUConfig.getBaseUrl() + "v2/pro/transactions/create", """{"transactions":[{"id":0}]}""")

        assertEquals(201, result.statusCode)
        assertEquals("""{"transactions":[]}""", result.response)
        val call = server.calls.single()
        // TestServer lowercases header names, so the lookup uses "content-type".
        assertEquals("application/json", call.headers["content-type"])
        assertEquals("""{"transactions":[{"id":0}]}""", call.body)
    }

    @Test
    fun serverThatCannotBeReachedIsAFailureWithAReadableMessage() {
        val closedPort = java.net.ServerSocket(0, 1, java.net.InetAddress.getByName("127.0.0.1")).use { it.localPort }

        val result = manager.requestPOST("http://127.0.0.1:$closedPort/app/api/v1/thing", "{}")

        assertFalse(JJUConnectionManager.isSuccess(result.statusCode))
        // The body of an unreachable-server result must parse to the fixed failure text.
        assertEquals("Failed, Try again later", manager.parseErrorMessageFromJson(result.response).message)
    }
}
