/*
 * Item screen in create mode: all layout and behaviour come from the item base, and only a
 * create-item controller is plugged in.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPCreateItemController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPItemController

class JJPCreateItemActivity : JJPItemActivity(){
    override fun getActivityController() : JJPItemController = JJPCreateItemController(this)
}
