/*
 * Runs the home screen with HomeController, a JJUHomeController subclass with two menu entries. It
 * records which entries get a content fragment and reads notifications from a server created for
 * this test. Before each test, the Url preference is pointed at that server, and
 * ScreenTestApp.inject installs the controller and an empty DispatchingAndroidInjector in the
 * activity. The server is stopped after each test. The test checks that home opens only the first
 * entry, fetches the notification list, counts the unread notifications and shows that count in
 * the menu header.
 */
package com.synodex.jojoutilitieslib.screen.activity.controller

import android.view.View
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity_MembersInjector
import com.synodex.jojoutilitieslib.utilities.JJUConfig
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.welverix.StartPath

import dagger.android.DispatchingAndroidInjector_Factory

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUHomeControllerTest {
    /**
     * Each test instance gets a new server. Its url() feeds the Url preference, and the test
     * checks the requests it recorded.
     */
    private val server = StartPath.newServer()

    /** The app's part of the home (JNHomeController): its menu and a content fragment per entry. */
    class HomeController(activity: JJUHomeActivity) : JJUHomeController(activity) {
        val opened = ArrayList<Int>()

        override fun getMenuList(): List<JJUMenuModel> = listOf(
                JJUMenuModel("home", R.drawable.ic_home_menu, 201),
                JJUMenuModel("notification", R.drawable.ic_notif, 208))

        // Records the menu type of each entry the home opens and returns an empty fragment.
        override fun generateContentFragment(model: JJUMenuModel): Fragment {
            opened.add(model.menuType)
            return Fragment()
        }

        // Left empty, so this controller registers no notification receiver.
        override fun registerNotification() {}

        override fun unregisterNotification() {}

        // The app's URL constants are built once per run; this reads this test's `Url` setting.
        override fun getUrlNotificationList(): String = JJUConfig.getBaseUrl() + "v1/user/notif"
    }

    /**
     * Assigned inside the inject hook when buildActivity runs. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var controller: HomeController

    @Before
    fun pointAppAtStubServer() {
        // Set before any activity is built, so JJUConfig.getBaseUrl returns this server's address
        // with app/api/ appended.
        JJUJojoSharePreference.putDataString("Url", server.url())
        // What the app's Dagger component does for its home activity.
        ScreenTestApp.inject = {
            val activity = it as JJUHomeActivity
            controller = HomeController(activity)
            JJUHomeActivity_MembersInjector.injectController(activity, controller)
            JJUHomeActivity_MembersInjector.injectDispatchingAndroidInjector(activity,
                    DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(emptyMap()))
        }
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun homeOpensTheFirstMenuAndCountsTheUnreadNotificationsOfTheServer() {
        val activity = Robolectric.buildActivity(JJUHomeActivity::class.java).setup().get()
        // The count is filled in only after the notification request returns, so the test waits
        // for it on the main thread.
        StartPath.awaitMain { controller.notificationsCount > 0 }

        // The stand-in's list has two unread notifications and one read.
        assertEquals(2, controller.notificationsCount)
        // With a non-zero count, the notification flag becomes visible.
        assertEquals(View.VISIBLE, activity.notifFlagImageView.visibility)
        // Only menu type 201, the first entry, got a fragment; entry 208 was never opened.
        assertEquals(listOf(201), controller.opened)
        // The base URL plus v1/user/notif means the server sees GET /app/api/v1/user/notif.
        assertTrue(server.requests().any { it.method == "GET" && it.path == "/app/api/v1/user/notif" })

        val menu = activity.findViewById<RecyclerView>(R.id.home_menu_recycler_view)
        // measure(0, 0) uses unspecified specs, and the tall layout lets the header row exist
        // before its count view is looked up.
        menu.measure(0, 0)
        menu.layout(0, 0, 800, 2000)
        assertEquals("2", menu.findViewById<TextView>(R.id.header_menu_notification_count_text_view).text.toString())
    }
}
