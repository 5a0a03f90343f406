/*
 * Transport-type picker screen built on the base picker activity. It shows the same transportation
 * title as the journey-mode picker, but it supplies a BTTransportTypePickerController to provide
 * its choices.
 */
package com.synodex.biztrip.screen.activity

import com.synodex.biztrip.R
import com.synodex.biztrip.screen.activity.controller.BTTransportTypePickerController
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class BTTransportTypePickerActivity : JJUPickerActivity() {

    override fun getScreenTitle(): String {
        return resources.getString(R.string.activitytitle_transportation)
    }

    /**
     * A new controller bound to this activity is returned on every call.
     */
    override fun getController(): JJUBasePickerController<*> {
        return BTTransportTypePickerController(this)
    }
}
