/*
 * Stand-in for the OneSignal 3.x Android SDK (push notification service). The real SDK is not
 * published on Maven Central, so this file provides only the members the app calls, in the forms
 * it calls them. It does no network work: startInit(...)...init() records the handlers,
 * idsAvailable(...) calls back at once with no ids (null, null), and a run hands the app a push
 * with deliver(...), which gives it to the recorded handlers as an arriving and tapped push.
 */
package com.onesignal;

import android.content.Context;

import org.json.JSONObject;

public final class OneSignal {

    private static NotificationOpenedHandler notificationOpenedHandler;
    private static NotificationReceivedHandler notificationReceivedHandler;
    private static OSInFocusDisplayOption inFocusDisplayOption;

    private OneSignal() {
    }

    /** What is shown when a notification arrives while the app is in focus. */
    public enum OSInFocusDisplayOption {
        None
    }

    /** Called with the push user id and registration id once they are known. */
    public interface IdsAvailableHandler {
        void idsAvailable(String userId, String registrationId);
    }

    /** Called when the user taps a notification. */
    public interface NotificationOpenedHandler {
        void notificationOpened(OSNotificationOpenResult result);
    }

    /** Called when a notification arrives. */
    public interface NotificationReceivedHandler {
        void notificationReceived(OSNotification notification);
    }

    /** Collects the settings given between startInit(context) and init(). */
    public static final class Builder {
        private NotificationOpenedHandler openedHandler;
        private NotificationReceivedHandler receivedHandler;
        private OSInFocusDisplayOption displayOption;

        Builder() {
        }

        public Builder setNotificationOpenedHandler(NotificationOpenedHandler handler) {
            this.openedHandler = handler;
            return this;
        }

        public Builder setNotificationReceivedHandler(NotificationReceivedHandler handler) {
            this.receivedHandler = handler;
            return this;
        }

        public Builder inFocusDisplaying(OSInFocusDisplayOption option) {
            this.displayOption = option;
            return this;
        }

        /** Records the handlers; nothing is registered with any server. */
        public void init() {
            notificationOpenedHandler = openedHandler;
            notificationReceivedHandler = receivedHandler;
            inFocusDisplayOption = displayOption;
        }
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    /**
     * A push with this text and custom data arrives: the received handler gets it, then the opened
     * handler as the user taps it, unless the app is in focus with nothing shown (None).
     */
    public static void deliver(String body, JSONObject additionalData, boolean appInFocus) {
        OSNotification notification = new OSNotification();
        notification.isAppInFocus = appInFocus;
        notification.payload = new OSNotificationPayload();
        notification.payload.body = body;
        notification.payload.additionalData = additionalData;
        if (notificationReceivedHandler != null) {
            notificationReceivedHandler.notificationReceived(notification);
        }
        if (notificationOpenedHandler != null && !(appInFocus && inFocusDisplayOption == OSInFocusDisplayOption.None)) {
            OSNotificationOpenResult result = new OSNotificationOpenResult();
            result.notification = notification;
            notificationOpenedHandler.notificationOpened(result);
        }
    }

    /** There is no push registration here, so the handler is called at once with (null, null). */
    public static void idsAvailable(IdsAvailableHandler handler) {
        if (handler != null) {
            handler.idsAvailable(null, null);
        }
    }
}
