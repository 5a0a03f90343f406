/*
 * Settings screen for the attendance library: it reuses the shared settings fragment and only
 * swaps in the attendance-specific controller.
 */
package com.synodex.jojoattendancelib.screen.fragment

import com.synodex.jojoattendancelib.screen.fragment.controller.JJASettingController
import com.synodex.jojoutilitieslib.screen.fragment.JJUSettingFragment
import com.synodex.jojoutilitieslib.screen.fragment.controller.JJUSettingController

class JJASettingFragment : JJUSettingFragment() {
    override fun getController(): JJUSettingController = JJASettingController(this)
}
