package com.synodex.biztrip

import android.app.Application
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.utilities.JJEConstantConnection
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.manager.database.JJUUtilitiesDatabaseManager
import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath


/** Set-up and waits shared by the business travel tests. */
object BTTest {

    /** What the app's start gives the library (injector, preferences, image loader) and the app pointed at [server], its route directions too. */
    fun start(app: Application, server: StubServer) {
        StartPath.startLibrary(app, server)
        JJEConstantConnection.URL_GOOGLE_DIRECTION = server.url() + "maps/api/directions/json?"
    }

    /** Signs in as [email] through the app's login and profile calls: the stand-in's account is stored as the user, its settings as the features. */
    fun signIn(email: String, password: String) {
        StartPath.forget(JJUUserDatabaseManager::class.java)
        StartPath.forget(JJUUtilitiesDatabaseManager::class.java, field = "instance")
        var done = false
        val user = JJUUserConnectionManager()
        val profile = object : RequestListener {
            override fun onRequestSuccess(message: String) { done = true }
            override fun onRequestFailed(message: String) = throw AssertionError(message)
        }
        user.requestLogin(email, password, object : RequestListener {
            override fun onRequestSuccess(message: String) = user.requestGetProfile(profile)
            override fun onRequestFailed(message: String) = throw AssertionError(message)
        })
        awaitMain { done }
    }

    /** What the app's start gives the library, for screens that make no request. */
    fun start(app: Application) = StartPath.startLibrary(app)

    fun awaitMain(done: () -> Boolean) = StartPath.awaitMain(done)

    /** The first list under [view], laid out so its rows exist. */
    fun laidOutList(view: View): RecyclerView {
        val list = StartPath.first(view, RecyclerView::class.java) ?: throw AssertionError("no list")
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        return list
    }
}
