package com.synodex.jojoutilitieslib.manager.connection

import android.content.Context
import android.util.Log

/**
 * Base of the modules' analytic managers. The outside analytics service is not part of this
 * build, so an event is only written to the device log: nothing is sent anywhere.
 */
open class JJUBaseAnalyticManager {

    protected fun createEventLog(context: Context, eventName: String, count: Int) {
        Log.d(TAG, "$eventName ($count) in ${context.packageName}")
    }

    private companion object {
        const val TAG = "JJUAnalytic"
    }
}
