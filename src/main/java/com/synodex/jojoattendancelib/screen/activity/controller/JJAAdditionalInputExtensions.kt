package com.synodex.jojoattendancelib.screen.activity.controller

import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel

/*
 * The overtime form reaches some input fields through accessor calls; these give it those calls on
 * the utilities' input model.
 */

/** A "case" input shows the value it is compared by (the overtime's whole hours). */
internal fun JJUAdditionalInputModel.setCompareValue(compareValue: String) {
    value = compareValue
}

internal fun JJUAdditionalInputModel.getAvailableList(): MutableList<JJUPickerModel> = availableList

internal fun JJUAdditionalInputModel.setCanAccesGalery(isCanAccesGalery: Boolean) {
    this.isCanAccesGalery = isCanAccesGalery
}
