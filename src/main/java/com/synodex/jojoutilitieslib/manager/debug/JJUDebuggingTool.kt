package com.synodex.jojoutilitieslib.manager.debug

import okhttp3.OkHttpClient

/**
 * An app's debugging hook on the shared HTTP client, handed to Injector.withDebugger before any
 * client is built.
 */
abstract class JJUDebuggingTool {

    /** Adds the app's debugging interceptors (if any) to the builder. */
    abstract fun interceptConnection(okHttpClientBuilder: OkHttpClient.Builder)
}
