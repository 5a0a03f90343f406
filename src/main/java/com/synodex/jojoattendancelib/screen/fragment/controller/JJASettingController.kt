/*
 * Attendance-specific settings behaviour, plugged into the shared settings controller through
 * three overrides. Configuring settings writes two boolean preferences. The service-monitor action
 * only sends a local broadcast. Logout wipes the stored user and attendance data, then announces
 * it.
 */
package com.synodex.jojoattendancelib.screen.fragment.controller

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.screen.fragment.JJUSettingFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import io.sentry.Sentry

class JJASettingController(fragment: JJUSettingFragment) : JJUSettingController(fragment) {

    override fun onConfigureSettings() {
        JJUJojoSharePreference.putDataBoolean("is_hidden_ocr", true)
        JJUJojoSharePreference.putDataBoolean("is_hidden_lock_screen", false)
    }

    override fun onServiceMonitor() {
        // Nothing happens when the fragment is detached and has no context; whatever receives the
        // action string decides what monitoring does.
        fragment.context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("action_monitor")) }
    }

    override fun onLogout() {
        // All cleanup is skipped if the fragment has no context. Data is deleted before the logout
        // broadcast, so receivers find the stores already empty.
        fragment.context?.let {
            JJUUserDatabaseManager.getSingleton(it).deleteUser()
            JJADatabaseManager.getSingleton(it).deleteAllData()
            JJUGlobalValue.deleteUserModel(it)
            LocalBroadcastManager.getInstance(it).sendBroadcast(Intent("broadcast_logout"))
            // Clear user context on Sentry
            Sentry.getContext().clear()
        }
    }
}
