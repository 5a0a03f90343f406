/*
 * Runs the library's base Application against a local test server. Its local broadcasts for opened
 * notifications and for a version check turn into HTTP requests. The App subclass supplies the
 * injector and turns off server, push and data-pusher setup. The test points the stored URL at the
 * server, sends both broadcasts, waits for three requests and then checks their paths and bodies.
 */
package com.synodex.jojoutilitieslib.utilities

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.gson.Gson
import com.synodex.jojoutilitieslib.inject.InjectorWrapper
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.welverix.StartPath

import okhttp3.OkHttpClient

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = JJUBaseApplicationTest.App::class)
class JJUBaseApplicationTest {

    /** The app's application (WelveRixApplication) as far as the library asks; its component injects the wrapper. */
    class App : JJUBaseApplication() {
        override fun onCreate() {
            // injectorWrapper is assigned before super.onCreate, so it is already set when the
            // base onCreate runs.
            injectorWrapper = InjectorWrapper(this, JJUUtilitiesDatabase(this), OkHttpClient.Builder(),
                    SessionRepository(this, emptyMap()), Gson(), "welverix", GzipInterceptor())
            super.onCreate()
        }

        /**
         * These three hooks are overridden to do nothing, so starting the test app reaches no
         * server-URL setup, push service or data-pusher registration.
         */
        override fun configureUrlServer() {}
        override fun startPushService() {}
        override fun registerBroadcastForStartDataPusher() {}
    }

    @Test
    fun unreadNotificationsAreMarkedReadOneByOneAndTheVersionIsChecked() {
        val app = RuntimeEnvironment.getApplication()
        val server = StartPath.newServer()
        // The base URL for requests is read from the "Url" preference, so storing the server's URL
        // here sends every call to the test server.
        JJUJojoSharePreference.putDataString("Url", server.url())
        val alerts = mutableListOf<String>()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { alerts.add(intent.action!!) }
        }, IntentFilter("show_update_version_alert"))

        // Notification 8 is already read, so only 7 and 9 should produce read requests.
        val opened = arrayListOf(JJUNotificationModel(id = 7), JJUNotificationModel(id = 8, isRead = true), JJUNotificationModel(id = 9))
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("action_on_update_notification")
                .addCategory("category_on_update_notification").putParcelableArrayListExtra("Data", opened))
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("request_check_version"))
        // Two read calls plus one version GET make the three requests awaited here.
        StartPath.awaitMain { server.requests().size == 3 }

        // Spaces are removed from the bodies so that the check does not depend on how the JSON is
        // spaced. Each unread id is sent in its own request.
        val reads = server.requests().filter { it.path == "/app/api/v1/user/notif/read" }.map { it.body.replace(" ", "") }
        assertEquals(listOf("{\"ids\":[7]}", "{\"ids\":[9]}"), reads)
        // The version check is the only GET, and it passes the app's package name as a query
        // parameter.
        assertEquals("/app/api/v1/app/version?package_name=" + app.packageName, server.requests().single { it.method == "GET" }.path)
        // The version reply must not trigger the show_update_version_alert broadcast, so no alert
        // is recorded.
        assertEquals("the stand-in's version is the installed one", listOf<String>(), alerts)
        server.stop()
    }
}
