/*
 * Edit variant of the item screen. It keeps JJPItemActivity as it is and only supplies a
 * JJPEditItemController built with this activity.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPEditItemController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPItemController

class JJPEditItemActivity: JJPItemActivity(){
    override fun getActivityController(): JJPItemController {
        return JJPEditItemController(this)
    }
}
