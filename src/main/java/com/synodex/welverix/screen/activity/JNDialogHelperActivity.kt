/*
 * Plugs this app's dialog controller into the shared dialog-helper screen.
 */
package com.synodex.welverix.screen.activity

import com.synodex.welverix.screen.activity.controller.JNDialogHelperController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController

class JNDialogHelperActivity: JJUBaseDialogHelperActivity() {

    /**
     * Builds a new controller, bound to this activity, on every call.
     */
    override fun getController(): JJUBaseDialogHelperController = JNDialogHelperController(this)
}
