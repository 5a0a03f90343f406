/*
 * Plugs the edit-invoice controller into the shared invoice screen by overriding getController,
 * constructing a new JJIEditInvoiceController with this activity.
 */
package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJIEditInvoiceController
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIInvoiceController

class JJIEditInvoiceActivity: JJIInvoiceActivity() {

    override fun getController(): JJIInvoiceController {
        return JJIEditInvoiceController(this)
    }

}
