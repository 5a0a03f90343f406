/*
 * Supplies connection listeners that write a non-empty string parameter as the UTF-8 request body
 * before connecting. They hand the response stream back unchanged and leave the other hooks empty.
 * Each newInstance call builds a new anonymous listener.
 */
package com.welverix

import com.synodex.jojoutilitieslib.manager.connection.listener.JJUInterceptConnectionFactory
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUInterceptConnectionListener
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.HttpURLConnection
import java.nio.charset.Charset

object JJPAppInterceptConnectionFactory : JJUInterceptConnectionFactory(){

    public override fun newInstance(): JJUInterceptConnectionListener{
        return object : JJUInterceptConnectionListener{
            /**
             * Returns the same stream, so callers read the response unmodified.
             */
            override fun interpretResponseStream(inputStream: InputStream): InputStream {
                return inputStream
            }

            /**
             * A null or empty param writes no body. Otherwise getOutputStream needs output enabled
             * on the connection, or it throws.
             */
            override fun preConnect(httpConnection: HttpURLConnection, param: String?) {
                if(!param.isNullOrEmpty()){
                    val encodedPayload = param.toByteArray(Charset.forName("UTF-8"))
                    val out: OutputStream = httpConnection.getOutputStream()
                    out.write(encodedPayload)
                    out.flush()
                    out.close()
                }

            }

            override fun httpExchangeFailed(e: IOException) {}

            override fun newStethoUrlConnection() {}

            override fun simpleRequestWriteTo(outputStream: OutputStream) {}

            override fun postConnect() {}


        }
    }

}
