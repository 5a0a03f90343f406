/*
 * Runs the splash screen. It reads the current user from the user database, shows a stored splash
 * image if one exists on disk, then routes by login state. A user with a token goes home at once.
 * A user without one waits three seconds on the splash and then moves to the intro slider.
 */
package com.synodex.welverix.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import com.synodex.welverix.screen.activity.JNBaseActivity
import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.welverix.screen.activity.JNSliderIntroActivity
import com.synodex.welverix.screen.activity.JNSplashActivity
import com.synodex.jojoutilitieslib.manager.database.JJUUserDatabaseManager
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUGenerator
import java.io.File

class JNSplashController(activity: JNBaseActivity) : JNBaseController() {

    var activity:JNBaseActivity =  activity
    private var userModel:JJUUserModel

    init {
        userModel = JJUUserDatabaseManager.getSingleton(activity).getCurrentUser(activity)
        configureImageSplash()
        checkUser()
    }

    private fun configureImageSplash(){
        val pathSplash: String? = JJUJojoSharePreference.getDataString("splash_path")
        // The logo is replaced only when the path is non-empty and the file exists on disk;
        // otherwise the logo image view is left as it is.
        if(pathSplash != "" && File(pathSplash).exists()) {
            (activity as JNSplashActivity).logoImageView.setImageBitmap(JJUGenerator.loadBitmapFromUrl(pathSplash))
        }
    }

    private fun checkUser(){
        // An empty token is treated as not logged in.
        if(userModel.userToken == ""){
            openNextScreen()
        }else{
            val intent = Intent(activity, JNHomeActivity::class.java)
            activity.finish()
            activity.startActivity(intent)
        }
    }

    private fun openNextScreen(){
        Handler().postDelayed(object:Runnable{
            override fun run() {
                // The delayed run can fire after the splash has already closed. Skipping it then
                // keeps a closed splash from opening the slider.
                if(activity.isFinishing){
                    return
                }
                val intent = Intent(activity, JNSliderIntroActivity::class.java)
                activity.finish()
                activity.startActivity(intent)
            }
        }, 3000L)
    }

    fun onDestroy() {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onSaveInstanceState(outState: Bundle) {

    }

}
