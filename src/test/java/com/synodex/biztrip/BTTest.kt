package com.synodex.biztrip

import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.inject.InjectorWrapper
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import okhttp3.OkHttpClient

import org.robolectric.Shadows.shadowOf

/** Set-up and waits shared by the business travel tests. */
object BTTest {

    /** What the app's start gives the library (injector, preferences, image loader) and the app pointed at [server]. */
    fun start(app: Application, server: StubServer) {
        start(app)
        JJUJojoSharePreference.putDataString("Url", server.url())
    }

    /** What the app's start gives the library, for screens that make no request. */
    fun start(app: Application) {
        Injector.application = app
        Injector.context = app
        // The objects the app's Dagger component hands to Injector.instantiate (JJUModule's providers).
        Injector::class.java.getDeclaredField("injectorWrapper").apply { isAccessible = true }.set(null,
                InjectorWrapper(app, JJUUtilitiesDatabase(app), OkHttpClient.Builder(), SessionRepository(app, emptyMap()), Gson(), "WelveRix", GzipInterceptor()))
        JJUJojoSharePreference.setSharedPreferences(app.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app))
    }

    /** Runs the main looper until [done] holds (requests answer from other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper for about [millis] ms, whatever happens. */
    fun awaitMainQuiet(millis: Long) {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The first list under [view], laid out so its rows exist. */
    fun laidOutList(view: View): RecyclerView {
        val list = firstRecyclerView(view) ?: throw AssertionError("no list")
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list
    }

    private fun firstRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) firstRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }
}
