package com.synodex.jojoutilitieslib.manager.connection.interceptor

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okio.GzipSource
import okio.Okio
import javax.inject.Inject

/**
 * Unzips a response the server sent with "Content-Encoding: gzip" that reached the caller still
 * compressed (OkHttp only unzips on its own when it asked for gzip itself).
 */
class GzipInterceptor @Inject constructor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        val body = response.body()
        if (body == null || !"gzip".equals(response.header("Content-Encoding"), ignoreCase = true)) {
            return response
        }
        val unzipped = Okio.buffer(GzipSource(body.source()))
        return response.newBuilder()
                .removeHeader("Content-Encoding")
                .removeHeader("Content-Length")
                .body(ResponseBody.create(body.contentType(), -1L, unzipped))
                .build()
    }
}
