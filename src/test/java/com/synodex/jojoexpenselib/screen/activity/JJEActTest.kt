package com.synodex.jojoexpenselib.screen.activity

import android.app.Activity
import android.app.Application
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.manager.database.JJEDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath

import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity

/** Set-up and waits shared by the expense screen tests. */
object JJEActTest {

    /**
     * What the app's start and login give the library: injector (with its Gson), preferences, image
     * loader, fresh databases, the demo user (Dina Pratama, approver 7, company currency IDR) and the
     * app pointed at [server] (its "Url" setting).
     */
    fun start(app: Application, server: StubServer) {
        StartPath.startLibrary(app, server)
        StartPath.forget(JJEDatabaseManager::class.java, JJUUserDatabaseManager::class.java)
        StartPath.forget(JJUUtilitiesDatabaseManager::class.java, field = "instance")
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
    fun server(): StubServer = StartPath.newServer()

    fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)

    /** The first RecyclerView under [view], laid out on a phone-sized screen so its rows exist. */
    fun list(view: View): RecyclerView {
        val found = StartPath.first(view, RecyclerView::class.java) ?: error("no list under $view")
        found.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        found.layout(0, 0, 1080, 1920)
        return found
    }

    fun <T : View> first(view: View, type: Class<T>): T? = StartPath.first(view, type)

    /** The next screen [activity] started for a result that is [screen] (other starts, such as permission requests, are skipped). */
    fun startedForResult(activity: Activity, screen: Class<*>): ShadowActivity.IntentForResult {
        while (true) {
            val next = shadowOf(activity).nextStartedActivityForResult ?: error("${screen.simpleName} was not started")
            if (next.intent.component?.className == screen.name) return next
        }
    }

    fun confirm(note: String = "") = StartPath.confirm(note)

    fun shownWarning(): String? = StartPath.shownWarning()
}
