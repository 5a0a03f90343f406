/*
 * Callbacks for adding withholding and opening a calendar picker; the host activity they return is
 * non-null.
 */
package com.synodex.jojoexpenselib.support.extension.view.listener

import com.synodex.jojoutilitieslib.screen.activity.JJUBaseActivity

interface JJETaxListener{

    fun onAddMoreWithHoldingClicked()

    fun getActivity(): JJUBaseActivity

    fun onCalendarPickerClicked()

}
