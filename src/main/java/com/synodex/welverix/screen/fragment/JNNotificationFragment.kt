/*
 * Reuses the library notification screen as it is, but supplies this app's notification
 * controller, built around this fragment.
 */
package com.synodex.welverix.screen.fragment

import com.synodex.welverix.screen.fragment.controller.JNNotificationController
import com.synodex.jojoutilitieslib.screen.fragment.JJUNotificationFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUNotificationController

class JNNotificationFragment: JJUNotificationFragment() {
    override fun getController(): JJUNotificationController {
        return JNNotificationController(this)
    }
}
