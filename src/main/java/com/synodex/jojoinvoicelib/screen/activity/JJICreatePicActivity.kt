/*
 * Plugs the create-pic controller into the shared pic screen by overriding getController,
 * constructing a new JJICreatePicController with this activity.
 */
package com.synodex.jojoinvoicelib.screen.activity

import com.synodex.jojoinvoicelib.screen.activity.controller.JJICreatePicController
import com.synodex.jojoinvoicelib.screen.activity.controller.JJIPicController

class JJICreatePicActivity: JJIPicActivity() {
    override fun getController(): JJIPicController {
        return JJICreatePicController(this)
    }
}
