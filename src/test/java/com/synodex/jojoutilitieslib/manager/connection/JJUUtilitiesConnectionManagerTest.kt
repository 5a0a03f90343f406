/*
 * Exercises three JJUUtilitiesConnectionManager calls against the TestServer: photo upload,
 * currency rate loading, and a location search followed by a detail lookup. The upload test reads
 * its result right after the call with no wait, so it expects that call to deliver its answer
 * before returning. The other two tests wait on the main looper. Each test also checks the request
 * the server recorded, such as the JSON fields of the upload and the query strings of the GET
 * calls.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.synodex.jojoutilitieslib.manager.connection.listener.JJULoadRateListener
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.model.JJULocationModel
import org.json.JSONObject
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
class JJUUtilitiesConnectionManagerTest {
    private val server = TestServer.shared
    /**
     * A singleton, so the same manager serves every test; only the server state is reset between
     * tests.
     */
    private val manager = JJUUtilitiesConnectionManager.getSingleton()

    @Before
    fun pointAppAtServer() = server.resetFor(RuntimeEnvironment.getApplication())

    @Test
    fun photoUploadAnswersTheHostedUrlBeforeItReturns() {
        // The message field carries the hosted URL, built from server.root so it points back at
        // this server.
        server.answer("POST", "/app/api/v1/upload/photo", 200, """{"error":false,"isError":false,"message":"${server.root}files/r1.jpg"}""")
        var url: String? = null

        // The arguments must reach the body as file, file_name and is_gzip, with the file string
        // unchanged, including its trailing newline.
        manager.requestUploadPhotoImageUrl("aGVsbG8=\n", "r1.jpg", true, object : SingleRequestListener<String> {
            override fun onRequestSuccess(message: String, model: String) { url = model }
            override fun onRequestFailed(message: String) {}
        })

        // Checked with no awaitMain, so the listener must already have run by the time the call
        // returns.
        assertEquals("${server.root}files/r1.jpg", url)
        val body = JSONObject(server.calls.single().body)
        assertEquals("aGVsbG8=\n", body.getString("file"))
        assertEquals("r1.jpg", body.getString("file_name"))
        assertEquals(true, body.getBoolean("is_gzip"))
    }

    @Test
    fun loadRateAsksForThePairAndGivesCurrencyAndRate() {
        // The integer 16250 in the JSON must come back as the Double 16250.0.
        server.answer("GET", "/app/api/v1/currency/rate", 200, """{"error":false,"isError":false,"message":"OK","currency":"USD","rate":16250}""")
        var answer: Pair<String, Double>? = null

        manager.requestLoadRate("USD", "IDR", object : JJULoadRateListener {
            override fun onRequestSuccess(currency: String, currencyRate: Double) { answer = currency to currencyRate }
            override fun onRequestFailed(message: String) {}
        })
        TestServer.awaitMain { answer != null }

        assertEquals("USD" to 16250.0, answer)
        // The two currency codes are sent as the from and to query parameters, in argument order.
        assertEquals("/app/api/v1/currency/rate?from=USD&to=IDR", server.calls.single().path)
    }

    @Test
    fun searchKeepsThePlaceIdThatTheDetailCallTakes() {
        // The search result carries place_id p-9, which must come back in each model for the
        // detail call to use.
        server.answer("GET", "/app/api/v1/location/search", 200, """{"error":false,"isError":false,"message":"OK",
            "locations":[{"place_id":"p-9","name":"Monas","address":"Gambir, Jakarta","latitude":-6.1754,"longitude":106.8272}]}""")
        // The detail answer has no location field.
        server.answer("GET", "/app/api/v1/location/detail", 200, """{"error":false,"isError":false,"message":"OK"}""")
        var found: List<JJULocationModel>? = null
        // detail ends as null, so the wait needs this separate flag rather than a null check on
        // detail.
        var detailDone = false
        // Starts non-null, so the null assertion at the end proves the callback replaced it with
        // null.
        var detail: JJULocationModel? = JJULocationModel()

        manager.requestSearchLocation("monas jakarta", object : MultipleRequestListener<JJULocationModel> {
            override fun onRequestSuccess(message: String, models: List<JJULocationModel>) { found = models }
            override fun onRequestFailed(message: String) {}
        })
        TestServer.awaitMain { found != null }
        manager.requestGetLocationDetail(found!![0].locationDescription, object : SingleRequestListener<JJULocationModel> {
            override fun onRequestSuccess(message: String, model: JJULocationModel?) { detail = model; detailDone = true }
            override fun onRequestFailed(message: String) {}
        })
        TestServer.awaitMain { detailDone }

        assertEquals("Monas", found!![0].locationName)
        assertEquals(-6.1754, found!![0].locationLatitude, 0.0)
        // The space in the query is sent form-encoded as "+".
        assertEquals("/app/api/v1/location/search?query=monas+jakarta", server.calls[0].path)
        assertEquals("/app/api/v1/location/detail?place_id=p-9", server.calls[1].path)
        // An answer without "location" is a success with no place, which the screen reports as not found.
        assertNull(detail)
    }
}
