package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseManager
import com.google.gson.Gson
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.inject.InjectorWrapper
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import okhttp3.OkHttpClient

import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Set-up, hosting and waits shared by the expense fragment tests. */
object JJEFragTest {

    /**
     * What the app's start and login give the library: injector (and its wrapper), preferences, image loader, fresh
     * databases, the demo user (Dina Pratama, approver 7, company currency IDR) and the app pointed
     * at [server] (its "Url" setting), before any expense URL is built.
     */
    fun start(app: Application, server: StubServer) {
        Injector.application = app
        Injector.context = app
        // What the app's component hands the injector (JJUModule gives a plain Gson).
        Injector::class.java.getDeclaredField("injectorWrapper").apply { isAccessible = true }.set(null, InjectorWrapper(app,
                JJUUtilitiesDatabase(app), OkHttpClient.Builder(), SessionRepository(app, emptyMap()), Gson(), "welverix", GzipInterceptor()))
        JJUJojoSharePreference.setSharedPreferences(app.getSharedPreferences("jojo_local_data", Context.MODE_PRIVATE))
        JJUJojoSharePreference.putDataString("Url", server.url())
        if (!ImageLoader.getInstance().isInited) ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(app))
        for (type in listOf(JJEDatabaseManager::class.java, JJUUserDatabaseManager::class.java)) {
            type.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        }
        JJUUtilitiesDatabaseManager::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val user = JJUUserModel()
        user.userToken = "demo-token"
        user.userEmail = "dina.pratama@arunika.example"
        user.userProfile.userFirstName = "Dina"
        user.userProfile.userLastName = "Pratama"
        user.company.companyId = 7
        user.company.companyApprovalId = 7
        user.company.companyCurrency = "IDR"
        JJUUserDatabaseManager.getSingleton(app).saveUser(user)
    }

    /** Adds [fragment] (with [args]) to a plain activity, the way a hub or menu adds its page. */
    fun <T : Fragment> host(fragment: T, args: Bundle? = null): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    /** Runs the main looper until [done] holds (requests and database tasks answer from other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the warning or error dialog showing now, or null. */
    fun shownWarning(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)?.text?.toString()
    }

    /** [list] laid out on a phone-sized screen, so its rows exist. */
    fun laidOut(list: RecyclerView): RecyclerView {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Every text shown under [view]. */
    fun texts(view: View): List<String> {
        if (view is TextView) return listOf(view.text.toString())
        if (view is ViewGroup) return (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        return emptyList()
    }
}
