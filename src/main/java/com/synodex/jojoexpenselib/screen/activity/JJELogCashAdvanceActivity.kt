/*
 * Reuses the shared log screen JJULogActivity and supplies a JJELogCashAdvanceController, built
 * with this activity, to load and drive cash-advance logs.
 */
package com.synodex.jojoexpenselib.screen.activity

import com.synodex.jojoexpenselib.screen.activity.controller.JJELogCashAdvanceController
import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class JJELogCashAdvanceActivity : JJULogActivity(){

    override fun getController(): JJULogController {
        return JJELogCashAdvanceController(this)
    }
}
