/*
 * Checks that ResponseInterceptor, added to a plain OkHttp client, ends the session only when a
 * response is 401. The test builds a SessionRepository around a counting cache, listens for the
 * local "broadcast_logout" broadcast, and sends one 200 request and one 401 request through the
 * client. After the main looper is idled, the cache must have been cleared once and the logout
 * broadcast received once, while both status codes still reach the caller unchanged.
 */
package com.synodex.jojoutilitieslib.manager.connection.interceptor

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoutilitieslib.manager.connection.TestServer
import com.synodex.jojoutilitieslib.service.JJUBaseSessionCache
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.service.SessionRepository
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ResponseInterceptorTest {
    private val server = TestServer.shared
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Every navigation method is empty, so the interceptor can use the router without any screen
     * opening.
     */
    private val router = object : JJURouterService() {
        override fun toHomeScreen(activity: Activity) {}
        override fun toRegisterScreen(activity: Activity) {}
        override fun toForgetScreen(activity: Activity) {}
        override fun toMonitorScreen(context: Context) {}
    }

    /**
     * cleared counts clearSession calls; initSession does nothing.
     */
    private class Cache : JJUBaseSessionCache {
        var cleared = 0
        override fun initSession() {}
        override fun clearSession() { cleared++ }
    }

    @Before
    fun pointAppAtServer() = server.resetFor(app)

    @Test
    fun onlyAnUnauthorizedAnswerEndsTheSession() {
        server.answer("GET", "/app/api/v1/ok", 200, """{"error":false,"isError":false,"message":"OK"}""")
        server.answer("GET", "/app/api/v1/private", 401, """{"error":true,"isError":true,"message":"Token expired"}""")
        val cache = Cache()
        // The repository is given the cache keyed by its class.
        val repository = SessionRepository(app, mapOf(Cache::class.java to cache))
        var logouts = 0
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { logouts++ }
        }, IntentFilter("broadcast_logout"))
        val client = OkHttpClient.Builder().addInterceptor(ResponseInterceptor(app, repository, router)).build()

        // execute() runs synchronously on the test thread, and use closes the response body once
        // the code is read.
        val okCode = client.newCall(Request.Builder().url(server.root + "app/api/v1/ok").build()).execute().use { it.code() }
        // Checked right after the 200 and before the 401, so a clear caused by the successful call
        // would show here.
        assertEquals(0, cache.cleared)
        val privateCode = client.newCall(Request.Builder().url(server.root + "app/api/v1/private").build()).execute().use { it.code() }
        // LocalBroadcastManager delivers broadcasts through the main looper, so the logout
        // receiver runs only once pending main-thread work is idled.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(200, okCode)
        assertEquals(401, privateCode)
        assertEquals(1, cache.cleared)
        assertEquals(1, logouts)
    }
}
