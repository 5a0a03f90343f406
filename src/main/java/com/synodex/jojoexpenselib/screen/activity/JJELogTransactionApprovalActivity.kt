/*
 * Reuses the shared log screen JJULogActivity and supplies a JJELogTransactionApprovalController,
 * built with this activity, so the screen shows transaction approval logs.
 */
package com.synodex.jojoexpenselib.screen.activity

import com.synodex.jojoexpenselib.screen.activity.controller.JJELogTransactionApprovalController
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJELogTransactionApprovalActivity : JJULogActivity(){

    override fun getController(): JJULogController {
        return JJELogTransactionApprovalController(this)
    }
}
