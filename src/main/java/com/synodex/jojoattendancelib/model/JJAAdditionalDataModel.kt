package com.synodex.jojoattendancelib.model

import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

/**
 * One filled additional input of an attendance (check-in, check-out, a block filled in during the
 * shift) or of an overtime request. attendanceLocalId is the local id of the record it belongs to
 * (the overtime's local id for type "overtime"). A "group" input keeps its filled groups in
 * groupList.
 */
data class JJAAdditionalDataModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("local_id")
    var localId: Long = 0,
    @SerializedName("attendance_id")
    var attendanceId: Long = 0,
    @SerializedName("attendance_local_id")
    var attendanceLocalId: Long = 0,
    @SerializedName("input_id")
    var inputId: Long = 0,
    @SerializedName("order_id")
    var orderId: Long = 0,
    @SerializedName("name")
    var titleName: String = "",
    @SerializedName("placeholder")
    var placeholderName: String = "",
    @SerializedName("type")
    var keyboardType: String = "text",
    @SerializedName("value")
    var value: String = "",
    @SerializedName("value_id")
    var valueId: Long = 0,
    @SerializedName("is_mandatory")
    var isMandatory: Boolean = false,
    /** "type_checkin", "type_checkout", "within" or "overtime". */
    @SerializedName("data_type")
    var type: String = "",
    @SerializedName("is_delete")
    var isDelete: Boolean = false,
    @SerializedName("multiple_value")
    var multipleValue: MutableList<JJAMultiplePickerAdditionalDataModel> = mutableListOf(),
    @SerializedName("groups")
    var groupList: MutableList<JJAAdditionalDataGroupModel> = mutableListOf()
) {

    /** Takes the definition and the value filled in [inputModel], groups included. */
    fun updateData(inputModel: JJUAdditionalInputModel) {
        inputId = inputModel.id
        orderId = inputModel.orderId
        titleName = inputModel.titleName
        placeholderName = inputModel.placeholderName
        keyboardType = inputModel.keyboardType
        value = inputModel.value
        valueId = inputModel.valueId
        isMandatory = inputModel.isMandatory
        multipleValue = inputModel.multipleValueList
            .map { JJAMultiplePickerAdditionalDataModel(it.code, it.name, it.detail) }
            .toMutableList()
        groupList = inputModel.additionalInputGroupList.map { group ->
            JJAAdditionalDataGroupModel(id = inputModel.id, orderId = group.orderId,
                additionalDataModels = group.additionalInputModelList.map { child ->
                    JJAAdditionalDataModel().also { it.updateData(child) }
                }.toMutableList())
        }.toMutableList()
    }
}
