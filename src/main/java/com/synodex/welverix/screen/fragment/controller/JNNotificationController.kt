/*
 * Specializes the shared notification controller by supplying the notification-list URL from
 * ConstantConnection. The URL method is the only override.
 */
package com.synodex.welverix.screen.fragment.controller

import com.synodex.welverix.utilities.ConstantConnection
import com.synodex.jojoutilitieslib.screen.fragment.JJUNotificationFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUNotificationController

class JNNotificationController(fragment: JJUNotificationFragment) : JJUNotificationController(fragment) {
    override fun getUrlNotificationList(): String {
        return ConstantConnection.URL_GET_NOTIFICATION
    }
}
