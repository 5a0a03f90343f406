/*
 * Reuses the vendor screen unchanged and only overrides getActivityController so it is driven by
 * JJPDetailVendorController.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPDetailVendorController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorController

class JJPDetailVendorActivity : JJPVendorActivity() {

    override fun getActivityController(): JJPVendorController = JJPDetailVendorController(this)
}
