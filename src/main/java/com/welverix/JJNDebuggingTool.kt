/*
 * Extends JJUDebuggingTool; interceptConnection has an empty body, so the supplied
 * OkHttpClient.Builder is left unchanged.
 */
package com.welverix

import com.synodex.jojoutilitieslib.manager.debug.JJUDebuggingTool
import okhttp3.OkHttpClient

class JJNDebuggingTool : JJUDebuggingTool() {

    override fun interceptConnection(okHttpClientBuilder: OkHttpClient.Builder) {

    }
}
