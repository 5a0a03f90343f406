/*
 * Gives the shared service-monitor screen this app's controller, created once and reused.
 */
package com.synodex.welverix.screen.activity

import com.synodex.welverix.screen.activity.controller.JNServiceMonitorController
import com.synodex.jojoutilitieslib.screen.activity.JJUServiceMonitorActivity

class JNServiceMonitorActivity : JJUServiceMonitorActivity() {
    /**
     * Built on the first getController call, then returned as the same instance on every later
     * call.
     */
    private val controllerServices: JNServiceMonitorController by lazy {
        JNServiceMonitorController(this)
    }

    override fun getController(): JNServiceMonitorController = controllerServices
}
