/*
 * Logs the login and sign-up events through the inherited createEventLog, each with the value 1,
 * from one instance that getSingleton creates on first use under a lock.
 */
package com.synodex.jojoutilitieslib.manager.connection

import android.content.Context

/**
 * Events of the user's account: login and sign-up.
 */
class JJUUserAnalyticManager : JJUBaseAnalyticManager() {

    fun logEventLogin(context: Context) {
        createEventLog(context, "Login", 1)
    }

    fun logEventRegister(context: Context) {
        createEventLog(context, "Register", 1)
    }

    companion object {
        @Volatile
        private var singleton: JJUUserAnalyticManager? = null

        @JvmStatic
        fun getSingleton(): JJUUserAnalyticManager {
            return singleton ?: synchronized(this) {
                singleton ?: JJUUserAnalyticManager().also { singleton = it }
            }
        }
    }
}
