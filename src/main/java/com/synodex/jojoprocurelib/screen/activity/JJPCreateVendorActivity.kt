/*
 * Vendor screen in create mode: the vendor base supplies everything except the controller, which
 * is the create-vendor one.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPCreateVendorController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorController

class JJPCreateVendorActivity : JJPVendorActivity(){
    override fun getActivityController(): JJPVendorController = JJPCreateVendorController(this)
}
