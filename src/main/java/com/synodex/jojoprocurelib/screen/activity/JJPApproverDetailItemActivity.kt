/*
 * Reuses JJPItemActivity unchanged but plugs in JJPApproverDetailItemController through the
 * getActivityController hook.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPApproverDetailItemController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPItemController

class JJPApproverDetailItemActivity : JJPItemActivity() {
  override fun getActivityController(): JJPItemController {
    return JJPApproverDetailItemController(this)
  }
}
