/*
 * Log screen built on the library log activity that plugs in the approval controller and lets it
 * set the title text.
 */
package com.synodex.biztrip.screen.activity.logApproval

import com.synodex.jojoutilitieslib.screen.activity.JJULogActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJULogController

class BTLogApprovalActivity : JJULogActivity() {

    override fun getController(): JJULogController {
        return BTLogApprovalController(this)
    }

    fun setTitleActivity(title : String){
        titleTextView.text = title
    }

}
