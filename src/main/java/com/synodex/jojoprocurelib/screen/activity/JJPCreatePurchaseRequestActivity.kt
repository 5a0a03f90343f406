/*
 * Purchase request screen in create mode, which reuses the purchase request base and swaps in a
 * controller for creating a new request.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPCreatePurchaseRequestController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaseRequestController

class JJPCreatePurchaseRequestActivity : JJPPurchaseRequestActivity() {

    override fun getActivityController(): JJPPurchaseRequestController =
        JJPCreatePurchaseRequestController(this)
}
