/*
 * Dialog helper controller whose only app-specific behaviour is reporting JNHomeActivity as the
 * home activity class.
 */
package com.synodex.welverix.screen.activity.controller

import com.synodex.welverix.screen.activity.JNHomeActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUBaseDialogHelperActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBaseDialogHelperController

class JNDialogHelperController(activity: JJUBaseDialogHelperActivity) : JJUBaseDialogHelperController(activity) {

    /**
     * The base helper controller asks for this class when it needs the app's home screen.
     */
    override fun getHomeActivityClass(): Class<*> {
        return JNHomeActivity::class.java
    }

}
