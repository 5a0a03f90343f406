package com.synodex.jojoutilitieslib.manager.connection

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor
import com.synodex.jojoutilitieslib.manager.connection.listener.JJUConnectionListener
import com.synodex.jojoutilitieslib.manager.connection.response.JJUConnectionResponse
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject

/**
 * Requests to a URL that the caller is handed at run time (the log flow screen gets its URL from
 * the module that opens it), over the application's OkHttp stack: the shared builder with the
 * header and response interceptors, plus the gzip interceptor. Answers are the gateway envelope
 * `{"error", "isError", "message", "data"}`; the listener is called on the main thread.
 */
class JJUDynamicConnectionManager @Inject constructor(private val gson: Gson) {

    private val client: OkHttpClient by lazy {
        val wrapper = (Injector.getApplication() as? JJUBaseApplication)?.injectorWrapper
        // build() then newBuilder() copies the shared builder, so its interceptors are not added twice.
        val builder = wrapper?.okHttpClientBuilder?.build()?.newBuilder()
                ?: OkHttpClient.Builder().addInterceptor(HeaderInterceptor())
        builder.addInterceptor(wrapper?.gzipInterceptor ?: GzipInterceptor()).build()
    }

    /**
     * POSTs [body] as JSON to [url]; on a 2xx answer whose envelope is not an error, the envelope's
     * data, decoded as [dataType], goes to onRequestSuccess, otherwise the server's message (or a
     * generic one) goes to onRequestFailed.
     */
    fun <T> requestPOST(url: String, body: Any, dataType: Type, listener: JJUConnectionListener<T>) {
        val request = Request.Builder()
                .url(url)
                .post(RequestBody.create(JSON, gson.toJson(body)))
                .build()

        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                mainHandler.post { listener.onRequestFailed(JJUConnectionManager.MESSAGE_FAILED) }
            }

            override fun onResponse(call: Call, response: Response) {
                val text = try {
                    response.body()?.string() ?: ""
                } catch (e: IOException) {
                    e.printStackTrace()
                    mainHandler.post { listener.onRequestFailed(JJUConnectionManager.MESSAGE_FAILED) }
                    return
                }
                if (!response.isSuccessful) {
                    val message = messageOf(text)
                    mainHandler.post { listener.onRequestFailed(message) }
                    return
                }
                try {
                    val envelopeType = TypeToken.getParameterized(JJUConnectionResponse::class.java, dataType).type
                    val envelope: JJUConnectionResponse<T> = gson.fromJson<JJUConnectionResponse<T>>(text, envelopeType)
                            ?: throw JsonParseException("Empty response body")
                    if (envelope.error || JSONObject(text).optBoolean("isError")) {
                        val message = envelope.message ?: JJUConnectionManager.MESSAGE_FAILED
                        mainHandler.post { listener.onRequestFailed(message) }
                    } else {
                        mainHandler.post { listener.onRequestSuccess(envelope.data) }
                    }
                } catch (e: JsonParseException) {
                    mainHandler.post { listener.onRequestFailed(JJUConnectionManager.MESSAGE_FAILED) }
                } catch (e: JSONException) {
                    mainHandler.post { listener.onRequestFailed(JJUConnectionManager.MESSAGE_FAILED) }
                }
            }
        })
    }

    private fun messageOf(text: String): String {
        return try {
            JSONObject(text).getString("message")
        } catch (e: JSONException) {
            JJUConnectionManager.MESSAGE_FAILED
        }
    }

    companion object {
        private val JSON = MediaType.parse("application/json; charset=utf-8")

        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }
    }
}
