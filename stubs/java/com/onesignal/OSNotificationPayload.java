/*
 * Stand-in for OSNotificationPayload from the OneSignal 3.x Android SDK (push notification
 * service). The real SDK is not published on Maven Central, so this holds only the fields the app
 * reads from notification.payload: the message body and the custom key/value data.
 */
package com.onesignal;

import org.json.JSONObject;

public class OSNotificationPayload {

    /** The message text. */
    public String body;

    /** Custom data sent with the notification, or null when there is none. */
    public JSONObject additionalData;

    public OSNotificationPayload() {
    }
}
