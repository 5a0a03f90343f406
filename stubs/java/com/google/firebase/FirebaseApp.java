/*
 * Stand-in for FirebaseApp from the Firebase Android SDK (Google's app backend services). The
 * real library is not published on Maven Central, so this provides only initializeApp(context),
 * which the app calls at start-up. It connects to nothing and simply returns an instance.
 */
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /** Returns the (single) app instance; no Firebase service is started. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
