package com.synodex.jojoutilitieslib.screen.fragment.setting

import androidx.lifecycle.ViewModel

import com.onesignal.OneSignal
import com.synodex.jojoutilitieslib.manager.connection.JJUUtilitiesConnectionManager
import com.synodex.jojoutilitieslib.service.SessionRepository

import javax.inject.Inject
import javax.inject.Named

/**
 * Ends the user's session for the settings screen: the push registration of this app ([appName])
 * is dropped on the server and every library's session cache is cleared.
 */
class JJUSettingViewModel @Inject constructor(
        @Named("app-name") private val appName: String,
        private val sessionRepository: SessionRepository
) : ViewModel() {

    fun logout() {
        OneSignal.idsAvailable { userId, registrationId ->
            // No registration id: this device was never registered for pushes.
            if (registrationId != null) {
                JJUUtilitiesConnectionManager.getSingleton().requestUnRegisterUserNotification(userId, appName, null)
            }
        }
        sessionRepository.clearSession()
    }
}
