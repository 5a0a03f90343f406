package com.synodex.jojoutilitieslib.screen.splash

import android.os.Bundle
import android.widget.ImageView

import com.synodex.jojoutilitieslib.R
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

/**
 * The library's splash: the company's splash image while the controller decides where the user
 * goes (home with a stored token, else the boarding slides once, then login).
 */
class JJUSplashActivity : JJUBaseActivity() {

    @Inject
    lateinit var controller: JJUSplashController

    lateinit var logoImageView: ImageView

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        // The splash skips the lock and version checks.
        isNeedCheckVersion = false
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash)
        logoImageView = findViewById(R.id.logo_image_view)

        controller.start()
    }

    override fun onDestroy() {
        super.onDestroy()
        controller.onDestroy()
    }

    /**
     * Back presses are ignored while the splash is shown.
     */
    override fun onBackPressed() {}
}
