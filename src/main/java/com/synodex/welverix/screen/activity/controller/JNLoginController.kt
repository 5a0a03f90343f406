/*
 * Routes the login screen's outcomes to this app's screens. Forgotten-password and sign-up
 * requests both open JNSignUpActivity and differ only in the key_screen_type extra. A successful
 * login clears the stored referrer email, then chooses home or splash from the stored splash_path.
 */
package com.synodex.welverix.screen.activity.controller

import android.content.Intent
import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.welverix.screen.activity.JNSignUpActivity
import com.synodex.welverix.screen.activity.JNSplashActivity
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class JNLoginController(activity:JJULoginActivity):JJULoginController(activity) {

    override fun startForgetPasswordActivity() {
        val intent = Intent(activity, JNSignUpActivity::class.java)
        intent.putExtra("key_screen_type", "forget_pass")
        activity.startActivity(intent)
    }

    override fun startSignUpActivity() {
        val intent = Intent(activity, JNSignUpActivity::class.java)
        intent.putExtra("key_screen_type", "sign_up")
        activity.startActivity(intent)
    }

    override fun onSucces() {
        // After a successful login the referrer email is overwritten with an empty string, so it
        // is not carried into later sessions.
        JJUJojoSharePreference.putDataString("referrer_email", "")

        val pathSplash: String? = JJUJojoSharePreference.getDataString("splash_path")

        var intent: Intent
        // No splash image stored: go straight to home, otherwise through the splash screen
        if (pathSplash != null && pathSplash.isEmpty()) {
            intent = Intent(activity, JNHomeActivity::class.java)
            // Clearing the task leaves home as the only activity, so Back cannot return to login.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        } else {
            // A null splash_path also takes this branch, the same as a non-empty one.
            intent = Intent(activity, JNSplashActivity::class.java)
        }

        activity.finish()
        activity.startActivity(intent)
    }

    override fun onFailed() {

    }
}
