/*
 * Reuses the vendor screen unchanged and only overrides getActivityController so it is driven by
 * JJPDetailViewVendorController.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPDetailViewVendorController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPVendorController

class JJPDetailViewVendorActivity : JJPVendorActivity() {

    override fun getActivityController(): JJPVendorController = JJPDetailViewVendorController(this)
}
