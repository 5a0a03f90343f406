package com.synodex.jojoutilitieslib.support.handler

import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity

/**
 * Base of each module's push-notification handler. The registered handlers are asked in turn;
 * a handler returns true when it knows the notification type and has taken it (opening a screen
 * from the dialog helper activity), false to let the next handler try.
 */
abstract class JJUBaseNotificationHandler {
    abstract fun handleNotification(activity: JJUBaseDialogHelperActivity, message: String, type: String, referenceIds: LongArray): Boolean
}
