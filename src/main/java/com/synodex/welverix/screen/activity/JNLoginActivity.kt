/*
 * Login screen that reuses the shared login activity unchanged and only supplies its own login
 * controller.
 */
package com.synodex.welverix.screen.activity

import com.synodex.welverix.screen.activity.controller.JNLoginController
import com.synodex.jojoutilitieslib.screen.activity.JJULoginActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULoginController

open class JNLoginActivity : JJULoginActivity() {

    override fun getController(): JJULoginController = JNLoginController(this)
}
