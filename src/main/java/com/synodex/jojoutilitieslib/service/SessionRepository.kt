package com.synodex.jojoutilitieslib.service

import android.app.Application
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoutilitieslib.inject.scope.PerApplication

import javax.inject.Inject

/**
 * One per application: the session caches of every library, keyed by their class, started and
 * ended together.
 */
@PerApplication
class SessionRepository @Inject constructor(
        private val application: Application,
        private val sessionCaches: Map<Class<out JJUBaseSessionCache>, @JvmSuppressWildcards JJUBaseSessionCache>) {

    fun initSession() {
        sessionCaches.values.forEach { it.initSession() }
    }

    /**
     * Ends the session: every cache drops its data, then "broadcast_logout" tells the open screens
     * (the same local broadcast the settings logout sends).
     */
    fun clearSession() {
        sessionCaches.values.forEach { it.clearSession() }
        LocalBroadcastManager.getInstance(application).sendBroadcast(Intent("broadcast_logout"))
    }
}
