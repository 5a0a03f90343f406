/*
 * Implements JJURouterService by starting the app's own activities: service monitor, sign-up,
 * password recovery and home. Each method builds an explicit Intent and starts it from the given
 * context or activity.
 */
package com.synodex.welverix.di

import android.app.Activity
import android.content.Context
import android.content.Intent

import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.welverix.screen.activity.JNServiceMonitorActivity
import com.synodex.welverix.screen.activity.JNSignUpActivity
import com.synodex.jojoutilitieslib.service.JJURouterService

class JNRouterServicesImpl : JJURouterService(){

    /**
     * Starts the activity from a plain Context, unlike the other routes, which take an Activity.
     */
    override fun toMonitorScreen(context: Context) {
        val intent = Intent(context, JNServiceMonitorActivity::class.java)
        context.startActivity(intent)
    }

    override fun toRegisterScreen(activity: Activity) {
        val intent = Intent(activity, JNSignUpActivity::class.java)
        // Sign-up and password recovery share JNSignUpActivity. The "key_screen_type" extra
        // ("sign_up" or "forget_pass") tells it which form to show.
        intent.putExtra("key_screen_type","sign_up")
        activity.startActivity(intent)
    }

    override fun toForgetScreen(activity: Activity) {
        val intent = Intent(activity, JNSignUpActivity::class.java)
        intent.putExtra("key_screen_type","forget_pass")
        activity.startActivity(intent)
    }

    override fun toHomeScreen(activity: Activity) {
        val intent = Intent(activity, JNHomeActivity::class.java)
        // finish() only marks the caller to close, so startActivity still runs, and pressing back
        // from home does not return to the calling screen.
        activity.finish()
        activity.startActivity(intent)
    }
}
