/*
 * Full-screen splash screen that hands its work to a splash controller and cannot be left with the
 * back key.
 */
package com.synodex.welverix.screen.activity

import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import butterknife.BindView
import com.synodex.welverix.R
import com.synodex.welverix.screen.activity.controller.JNBaseController
import com.synodex.welverix.screen.activity.controller.JNSplashController

class JNSplashActivity : JNBaseActivity() {

    @BindView(R.id.logo_image_view)
    lateinit var logoImageView: ImageView

    override fun getController(): JNBaseController = JNSplashController(this)

    override fun getContentViewId(): Int = R.layout.activity_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features have to be requested before any content is set, so both window calls
        // come before super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Lets the controller clean up its own work when the activity is destroyed.
        castedController.onDestroy()
    }

    override fun onBackPressed() { }

    override fun initiateDefaultValue() {
        super.initiateDefaultValue()
        // The flag is set after super, so it overrides the base default for this flag on the
        // splash screen.
        isNeedCheckVersion = false
    }

    private val castedController : JNSplashController get() = controller as JNSplashController
}
