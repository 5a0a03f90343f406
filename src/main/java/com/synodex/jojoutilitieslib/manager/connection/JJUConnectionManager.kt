package com.synodex.jojoutilitieslib.manager.connection

import android.os.Handler
import android.os.Looper
import com.synodex.jojoutilitieslib.manager.connection.listener.ConnectionManagerListener
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUInterceptConnectionFactory
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUConnectionModel
import com.synodex.jojoutilitieslib.model.JJUConnectionResultModel
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Base of every connection manager: JSON requests over HttpURLConnection, with the app's headers.
 *
 * The async forms run the exchange and the listener's handler (onHandleSuccessData for a 2xx
 * status, onHandleFailedData otherwise) on a background thread, then post the handler's result to
 * onUpdateUI on the main thread. The synchronous requestPOST returns status and body to the caller's
 * own thread (the upload services). A request that never gets an answer is reported as status 0
 * with an error envelope body, so every failure parser finds a "message".
 */
open class JJUConnectionManager {

    fun requestGET(url: String, listener: ConnectionManagerListener) {
        requestAsync("GET", url, null, listener)
    }

    fun requestPOST(url: String, body: String, listener: ConnectionManagerListener) {
        requestAsync("POST", url, body, listener)
    }

    fun requestPOST(url: String, body: String): JJUConnectionModel {
        return request("POST", url, body)
    }

    /**
     * The server's "message" of a body with its "error" flag (an error where the flag is missing),
     * else a generic text as an error.
     */
    fun parseErrorMessageFromJson(response: String): JJUConnectionResultModel {
        return try {
            val json = JSONObject(response)
            JJUConnectionResultModel(json.getString("message"), json.optBoolean("error", true))
        } catch (e: JSONException) {
            JJUConnectionResultModel(MESSAGE_FAILED, true)
        }
    }

    /**
     * A listener for the calls whose answer is a message: on success [onSuccess] reads the body
     * (on the background thread) before the message goes to [listener]; a body that is not the
     * expected JSON is a failure.
     */
    protected fun messageListener(listener: RequestListener?, onSuccess: (JSONObject) -> Unit = {}): ConnectionManagerListener {
        return object : ConnectionManagerListener {
            override fun onHandleSuccessData(response: String): JJUConnectionResultModel {
                return try {
                    val json = JSONObject(response)
                    onSuccess(json)
                    JJUConnectionResultModel(json.optString("message"), false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                    JJUConnectionResultModel(MESSAGE_FAILED, true)
                }
            }

            override fun onHandleFailedData(response: String): JJUConnectionResultModel {
                return parseErrorMessageFromJson(response)
            }

            override fun onUpdateUI(model: JJUConnectionResultModel) {
                if (model.isError) {
                    listener?.onRequestFailed(model.message)
                } else {
                    listener?.onRequestSuccess(model.message)
                }
            }
        }
    }

    private fun requestAsync(method: String, url: String, body: String?, listener: ConnectionManagerListener) {
        executor.execute {
            val connection = request(method, url, body)
            val result = if (isSuccess(connection.statusCode)) {
                listener.onHandleSuccessData(connection.response)
            } else {
                listener.onHandleFailedData(connection.response)
            }
            mainHandler.post { listener.onUpdateUI(result) }
        }
    }

    private fun request(method: String, url: String, body: String?): JJUConnectionModel {
        val interceptor = interceptConnectionFactory.newInstance()
        var httpConnection: HttpURLConnection? = null
        try {
            interceptor.newStethoUrlConnection()
            httpConnection = URL(url).openConnection() as HttpURLConnection
            httpConnection.requestMethod = method
            httpConnection.connectTimeout = CONNECT_TIMEOUT
            httpConnection.readTimeout = READ_TIMEOUT
            httpConnection.setRequestProperty("Content-Type", "application/json")
            httpConnection.setRequestProperty("Accept", "application/json")
            for ((name, value) in headers()) {
                httpConnection.setRequestProperty(name, value)
            }
            if (method == "POST") {
                httpConnection.doOutput = true
            }

            interceptor.preConnect(httpConnection, body)
            val statusCode = httpConnection.responseCode
            interceptor.postConnect()

            val stream: InputStream? = if (statusCode >= 400) httpConnection.errorStream else httpConnection.inputStream
            val response = stream?.let { interceptor.interpretResponseStream(it).use { s -> s.readBytes().toString(Charsets.UTF_8) } } ?: ""
            return JJUConnectionModel(response, statusCode)
        } catch (e: IOException) {
            interceptor.httpExchangeFailed(e)
            e.printStackTrace()
            return JJUConnectionModel(errorEnvelope(MESSAGE_FAILED), 0)
        } finally {
            httpConnection?.disconnect()
        }
    }

    companion object {
        const val MESSAGE_FAILED = "Failed, Try again later"

        private const val CONNECT_TIMEOUT = 30000
        private const val READ_TIMEOUT = 60000

        private val executor: ExecutorService = Executors.newCachedThreadPool()

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        private val interceptConnectionFactory: JJUInterceptConnectionFactory = JJUAppInterceptConnectionFactoryIpml()

        @JvmStatic
        fun isSuccess(statusCode: Int): Boolean = statusCode in 200..299

        /**
         * The headers of every request (API-CONTRACT): the user's token once logged in, the api key
         * and the app version that the application stores on each start. Empty values are left out.
         */
        @JvmStatic
        fun headers(): Map<String, String> {
            val headers = LinkedHashMap<String, String>()
            val token: String? = JJUGlobalValue.getCurrentUser().userToken
            if (!token.isNullOrEmpty()) headers["token"] = token
            val apiKey: String? = JJUJojoSharePreference.getDataString("header_api_key")
            if (!apiKey.isNullOrEmpty()) headers["api_key"] = apiKey
            val appVersion: String? = JJUJojoSharePreference.getDataString("header_app_version")
            if (!appVersion.isNullOrEmpty()) headers["app_version"] = appVersion
            return headers
        }

        private fun errorEnvelope(message: String): String {
            return JSONObject()
                    .put("error", true)
                    .put("isError", true)
                    .put("message", message)
                    .toString()
        }
    }
}
