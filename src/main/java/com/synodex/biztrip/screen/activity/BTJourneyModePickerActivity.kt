/*
 * Journey-mode picker screen that relies on the base picker activity for its behaviour. It
 * supplies only a title (the transportation string) and a BTJourneyModePickerController bound to
 * this activity.
 */
package com.synodex.biztrip.screen.activity

import com.synodex.biztrip.R
import com.synodex.biztrip.screen.activity.controller.BTJourneyModePickerController
import com.synodex.jojoutilitieslib.screen.activity.JJUPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class BTJourneyModePickerActivity : JJUPickerActivity() {
    override fun getScreenTitle(): String {
        return resources.getString(R.string.activitytitle_transportation)
    }

    /**
     * A new controller is created on every call.
     */
    override fun getController(): JJUBasePickerController<*> {
        return BTJourneyModePickerController(this)
    }
}
