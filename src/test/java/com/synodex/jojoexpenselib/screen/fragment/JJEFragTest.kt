package com.synodex.jojoexpenselib.screen.fragment

import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoexpenselib.screen.activity.JJEActTest
import com.synodex.stub.server.StubServer

import org.robolectric.Robolectric

/** Set-up, hosting and waits shared by the expense fragment tests. */
object JJEFragTest {

    /** The expense screens' start: [JJEActTest.start]. */
    fun start(app: Application, server: StubServer) = JJEActTest.start(app, server)

    /** Adds [fragment] (with [args]) to a plain activity, the way a hub or menu adds its page. */
    fun <T : Fragment> host(fragment: T, args: Bundle? = null): T {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        fragment.arguments = args
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    fun awaitMain(done: () -> Boolean) = JJEActTest.awaitMain(done)

    fun shownWarning(): String? = JJEActTest.shownWarning()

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
