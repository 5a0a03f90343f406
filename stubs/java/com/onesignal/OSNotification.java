/*
 * Stand-in for OSNotification from the OneSignal 3.x Android SDK (push notification service).
 * The real SDK is not published on Maven Central, so this holds only the fields the app reads.
 * OneSignal.deliver(...) makes one for each push a run hands to the app.
 */
package com.onesignal;

public class OSNotification {

    /** True when the notification arrived while the app was in the foreground. */
    public boolean isAppInFocus;

    /** The notification's content. */
    public OSNotificationPayload payload;

    public OSNotification() {
    }
}
