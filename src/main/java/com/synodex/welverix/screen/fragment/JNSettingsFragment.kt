/*
 * Plugs this app's JNSettingsController into the shared settings fragment, building a new
 * controller on each getController call.
 */
package com.synodex.welverix.screen.fragment

import com.synodex.welverix.screen.fragment.controller.JNSettingsController
import com.synodex.jojoutilitieslib.screen.fragment.JJUSettingFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController

class JNSettingsFragment : JJUSettingFragment() {
    override fun getController(): JJUSettingController {
        return JNSettingsController(this)
    }
}
