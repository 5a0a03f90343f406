/*
 * Builds connection listeners whose only working hook, preConnect, writes a request body to an
 * HttpURLConnection; the response stream is passed back unchanged and the other hooks do nothing.
 * newInstance builds a new listener on each call. The body has to be written before the response
 * is read.
 */
package com.synodex.jojoutilitieslib.manager.connection

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUInterceptConnectionFactory
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUInterceptConnectionListener
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset

class JJUAppInterceptConnectionFactoryIpml : JJUInterceptConnectionFactory() {
    override fun newInstance(): JJUInterceptConnectionListener = object : JJUInterceptConnectionListener {

        override fun newStethoUrlConnection() {

        }

        // A null or empty param skips the write entirely, so no body is sent and the output stream
        // is never opened.
        override fun preConnect(httpConnection: HttpURLConnection, param: String?) {
            if (!param.isNullOrEmpty()) {
                val charset: Charset = Charset.forName("UTF-8")
                val outputBytes: ByteArray = param!!.toByteArray(charset)
                // HttpURLConnection only hands out its output stream when doOutput is set on it
                // beforehand. Closing the stream after the flush finishes the body before the
                // response is read.
                val out: OutputStream = httpConnection.outputStream
                out.write(outputBytes)
                out.flush()
                out.close()
            }
        }

        override fun interpretResponseStream(inputStream: InputStream): InputStream {
            return inputStream
        }

        override fun httpExchangeFailed(e: IOException) {

        }

        override fun postConnect() {

        }

        override fun simpleRequestWriteTo(outputStream: OutputStream) {

        }
    }
}
