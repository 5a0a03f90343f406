package com.synodex.jojoutilitieslib.inject

import android.app.Application

import com.google.gson.Gson
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.service.SessionRepository

import okhttp3.OkHttpClient

/**
 * The application-wide objects of the Dagger graph, injected into the application once and handed
 * to [Injector] for code that is not injected itself.
 */
class InjectorWrapper(
        val application: Application,
        val database: JJUUtilitiesDatabase,
        val okHttpClientBuilder: OkHttpClient.Builder,
        val sessionRepository: SessionRepository,
        val gson: Gson,
        val appName: String,
        val gzipInterceptor: GzipInterceptor
)
