/*
 * Edit variant of the vendor screen. It keeps JJPVendorActivity as it is and only supplies a
 * JJPEditVendorController built with this activity.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPEditVendorController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorController

class JJPEditVendorActivity: JJPVendorActivity(){
    override fun getActivityController(): JJPVendorController {
        return JJPEditVendorController(this)
    }
}
