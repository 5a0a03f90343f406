/*
 * Shows the purchase order log by reusing the base log activity, which gets a purchase-order
 * controller bound to this activity from getController.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPLogPurchaseOrderController
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJPLogPurchaseOrderActivity : JJULogActivity() {

    override fun getController(): JJULogController {
        return JJPLogPurchaseOrderController(this)
    }

}
