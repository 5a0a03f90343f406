/*
 * Gives the shared sign-up screen this app's controller, with a new controller created on each
 * getController call.
 */
package com.synodex.welverix.screen.activity

import com.synodex.welverix.screen.activity.controller.JNSignUpController
import com.synodex.jojoutilitieslib.screen.activity.JJUSignUpActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUSignUpController

class JNSignUpActivity: JJUSignUpActivity() {
    override fun getController(): JJUSignUpController = JNSignUpController(this)
}
