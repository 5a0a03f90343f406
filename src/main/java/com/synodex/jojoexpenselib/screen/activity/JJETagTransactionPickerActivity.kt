/*
 * A tag picker screen that shows the tag_picker title and hands its list behaviour to a new
 * JJETagTransactionPickerController bound to this activity.
 */
package com.synodex.jojoexpenselib.screen.activity

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.screen.activity.controller.JJETagTransactionPickerController
import com.synodex.jojoutilitieslib.screen.activity.JJUTagPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJETagTransactionPickerActivity: JJUTagPickerActivity(){

    override fun getScreenTitle(): String {
        return getString(R.string.tag_picker)
    }

    override fun getController(): JJUBasePickerController<*> {
        return JJETagTransactionPickerController(this)
    }
}
