/*
 * Stand-in for the OneSignal 3.x Android SDK (push notification service). The real SDK is not
 * published on Maven Central, so this file provides only the members the app calls, in the forms
 * it calls them. It does no network work and never receives pushes: startInit(...)...init() only
 * records the handlers, and idsAvailable(...) calls back at once with no ids (null, null), so the
 * app runs as if push registration never happened.
 */
package com.onesignal;

import android.content.Context;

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

    /** There is no push registration here, so the handler is called at once with (null, null). */
    public static void idsAvailable(IdsAvailableHandler handler) {
        if (handler != null) {
            handler.idsAvailable(null, null);
        }
    }
}
