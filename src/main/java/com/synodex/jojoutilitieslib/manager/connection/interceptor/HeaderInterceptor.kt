package com.synodex.jojoutilitieslib.manager.connection.interceptor

import com.synodex.jojoutilitieslib.manager.connection.JJUConnectionManager
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Gives the OkHttp requests the same headers as JJUConnectionManager: token, api_key, app_version.
 */
class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        for ((name, value) in JJUConnectionManager.headers()) {
            builder.header(name, value)
        }
        return chain.proceed(builder.build())
    }
}
