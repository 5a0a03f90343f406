/*
 * Plugs the create-items controller into the shared items screen by overriding getController,
 * constructing a new JJICreateItemsController with this activity.
 */
package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJICreateItemsController
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIItemsController

class JJICreateItemsActivity: JJIItemsActivity() {
    override fun getController(): JJIItemsController {
        return JJICreateItemsController(this)
    }
}
