/*
 * Reuses the purchase request screen unchanged and only overrides getActivityController so it is
 * driven by JJPDetailPurchaseRequestController.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPDetailPurchaseRequestController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaseRequestController

class JJPDetailPurchaseRequestActivity : JJPPurchaseRequestActivity() {

    override fun getActivityController(): JJPPurchaseRequestController = JJPDetailPurchaseRequestController(this)
}
