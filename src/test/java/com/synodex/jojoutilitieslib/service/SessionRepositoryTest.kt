/*
 * Checks that SessionRepository.clearSession clears each registered session cache and then
 * announces logout through a local broadcast. The repository gets a real JJUSessionCache over
 * JJUUtilitiesDatabase and a second cache that only records its call. A receiver for
 * "broadcast_logout" writes into the same list, so the list's order shows the order of the steps.
 */
package com.synodex.jojoutilitieslib.service

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SessionRepositoryTest {

    @Test
    fun clearingTheSessionEndsEveryLibrarysPartAndAnnouncesTheLogout() {
        val app = RuntimeEnvironment.getApplication()
        // Set before any manager or database below is built from it.
        Injector.context = app
        // Clears the manager's cached instance by reflection, so one built for another test's
        // application is not reused.
        JJUUtilitiesDatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        JJUUserDatabaseManager.getSingleton(app).saveUser(JJUUserModel().also { it.userToken = "tok-1" })

        val events = mutableListOf<String>()
        val otherLibrary = object : JJUBaseSessionCache {
            override fun initSession() {}
            override fun clearSession() { events.add("other cleared") }
        }
        // Registered before clearSession, so the broadcast has a receiver.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { events.add("logout") }
        }, IntentFilter("broadcast_logout"))

        val repository = SessionRepository(app, mapOf(
                JJUSessionCache::class.java to JJUSessionCache(JJUUtilitiesDatabase(app)),
                JJUBaseSessionCache::class.java to otherLibrary))
        repository.clearSession()
        // LocalBroadcastManager delivers sendBroadcast through the main looper, so the receiver
        // runs only once the looper idles.
        shadowOf(Looper.getMainLooper()).idle()

        // The user saved above with token tok-1 no longer exists.
        assertNull(JJUUserDatabaseManager.getSingleton(app).getCurrentUser())
        // The other cache is cleared before the logout broadcast is handled.
        assertEquals(listOf("other cleared", "logout"), events)
    }
}
