/*
 * Calls BTRequestConnectionManager's request-list and booking-submit methods against a local JDK
 * HttpServer that answers every path with whatever body answer holds, so each test sets answer
 * before each call. setUp starts the library and stores the server's address under the "Url"
 * preference. load and submit then wait until one of the listener's callbacks has written an
 * outcome string, which reads "ok ..." or "failed ...", so each assertion is a plain string
 * comparison.
 */
package com.synodex.biztrip.manager.connection

import android.app.Application

import com.sun.net.httpserver.HttpServer
import com.synodex.biztrip.BTTest
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTripDetailModel
import com.synodex.biztrip.model.BTTripInfoTransportationModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

import java.net.InetSocketAddress

/** Request-list parsing: a 200 answer with "error": true is a failure with the server's message, and last_update is kept for the next page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BTRequestConnectionManagerTest {

    @Before
    fun setUp() {
        BTTest.start(RuntimeEnvironment.getApplication())
        // Reading server.address here also creates and starts the lazy server on first use. Its
        // port is not known before that.
        JJUJojoSharePreference.putDataString("Url", "http://127.0.0.1:${server.address.port}/")
    }

    companion object {
        // One server for the class: BTConstantConnection.BASE_URL keeps the address of its first use.
        private var answer = ""
        /**
         * The server is lazy and lives in the companion, so all tests share one instance. Port 0
         * lets the system pick a free port.
         */
        private val server: HttpServer by lazy {
            HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
                // Every request gets status 200 with the current answer, so a failure can only be
                // signalled inside the JSON body.
                createContext("/") { exchange ->
                    val bytes = answer.toByteArray()
                    // The length sent is the byte count, not the character count, so a non-ASCII
                    // answer still matches what is written.
                    exchange.sendResponseHeaders(200, bytes.size.toLong())
                    exchange.responseBody.use { it.write(bytes) }
                }
                start()
            }
        }

        @JvmStatic
        @AfterClass
        fun stopServer() = server.stop(0)
    }

    private fun load(): String {
        var outcome: String? = null
        // The paging and filter arguments are zeros and empty strings. The answer does not depend
        // on them, so only the parsing of the answer is under test.
        BTRequestConnectionManager.getSingleton().requestGetRequestList(0, 0, 0, 0, "", "", "", object : BTMultipleDataConnectionListener<BTRequestModel> {
            // The parsed titles are folded into the outcome: one item titled Expo Singapore gives
            // "ok [Expo Singapore]".
            override fun onRequestSuccess(model: List<BTRequestModel>, message: String) { outcome = "ok " + model.map { it.title } }
            override fun onRequestFailed(message: String) { outcome = "failed $message" }
        })
        // Waits through BTTest.awaitMain until a callback has set outcome. The !! on the next line
        // relies on this wait ending with a value.
        BTTest.awaitMain { outcome != null }
        return outcome!!
    }

    @Test
    fun anErrorFlagFailsWithTheMessageAndDataIsParsedOtherwise() {
        // The HTTP status is still 200. Only the error flag in the body must turn the call into a
        // failure carrying the body's message.
        answer = """{"error":true,"message":"Session expired"}"""
        assertEquals("failed Session expired", load())

        answer = """{"error":false,"message":"Success","last_update":1734400000000,"data":[{"id":7,"title":"Expo Singapore"}]}"""
        assertEquals("ok [Expo Singapore]", load())
        // The last_update from the successful answer must be stored as a Long under
        // request_last_update_date, where the next page's request can read it.
        assertEquals(1734400000000L, JJUJojoSharePreference.getDataLong("request_last_update_date"))
    }

    private fun submit(request: BTRequestModel): String {
        var outcome: String? = null
        BTRequestConnectionManager.getSingleton().requestSubmitForBookingRequest(request, object : BTSingleDataConnectionListener<BTRequestModel> {
            override fun onRequestSuccess(model: BTRequestModel, message: String) { outcome = "ok " + model.status }
            override fun onRequestFailed(message: String) { outcome = "failed $message" }
        })
        BTTest.awaitMain { outcome != null }
        return outcome!!
    }

    @Test
    fun aBookingWithoutJourneysOrWithATripNotYetGivenItsTransportIsSubmitted() {
        answer = """{"error":false,"message":"Success","data":{"id":9,"status":"sent"}}"""

        // A request whose journey list is null must still submit and return the parsed status.
        assertEquals("ok sent", submit(BTRequestModel(id = 9).apply { listJourney = null }))

        // The trip has a service type and an empty departure transport model. This is the case of
        // a trip whose transport has not been chosen yet, and it must submit as well.
        val trip = BTTripModel(serviceTypeId = 1, listTripDetail = BTTripDetailModel(departure = BTTripInfoTransportationModel()))
        assertEquals("ok sent", submit(BTRequestModel(id = 9).apply { listJourney = arrayListOf(BTJourneyModel(listTrip = arrayListOf(trip))) }))
    }
}
