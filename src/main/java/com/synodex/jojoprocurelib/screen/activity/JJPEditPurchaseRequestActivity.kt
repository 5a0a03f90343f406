/*
 * Edit variant of the purchase request screen. It reuses JJPPurchaseRequestActivity and differs
 * only in its controller, a JJPEditPurchaseRequestController bound to this activity.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPEditPurchaseRequestController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaseRequestController

class JJPEditPurchaseRequestActivity : JJPPurchaseRequestActivity(){
    override fun getActivityController(): JJPPurchaseRequestController {
        return JJPEditPurchaseRequestController(this)
    }
}
