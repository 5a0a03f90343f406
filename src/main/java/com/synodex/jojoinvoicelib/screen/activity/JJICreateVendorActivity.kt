/*
 * Plugs the create-vendor controller into the shared vendor screen by overriding getController,
 * constructing a new JJICreateVendorController with this activity.
 */
package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJICreateVendorController
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIVendorController

class JJICreateVendorActivity: JJIVendorActivity() {
    override fun getController(): JJIVendorController {
        return JJICreateVendorController(this)
    }
}
