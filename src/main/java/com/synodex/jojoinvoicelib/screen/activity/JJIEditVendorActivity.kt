/*
 * Plugs the edit-vendor controller into the shared vendor screen by overriding getController,
 * constructing a new JJIEditVendorController with this activity.
 */
package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJIEditVendorController
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIVendorController

class JJIEditVendorActivity: JJIVendorActivity() {
    override fun getController(): JJIVendorController {
        return JJIEditVendorController(this)
    }
}
