/*
 * Shows the purchase request log with the base log activity, supplying a purchase-request
 * controller and its own title text.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.screen.activity.controller.JJPLogPurchaseRequestController
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJPLogPurchaseRequestActivity : JJULogActivity() {

    override fun getController(): JJULogController {
        // The title is set as a side effect of the controller factory, so titleTextView has to be
        // bound before the base calls it.
        titleTextView.text = getString(R.string.log_request)
        return JJPLogPurchaseRequestController(this)
    }

}
