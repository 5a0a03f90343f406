/*
 * Hands state saving and restoring to a controller that each subclass supplies. The controller is
 * assigned in initiateDefaultValue and must be set before onCreate or onSaveInstanceState reach
 * it, or the lateinit access throws.
 */
package com.synodex.welverix.screen.activity

import android.os.Bundle

import com.synodex.welverix.screen.activity.controller.JNBaseController
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseAutoActivity

abstract class JNBaseActivity: JJUBaseAutoActivity() {
    internal lateinit var controller: JNBaseController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Restoring only runs on re-creation, when a saved bundle exists.
        if (savedInstanceState != null)
            controller.onRestoreInstanceState(savedInstanceState)
    }

    protected abstract fun getController(): JNBaseController

    override fun initiateDefaultValue() {
        controller = getController()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // The controller writes into outState before the base class saves its own state.
        controller.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }
}
