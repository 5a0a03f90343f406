/*
 * Plugs the edit-item controller into the shared items screen by overriding getController,
 * constructing a new JJIEditItemController with this activity.
 */
package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJIEditItemController
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIItemsController

class JJIEditItemActivity: JJIItemsActivity() {
    override fun getController(): JJIItemsController {
        return JJIEditItemController(this)
    }
}
