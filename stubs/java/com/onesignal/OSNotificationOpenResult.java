/*
 * Stand-in for OSNotificationOpenResult from the OneSignal 3.x Android SDK (push notification
 * service). The real SDK is not published on Maven Central, so this holds only the field the app
 * reads in its opened handler (result.notification).
 */
package com.onesignal;

public class OSNotificationOpenResult {

    /** The notification that was opened. */
    public OSNotification notification;

    public OSNotificationOpenResult() {
    }
}
