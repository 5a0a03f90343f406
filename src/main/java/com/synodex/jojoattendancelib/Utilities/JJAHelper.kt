/*
 * Converts attendance additional-data models into the generic additional-input models the forms
 * show. toAdditionalInput copies one model and calls itself on nested groups, so groups convert to
 * any depth; the other methods loop over it and append to a list the caller owns rather than
 * returning a new one.
 */
package com.synodex.jojoattendancelib.Utilities

import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel

/**
 * Turns stored attendance data back into additional inputs for the screens.
 */
object JJAHelper {

    /** Check-in data is shown as it was sent: read only. */
    fun convertAdditionalInputCheckIn(result: MutableList<JJUAdditionalInputModel>, models: List<JJAAdditionalDataModel>) {
        // Appends, so whatever result already holds stays; an empty models list leaves it
        // unchanged.
        for (model in models) {
            result.add(toAdditionalInput(model).also { it.isAllowToEdit = false })
        }
    }

    /**
     * isAllowToEdit is left at the input model's default here, unlike check-in.
     */
    fun convertAdditionalInputCheckOut(result: MutableList<JJUAdditionalInputModel>, models: List<JJAAdditionalDataModel>) {
        for (model in models) {
            result.add(toAdditionalInput(model))
        }
    }

    fun convertGroupDataToGroupInput(result: MutableList<JJAAdditionalDataGroupInputModel>, groups: List<JJAAdditionalDataGroupModel>) {
        for (group in groups) {
            result.add(JJAAdditionalDataGroupInputModel(group.id, group.localId, group.orderId, group.blockOrderId,
                group.additionalDataModels.map { toAdditionalInput(it) }.toMutableList()))
        }
    }

    fun toAdditionalInput(model: JJAAdditionalDataModel): JJUAdditionalInputModel {
        val input = JJUAdditionalInputModel(
            id = model.inputId,
            orderId = model.orderId,
            titleName = model.titleName,
            placeholderName = model.placeholderName,
            keyboardType = model.keyboardType,
            value = model.value,
            valueId = model.valueId,
            isMandatory = model.isMandatory
        )
        // Each multiple value becomes a picker: name as its title, code kept, valueUrl as detail.
        for (multiple in model.multipleValue) {
            val picker = JJUPickerModel(multiple.name)
            picker.code = multiple.code
            picker.detail = multiple.valueUrl
            input.multipleValueList.add(picker)
        }
        // Nested groups keep only id and orderId, unlike convertGroupDataToGroupInput, which also
        // carries localId and blockOrderId.
        for (group in model.groupList) {
            input.additionalInputGroupList.add(JJUAdditionalInputGroupModel(group.id, group.orderId,
                group.additionalDataModels.map { toAdditionalInput(it) }.toMutableList()))
        }
        return input
    }
}
