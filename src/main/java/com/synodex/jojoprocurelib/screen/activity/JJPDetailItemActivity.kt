/*
 * Item screen in detail mode, reusing the item base activity with a controller built for showing
 * an existing item.
 */
package com.synodex.jojoprocurelib.screen.activity

import com.synodex.jojoprocurelib.screen.activity.controller.JJPDetailItemController
import com.synodex.jojoprocurelib.screen.activity.controller.JJPItemController

class JJPDetailItemActivity : JJPItemActivity(){
    override fun getActivityController(): JJPItemController = JJPDetailItemController(this)
}
