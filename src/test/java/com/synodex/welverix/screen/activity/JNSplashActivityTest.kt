/*
 * Checks the splash screen's two routes. With no stored user it waits and then opens the intro.
 * With a stored user token it opens home during setup. Both tests assert that the splash finishes
 * itself after starting the next screen.
 */
package com.synodex.welverix.screen.activity

import android.os.Looper
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class JNSplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun withoutAUserTheSplashOpensTheIntroAfterThreeSeconds() {
        // Removes any saved user so the no-user route is taken.
        JJUUserDatabaseManager.getSingleton(app).deleteUser()
        val splash = Robolectric.buildActivity(JNSplashActivity::class.java).setup().get()

        // 2900 ms is just short of the delay, so nothing may be started yet. The next 100 ms
        // brings the main looper's clock to 3000 ms, when the intro must have been started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900))
        assertNull(shadowOf(app).peekNextStartedActivity())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(JNSliderIntroActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aStoredUserTokenGoesStraightHome() {
        JJUUserDatabaseManager.getSingleton(app).saveUser(JJUUserModel().apply { userToken = "token-1" })

        // No looper time is advanced here, so the home start must happen within setup itself.
        val splash = Robolectric.buildActivity(JNSplashActivity::class.java).setup().get()

        assertEquals(JNHomeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }
}
