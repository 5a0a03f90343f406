/*
 * Reuses the purchase request screen with JJPApproverDetailPurchaseRequestController supplied
 * through getActivityController, and sends back presses to that controller.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPApproverDetailPurchaseRequestController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPPurchaseRequestController

class JJPApproverDetailPurchaseRequestActivity : JJPPurchaseRequestActivity() {
  override fun getActivityController(): JJPPurchaseRequestController {
    return JJPApproverDetailPurchaseRequestController(this)
  }

  /**
   * Replaces the default back behaviour; the cast holds only while controller is the object this
   * class's getActivityController created.
   */
  override fun onBackPressed() {
    (controller as JJPApproverDetailPurchaseRequestController).onBackClicked()
  }
}
