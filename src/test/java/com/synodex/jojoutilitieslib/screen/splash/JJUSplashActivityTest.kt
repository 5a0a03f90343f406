/*
 * Covers the three ways JJUSplashActivity leaves after its delay. It goes home through the router
 * when a user token is stored, to boarding on a first start, and to login once the slides have
 * been seen. Each test builds the splash with a controller from the real JJUSplashActivityModule
 * and a RecordingRouter. It then waits out SPLASH_DELAY on the main looper and reads what was
 * started.
 */
package com.synodex.jojoutilitieslib.screen.splash

import android.os.Looper

import com.synodex.jojoutilitieslib.inject.module.activity.JJUSplashActivityModule
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.RecordingRouter
import com.synodex.jojoutilitieslib.screen.ScreenTestApp
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Before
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
class JJUSplashActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new test instance per test, so each test gets an empty router.
     */
    private val router = RecordingRouter()

    @Before
    fun injectLikeTheApp() {
        // The user table is a singleton; deleting first keeps a token from an earlier test from
        // sending this one home.
        JJUUserDatabaseManager.getSingleton(app).deleteUser()
        ScreenTestApp.inject = {
            val activity = it as JJUSplashActivity
            JJUSplashActivity_MembersInjector.injectController(activity, JJUSplashActivityModule().provideJJUSplashController(activity, router))
        }
    }

    /** Starts the splash, waits out its delay and names the screen it opened, if any. */
    private fun nextScreenAfterSplash(): String? {
        val splash = Robolectric.buildActivity(JJUSplashActivity::class.java).setup().get()
        // Advances the main looper's clock by exactly the delay, so tasks posted with that delay
        // run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(JJUSplashController.SPLASH_DELAY))
        return shadowOf(splash).nextStartedActivity?.component?.className
    }

    @Test
    fun storedTokenGoesStraightHome() {
        JJUUserDatabaseManager.getSingleton(app).saveUser(JJUUserModel().apply { userToken = "token-1" })

        // Home is opened through the router, so no activity start reaches the shadow.
        assertNull(nextScreenAfterSplash())
        assertSame(JJUSplashActivity::class.java, router.homeOpenedFrom?.javaClass)
    }

    @Test
    fun firstStartWithoutTokenShowsTheBoardingSlides() {
        assertEquals(JJUBoardingActivity::class.java.name, nextScreenAfterSplash())
        assertNull(router.homeOpenedFrom)
    }

    @Test
    fun laterStartWithoutTokenOpensLogin() {
        // The flag the boarding screen stores after its last slide.
        JJUJojoSharePreference.putDataBoolean("have_show_slider", true)

        assertEquals(JJULoginActivity::class.java.name, nextScreenAfterSplash())
    }
}
