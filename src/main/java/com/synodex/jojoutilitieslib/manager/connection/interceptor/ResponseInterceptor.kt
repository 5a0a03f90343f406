package com.synodex.jojoutilitieslib.manager.connection.interceptor

import android.app.Application
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.service.SessionRepository
import okhttp3.Interceptor
import okhttp3.Response

/**
 * A 401 means the server no longer accepts the user's token: the session is ended, which clears
 * every session cache and sends "broadcast_logout" to the open screens. The response itself goes on
 * to the caller unchanged.
 */
class ResponseInterceptor(
        application: Application,
        private val sessionRepository: SessionRepository,
        router: JJURouterService
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        if (response.code() == 401) {
            sessionRepository.clearSession()
        }
        return response
    }
}
