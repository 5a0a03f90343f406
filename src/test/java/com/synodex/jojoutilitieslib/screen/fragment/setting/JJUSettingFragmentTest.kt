/*
 * Checks that turning the lock screen on from the settings fragment asks for a PIN twice through
 * JJULockActivity and stores only its MD5 hash. The test builds JJUHomeActivity with a
 * HomeController whose single menu entry opens JJUSettingFragment. The fragment's controller is
 * injected through the real JJUSettingFragmentBuilderModule via a DispatchingAndroidInjector. Each
 * lock request is answered on the home activity's shadow with RESULT_OK and the same PIN.
 */
package com.synodex.jojoutilitieslib.screen.fragment.setting

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.inject.module.activity.home.JJUSettingFragmentBuilderModule
import com.synodex.jojoutilitieslib.model.JJUMenuModel
import com.synodex.jojoutilitieslib.screen.RecordingRouter
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUHomeActivity_MembersInjector
import com.synodex.jojoutilitieslib.screen.activity.JJULockActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUHomeController
import com.synodex.jojoutilitieslib.service.SessionRepository
import com.synodex.jojoutilitieslib.utilities.JJUConfig
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import com.synodex.welverix.StartPath

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JJUSettingFragmentTest {
    private val app = RuntimeEnvironment.getApplication()
    private val server = StartPath.newServer()

    /** The app's home with the library's settings as its menu entry. */
    class HomeController(activity: JJUHomeActivity) : JJUHomeController(activity) {
        // A single entry, so the settings fragment is the home's content and its lock row can be
        // clicked right after setup.
        override fun getMenuList(): List<JJUMenuModel> = listOf(JJUMenuModel("setting", R.drawable.ic_home_menu, 210))
        // Every entry maps to settings, so no other content fragment is created.
        override fun generateContentFragment(model: JJUMenuModel): Fragment = JJUSettingFragment()
        // Left empty, so no notification receiver is registered during the test.
        override fun registerNotification() {}
        override fun unregisterNotification() {}
        // Built at call time, so requests go to the server whose address the test stores under
        // "Url".
        override fun getUrlNotificationList(): String = JJUConfig.getBaseUrl() + "v1/user/notif"
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun turningTheLockOnAsksThePinTwiceAndKeepsIt() {
        // Stored before the home is built, so every request the home makes reads the server's
        // address.
        JJUJojoSharePreference.putDataString("Url", server.url())
        // What the app's Dagger component does for the home and its settings fragment (JJUHomeFragmentModule).
        val settingsInjector = AndroidInjector.Factory<Fragment> { AndroidInjector { fragment ->
            val settings = fragment as JJUSettingFragment
            // The real module method builds the controller, given a RecordingRouter and a
            // SessionRepository with no session caches.
            JJUSettingFragment_MembersInjector.injectController(settings, JJUSettingFragmentBuilderModule()
                    .provideJJUSettingController(settings, RecordingRouter(), SessionRepository(app, emptyMap())))
        } }
        ScreenTestApp.inject = {
            val home = it as JJUHomeActivity
            JJUHomeActivity_MembersInjector.injectController(home, HomeController(home))
            JJUHomeActivity_MembersInjector.injectDispatchingAndroidInjector(home, DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
                    mapOf<Class<out Fragment>, Provider<AndroidInjector.Factory<out Fragment>>>(JJUSettingFragment::class.java to Provider { settingsInjector })))
        }
        val home = Robolectric.buildActivity(JJUHomeActivity::class.java).setup().get()

        home.findViewById<View>(R.id.settings_lock_screen_linear_layout).performClick()
        // The first round creates the PIN and the second confirms it; each round must find a new
        // JJULockActivity started in create mode.
        for (step in 1..2) {
            val lock = shadowOf(home).nextStartedActivityForResult.intent
            assertEquals(JJULockActivity::class.java.name, lock.component!!.className)
            assertEquals(true, lock.getBooleanExtra("is_create_lock", false))
            // Both rounds answer "2580"; matching inputs are what lets the PIN be kept.
            shadowOf(home).receiveResult(lock, Activity.RESULT_OK, Intent().putExtra("input_key", "2580"))
        }

        // The key comes from JJUGlobalValue.getExtraScreenKey, and the value is the hash of
        // "2580", not the PIN itself.
        assertEquals(JJUGenerator.md5("2580"), JJUJojoSharePreference.getDataString(JJUGlobalValue.getExtraScreenKey(app)))
    }
}
