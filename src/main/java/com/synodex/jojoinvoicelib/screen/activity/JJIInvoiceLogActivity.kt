package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJIInvoiceLogController
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

/**
 * Reuses the shared log screen; only the controller is invoice-specific.
 */
class JJIInvoiceLogActivity: JJULogActivity() {
    override fun getController(): JJULogController {
        return JJIInvoiceLogController(this)
    }
}
