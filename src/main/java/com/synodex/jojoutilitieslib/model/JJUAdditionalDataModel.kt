package com.synodex.jojoutilitieslib.model

import com.google.gson.annotations.SerializedName

/**
 * One filled additional input as sent to and received from the server (the smart form's
 * additional_data): the input it answers (inputId) with its definition, and the value given.
 */
data class JJUAdditionalDataModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("trx_id")
    var trxId: Long = 0,
    @SerializedName("trx_local_id")
    var trxLocalId: Long = 0,
    @SerializedName("local_id")
    var localId: Long = 0,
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
    @SerializedName("percentage")
    var percentage: Double = 1.0,
    @SerializedName("is_mandatory")
    var isMandatory: Boolean = false,
    @SerializedName("amount")
    var amount: Double = 0.0,
    @SerializedName("child_name")
    var childName: String = "",
    @SerializedName("child_min")
    var childMin: Int = 0,
    @SerializedName("child_max")
    var childMax: Int = 0,
    @SerializedName("is_can_similar")
    var isChildCanSimilar: Boolean = false,
    @SerializedName("is_child_mandatory")
    var isChildMandatory: Boolean = false,
    @SerializedName("is_allow_to_edit")
    var isAllowToEdit: Boolean = true,
    @SerializedName("multiplier_value_proposed")
    var multiplierValueProposed: String = "",
    @SerializedName("multiple_value")
    var multipleValueList: List<JJUPickerModel> = listOf()
) {
    /** The value filled in [inputModel], for the transaction (trxId / trxLocalId) it belongs to. */
    constructor(inputModel: JJUAdditionalInputModel, id: Long, trxId: Long, trxLocalId: Long, localId: Long) : this(
        id = id,
        trxId = trxId,
        trxLocalId = trxLocalId,
        localId = localId,
        inputId = inputModel.id,
        orderId = inputModel.orderId,
        titleName = inputModel.titleName,
        placeholderName = inputModel.placeholderName,
        keyboardType = inputModel.keyboardType,
        value = inputModel.value,
        valueId = inputModel.valueId,
        percentage = inputModel.percentage,
        isMandatory = inputModel.isMandatory,
        amount = inputModel.calculateAmount,
        childName = inputModel.childName,
        childMin = inputModel.childMin,
        childMax = inputModel.childMax,
        isChildCanSimilar = inputModel.isChildCanSimilar,
        isChildMandatory = inputModel.isChildMandatory,
        isAllowToEdit = inputModel.isAllowToEdit,
        multiplierValueProposed = inputModel.multiplierValueProposed,
        multipleValueList = inputModel.multipleValueList.toList()
    )
}
