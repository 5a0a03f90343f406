package com.synodex.jojoutilitieslib.screen.splash

import android.content.Intent
import android.os.Handler
import android.os.Looper

import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.boading.JJUBoardingActivity
import com.synodex.jojoutilitieslib.service.JJURouterService
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator

import java.io.File

/**
 * A stored user token opens the app's home at once; without one, after [SPLASH_DELAY] ms the
 * boarding slides open the first time ("have_show_slider" not yet set), login afterwards.
 */
class JJUSplashController(private val activity: JJUSplashActivity,
                          private val jjuRouterService: JJURouterService) {

    companion object {
        const val SPLASH_DELAY = 3000L
    }

    private val handler = Handler(Looper.getMainLooper())

    fun start() {
        showSplashImage()

        val userModel = JJUUserDatabaseManager.getSingleton(activity).getCurrentUser(activity)
        if (!userModel.userToken.isNullOrEmpty()) {
            jjuRouterService.toHomeScreen(activity)
        } else {
            handler.postDelayed({ openNextScreen() }, SPLASH_DELAY)
        }
    }

    fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
    }

    /**
     * The company's splash image, saved at login under "splash_path", when its file is still there.
     */
    private fun showSplashImage() {
        val pathSplash = JJUJojoSharePreference.getDataString("splash_path")
        if (pathSplash.isNotEmpty() && File(pathSplash).exists()) {
            JJUGenerator.loadBitmapFromUrl(pathSplash)?.let { activity.logoImageView.setImageBitmap(it) }
        }
    }

    private fun openNextScreen() {
        if (activity.isFinishing) {
            return
        }
        val next = if (JJUJojoSharePreference.getDataBoolean("have_show_slider")) {
            JJULoginActivity::class.java
        } else {
            JJUBoardingActivity::class.java
        }
        activity.startActivity(Intent(activity, next))
        activity.finish()
    }
}
