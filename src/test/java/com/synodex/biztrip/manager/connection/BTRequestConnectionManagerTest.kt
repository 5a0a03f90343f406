package com.synodex.biztrip.manager.connection

import android.app.Application

import com.sun.net.httpserver.HttpServer
import com.synodex.biztrip.BTTest
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.junit.After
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

    private lateinit var server: HttpServer
    private var answer = ""

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0).apply {
            createContext("/") { exchange ->
                val bytes = answer.toByteArray()
                exchange.sendResponseHeaders(200, bytes.size.toLong())
                exchange.responseBody.use { it.write(bytes) }
            }
            start()
        }
        BTTest.start(RuntimeEnvironment.getApplication())
        JJUJojoSharePreference.putDataString("Url", "http://127.0.0.1:${server.address.port}/")
    }

    @After
    fun tearDown() = server.stop(0)

    private fun load(): String {
        var outcome: String? = null
        BTRequestConnectionManager.getSingleton().requestGetRequestList(0, 0, 0, 0, "", "", "", object : BTMultipleDataConnectionListener<BTRequestModel> {
            override fun onRequestSuccess(model: List<BTRequestModel>, message: String) { outcome = "ok " + model.map { it.title } }
            override fun onRequestFailed(message: String) { outcome = "failed $message" }
        })
        BTTest.awaitMain { outcome != null }
        return outcome!!
    }

    @Test
    fun anErrorFlagFailsWithTheMessageAndDataIsParsedOtherwise() {
        answer = """{"error":true,"message":"Session expired"}"""
        assertEquals("failed Session expired", load())

        answer = """{"error":false,"message":"Success","last_update":1734400000000,"data":[{"id":7,"title":"Expo Singapore"}]}"""
        assertEquals("ok [Expo Singapore]", load())
        assertEquals(1734400000000L, JJUJojoSharePreference.getDataLong("request_last_update_date"))
    }
}
