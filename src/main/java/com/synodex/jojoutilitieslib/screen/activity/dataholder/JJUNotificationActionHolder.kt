package com.synodex.jojoutilitieslib.screen.activity.dataholder

import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.support.handler.JJUBaseNotificationHandler

/**
 * The modules' notification handlers, registered by the application at start. A notification is
 * offered to them in registration order until one takes it.
 */
object JJUNotificationActionHolder {

    private val handlers = ArrayList<JJUBaseNotificationHandler>()

    /**
     * Adds the handler at the end; a handler of the same class registered before (an earlier
     * application instance) is replaced in its place, so each module is asked once.
     */
    @JvmStatic
    fun registerHandlers(handler: JJUBaseNotificationHandler) {
        synchronized(handlers) {
            val index = handlers.indexOfFirst { it.javaClass == handler.javaClass }
            if (index >= 0) handlers[index] = handler else handlers.add(handler)
        }
    }

    /** True when a handler took the notification of this type, false when none knows it. */
    @JvmStatic
    fun handleNotification(activity: JJUBaseDialogHelperActivity, message: String, type: String, referenceIds: LongArray): Boolean {
        val registered = synchronized(handlers) { ArrayList(handlers) }
        return registered.any { it.handleNotification(activity, message, type, referenceIds) }
    }
}
