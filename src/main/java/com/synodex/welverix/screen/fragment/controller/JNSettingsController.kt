/*
 * Handles the settings screen's actions for the app. Most of the work is logout. Logout
 * unregisters the push user, clears the databases of four modules and the stored user model, and
 * clears the Sentry context. It then closes the current activity and opens the login screen. The
 * other actions reset a lock-screen preference flag and open the service monitor screen.
 */
package com.synodex.welverix.screen.fragment.controller

import android.content.Intent
import com.synodex.jojoattendancelib.manager.database.JJADatabaseManager
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseManager
import com.synodex.jojoinvoicelib.manager.database.JJIInvoiceListDatabaseManager
import com.synodex.welverix.screen.activity.JNLoginActivity
import com.synodex.welverix.screen.activity.JNServiceMonitorActivity
import com.synodex.welverix.screen.fragment.JNSettingsFragment
import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.onesignal.OneSignal
import io.sentry.Sentry

class JNSettingsController(fragment: JNSettingsFragment) : JJUSettingController(fragment) {

    override fun onConfigureSettings() {
        JJUJojoSharePreference.putDataBoolean("is_hidden_lock_screen", false)
    }

    override fun onServiceMonitor() {
        fragment.context.apply {
            val intent = Intent(this, JNServiceMonitorActivity::class.java)
            fragment.startActivity(intent)
        }
    }

    override fun onLogout() {
        // The unregister request runs inside a callback, so it may complete after the rest of
        // logout. It is skipped when no registration id is available.
        OneSignal.idsAvailable { userId, registrationId ->
            if (registrationId != null) {
                JJUUtilitiesConnectionManager.getSingleton().requestUnRegisterUserNotification(userId, "WelveRix", null)
            }
        }

        val context = fragment.context
        // Local data is wiped only when the fragment still has a context; with a null context
        // these deletions are all skipped.
        context?.apply {
                JJIInvoiceListDatabaseManager.getSingleton(this).deleteAllData()
                JJPDatabaseManager.getSingleton(this).clearAllData()
                JJADatabaseManager.getSingleton(this).deleteAllData()
                JJEDatabaseManager.getSingleton(this).clearAllData()
                JJUGlobalValue.deleteUserModel(this)
        }

        Sentry.getContext().clear()
        val intent = Intent(context, JNLoginActivity::class.java)

        // finish only marks the activity to close. The activity is still valid afterwards, so
        // starting the login activity from it on the next line works.
        fragment.activity?.apply {
                finish()
        }

        fragment.activity?.startActivity(intent)
    }

}
