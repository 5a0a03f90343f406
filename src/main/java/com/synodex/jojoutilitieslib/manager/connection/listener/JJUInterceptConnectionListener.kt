package com.synodex.jojoutilitieslib.manager.connection.listener

import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection

/**
 * Hooks around one HttpURLConnection exchange of JJUConnectionManager, in this order:
 * newStethoUrlConnection, preConnect (writes the body), postConnect, interpretResponseStream;
 * httpExchangeFailed instead when the exchange throws.
 */
interface JJUInterceptConnectionListener {
    fun newStethoUrlConnection()

    fun preConnect(httpConnection: HttpURLConnection, param: String?)

    fun postConnect()

    fun interpretResponseStream(inputStream: InputStream): InputStream

    fun httpExchangeFailed(e: IOException)

    fun simpleRequestWriteTo(outputStream: OutputStream)
}
