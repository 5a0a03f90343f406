package com.synodex.stub.server

import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.HttpURLConnection
import java.net.URL

class StubServerTest {
    private val server = StubServer().apply { start() }

    @After
    fun stopServer() = server.stop()

    /** Sends one request to the stand-in; returns the status and the body (error body on 4xx). */
    private fun call(method: String, path: String, body: String? = null): Pair<Int, JSONObject> {
        val connection = URL(server.url() + path).openConnection() as HttpURLConnection
        connection.requestMethod = method
        if (body != null) {
            connection.doOutput = true
            connection.setRequestProperty("Content-Type", "application/json")
            connection.outputStream.use { it.write(body.toByteArray()) }
        }
        val status = connection.responseCode
        val stream = if (status < 400) connection.inputStream else connection.errorStream
        return status to JSONObject(stream.bufferedReader().use { it.readText() })
    }

    @Test
    fun logsInOnlyTheDemoAccountAndServesItsProfile() {
        val (okStatus, ok) = call("POST", "app/api/v1/user/login", """{"email":"demo@welverix.example","password":"demo1234"}""")
        assertEquals(200, okStatus)
        assertTrue(ok.getString("token").isNotEmpty())

        val (wrongStatus, wrong) = call("POST", "app/api/v1/user/login", """{"email":"demo@welverix.example","password":"nope"}""")
        assertEquals(401, wrongStatus)
        assertTrue(wrong.getBoolean("error") && wrong.getBoolean("isError"))

        val (profileStatus, profile) = call("GET", "app/api/v1/user/profile")
        assertEquals(200, profileStatus)
        assertEquals(false, profile.getBoolean("isError"))
        assertEquals(ok.getString("token"), profile.getJSONObject("user").getString("token"))

        val (missingStatus, missing) = call("GET", "app/api/v9/nothing?x=1")
        assertEquals(404, missingStatus)
        assertTrue(missing.getBoolean("error") && missing.getBoolean("isError") && missing.has("message"))

        assertEquals(
            listOf("POST /app/api/v1/user/login", "POST /app/api/v1/user/login", "GET /app/api/v1/user/profile", "GET /app/api/v9/nothing?x=1"),
            server.requests().map { "${it.method} ${it.path}" })
        assertEquals("""{"email":"demo@welverix.example","password":"nope"}""", server.requests()[1].body)
    }
}
