package com.synodex.jojoexpenselib.screen.activity

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.nostra13.universalimageloader.core.ImageLoader
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration
import com.synodex.jojoexpenselib.manager.database.JJEDatabaseManager
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.inject.InjectorWrapper
import com.synodex.jojoutilitieslib.manager.connection.interceptor.GzipInterceptor
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.stub.server.StubServer

import okhttp3.OkHttpClient

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowDialog

/** Set-up and waits shared by the expense screen tests. */
object JJEActTest {

    /**
     * What the app's start and login give the library: injector (with its Gson), preferences, image
     * loader, fresh databases, the demo user (Dina Pratama, approver 7, company currency IDR) and the
     * app pointed at [server] (its "Url" setting).
     */
    fun start(app: Application, server: StubServer) {
        Injector.application = app
        Injector.context = app
        Injector::class.java.getDeclaredField("injectorWrapper").apply { isAccessible = true }.set(null, InjectorWrapper(app,
                JJUUtilitiesDatabase(app), OkHttpClient.Builder(), SessionRepository(app, emptyMap()), Gson(), "WelveRix", GzipInterceptor()))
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

    /** A stand-in server, started once per test class (the URL constants are built once per process). */
    fun server(): StubServer = StubServer().apply { start() }

    /** Runs the main looper until [done] holds (requests and database tasks answer from other threads). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out; message shown: ${shownWarning()}" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The first RecyclerView under [view], laid out on a phone-sized screen so its rows exist. */
    fun list(view: View): RecyclerView {
        val found = find(view) ?: error("no list under $view")
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        found.layout(0, 0, 1080, 1920)
        return found
    }

    private fun find(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
        return null
    }

    /** The first view of type [T] under [view], or null. */
    fun <T : View> first(view: View, type: Class<T>): T? {
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) first(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The next screen [activity] started for a result that is [screen] (other starts, such as permission requests, are skipped). */
    fun startedForResult(activity: Activity, screen: Class<*>): ShadowActivity.IntentForResult {
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult ?: error("${screen.simpleName} was not started")
            if (next.intent.component?.className == screen.name) return next
        }
    }

    /** Confirms the confirmation dialog showing now, with the note when it asks for one. */
    fun confirm(note: String = "") {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(com.synodex.jojoutilitieslib.R.id.confirmation_note_edit_text)?.setText(note)
        dialog.findViewById<View>(com.synodex.jojoutilitieslib.R.id.confirmation_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The message of the warning (or error) dialog showing now, or null. */
    fun shownWarning(): String? {
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowDialog.getLatestDialog() ?: return null
        if (!dialog.isShowing) return null
        return dialog.findViewById<TextView>(com.synodex.jojoutilitieslib.R.id.warning_message_text_view)?.text?.toString()
    }
}
