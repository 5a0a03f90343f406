package com.synodex.biztrip

import android.app.Application
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.synodex.stub.server.StubServer
import com.synodex.welverix.StartPath


/** Set-up and waits shared by the business travel tests. */
object BTTest {

    /** What the app's start gives the library (injector, preferences, image loader) and the app pointed at [server]. */
    fun start(app: Application, server: StubServer) = StartPath.startLibrary(app, server)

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
