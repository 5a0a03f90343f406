package com.synodex.jojoutilitieslib.inject

import android.app.Application

import com.google.gson.Gson
import com.synodex.jojoutilitieslib.inject.scope.PerApplication
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.connection.interceptor.HeaderInterceptor
import com.synodex.jojoutilitieslib.manager.connection.interceptor.ResponseInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.jojoutilitieslib.utilities.JJUBaseApplication

import dagger.Module
import dagger.Provides

import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * Application-wide objects of the utilities library. The app component installs it beside the
 * app's own module, which supplies the router service and the "app-name".
 */
@Module(includes = [JJUAbstractModule::class])
class JJUModule {

    @Provides
    @PerApplication
    fun provideApplication(application: JJUBaseApplication): Application {
        return application
    }

    @Provides
    @PerApplication
    fun provideJJUUtilitiesDatabase(application: JJUBaseApplication): JJUUtilitiesDatabase {
        return JJUUtilitiesDatabase(application)
    }

    /**
     * A new builder per call: the headers go on every request, then the response interceptor sees
     * every answer (an expired session ends there).
     */
    @Provides
    fun prodiveOkHttpClientBuilder(headerInterceptor: HeaderInterceptor,
                                   responseInterceptor: ResponseInterceptor): OkHttpClient.Builder {
        return OkHttpClient.Builder()
                .addInterceptor(headerInterceptor)
                .addInterceptor(responseInterceptor)
    }

    @Provides
    fun provideGson(): Gson {
        return Gson()
    }

    @Provides
    fun provideInjectorWrapper(application: Application,
                               database: JJUUtilitiesDatabase,
                               okHttpClientBuilder: OkHttpClient.Builder,
                               sessionRepository: SessionRepository,
                               gson: Gson,
                               @Named("app-name") appName: String,
                               gzipInterceptor: GzipInterceptor): InjectorWrapper {
        return InjectorWrapper(application, database, okHttpClientBuilder, sessionRepository, gson, appName, gzipInterceptor)
    }
}
