/*
 * Registers a new account and then routes the user onward. registerUser reads the password from
 * the activity's field and stops with a field error if it is empty. Otherwise it shows a loading
 * dialog and sends a register request using the inherited email and password properties. On
 * success it sets "is_first_time", stores a hash of the email as GlobalValue.uniqueId and opens
 * the next screen. On failure it shows the message, sets isInputPassword back to false and
 * refreshes the UI.
 */
package com.synodex.welverix.screen.activity.controller

import android.content.Intent
import com.synodex.welverix.R
import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.welverix.utilities.GlobalValue
import com.synodex.welverix.utilities.helper.Generator
import com.synodex.jojoutilitieslib.manager.connection.JJUUserAnalyticManager
import com.synodex.jojoutilitieslib.manager.connection.JJUUserConnectionManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUSignUpActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpController
import com.synodex.jojoutilitieslib.screen.splash.JJUSplashActivity
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference

class JNSignUpController(activity: JJUSignUpActivity) : JJUSignUpController(activity) {

    override fun registerUser(userEmail: String, userPassword: String) {
        // The password is read from the field, not from userPassword. The request below uses the
        // inherited email property, not userEmail.
        password = activity.passwordEditText.text.toString()

        // The check happens before showLoading, so an empty password never leaves a loading dialog
        // open.
        if(password.isEmpty()){
            activity.passwordEditText.error = activity.getString(R.string.error_password)
            return
        }

        activity.showLoading()

        JJUUserConnectionManager.getSingleton().requestRegister(email, password, object :
            RequestListener {
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                JJUJojoSharePreference.putDataBoolean("is_first_time", true)
                GlobalValue.uniqueId = Generator.generateHash(email)
                showMainActivity()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
                // isInputPassword is reset before updateUIForInputPassword, so the refresh sees
                // the new value.
                isInputPassword = false
                updateUIForInputPassword()
            }
        })
    }

    /**
     * The current screen is finished after the login screen is started, so it is removed from the
     * back stack.
     */
    override fun startLoginActivity() {
        val intent = Intent(activity, JJULoginActivity::class.java)
        activity.startActivity(intent)
        activity.finish()
    }

    private fun showMainActivity(){
        JJUUserAnalyticManager.getSingleton().logEventRegister(activity)
        // This overwrites the stored referrer_email with an empty string.
        JJUJojoSharePreference.putDataString("referrer_email", "")
        val path = JJUJojoSharePreference.getDataString("splash_path")
        lateinit var intent : Intent
        // The app goes straight home in a cleared new task only when splash_path is stored and
        // empty. A null or non-empty path goes through JJUSplashActivity instead.
        if(path != null && path.isEmpty()) {
            intent = Intent(activity, JNHomeActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        } else{
            intent = Intent(activity, JJUSplashActivity::class.java)
        }
        activity.finish()
        activity.startActivity(intent)
    }

}
