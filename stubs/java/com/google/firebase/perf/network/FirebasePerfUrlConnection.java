/*
 * Stand-in for FirebasePerfUrlConnection from Firebase Performance Monitoring (network timing for
 * URL connections). The real library is not published on Maven Central, so this provides only
 * instrument(URLConnection), which the app calls. It measures nothing and returns the same
 * connection, typed as Object as the caller casts it.
 */
package com.google.firebase.perf.network;

import java.net.URLConnection;

public class FirebasePerfUrlConnection {

    private FirebasePerfUrlConnection() {
    }

    /** Returns the given connection itself, unwrapped. */
    public static Object instrument(URLConnection connection) {
        return connection;
    }
}
