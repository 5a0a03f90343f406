/*
 * Plugs the create-invoice controller into the shared invoice screen by overriding getController,
 * constructing a fresh JJICreateInvoiceController with this activity.
 */
package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJICreateInvoiceController
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIInvoiceController

class JJICreateInvoiceActivity: JJIInvoiceActivity() {
    override fun getController(): JJIInvoiceController {
        return JJICreateInvoiceController(this)
    }
}
