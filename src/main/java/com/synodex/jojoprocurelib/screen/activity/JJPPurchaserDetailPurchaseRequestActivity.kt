/*
 * Purchase request detail screen for purchasers, which plugs a purchaser-specific controller into
 * the shared request screen.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaseRequestController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaserDetailPurchaseRequestController

class JJPPurchaserDetailPurchaseRequestActivity : JJPPurchaseRequestActivity(){
    override fun getActivityController(): JJPPurchaseRequestController {
        return JJPPurchaserDetailPurchaseRequestController(this)

    }

    /**
     * Resume is passed to the controller through a cast, which holds because getActivityController
     * creates that type.
     */
    override fun onResume() {
        super.onResume()

        (controller as JJPPurchaserDetailPurchaseRequestController).onResume()
    }
}
