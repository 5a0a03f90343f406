package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

/**
 * One additional input of a form (expense, cash advance, trip, overtime, smart form): its
 * definition (title, placeholder, keyboardType such as "text", "number", "single_selection",
 * "multiple_selection", "photo", "map" or "group", mandatory, child rules) and what the user
 * filled in (value / valueId, the picked values of a multiple input, the filled groups).
 *
 * Callers destructure it by position (1 id, 4 title, 5 placeholder, 6 keyboardType, 7 value,
 * 9 isMandatory, 10 percentage, 12 calculateAmount, 29 availableList, 30 the group input's
 * available inputs), so the constructor order is fixed.
 */
data class JJUAdditionalInputModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("order_id")
    var orderId: Long = 0,
    var expenseId: Long = 0,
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
    /** The factor of a multiplier input (or the share of a percentage input). */
    @SerializedName("percentage")
    var percentage: Double = 1.0,
    @SerializedName("child_name")
    var childName: String = "",
    @SerializedName("amount")
    var calculateAmount: Double = 0.0,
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
    @SerializedName("is_backdate")
    var isBackdate: Boolean = true,
    var parentOrderId: Long = 0,
    @SerializedName("map_type")
    var mapType: Int = 0,
    @SerializedName("latitude")
    var latitude: Double = 0.0,
    @SerializedName("longitude")
    var longitude: Double = 0.0,
    var cameraType: Int = 0,
    var isCanAccesGalery: Boolean = true,
    /** The transaction's amount, which the multiplier inputs compute from; not sent. */
    @Transient
    var currentAmount: Double = 0.0,
    @SerializedName("multiple_value")
    var multipleValueList: MutableList<JJUPickerModel> = mutableListOf(),
    @SerializedName("groups")
    var additionalInputGroupList: MutableList<JJUAdditionalInputGroupModel> = mutableListOf(),
    @SerializedName("available_list")
    var availableList: MutableList<JJUPickerModel> = mutableListOf(),
    @SerializedName("additional_data_group")
    var availableAdditionalInputGroupList: MutableList<JJUAdditionalInputModel> = mutableListOf()
) : Parcelable {

    /** Takes a filled value as the server sends it back (the smart form's additional_data). */
    constructor(data: JJUAdditionalDataModel) : this(
        id = data.inputId,
        orderId = data.orderId,
        titleName = data.titleName,
        placeholderName = data.placeholderName,
        keyboardType = data.keyboardType,
        value = data.value,
        percentage = data.percentage,
        isMandatory = data.isMandatory,
        valueId = data.valueId,
        childName = data.childName,
        calculateAmount = data.amount,
        childMin = data.childMin,
        childMax = data.childMax,
        isChildCanSimilar = data.isChildCanSimilar,
        isChildMandatory = data.isChildMandatory,
        isAllowToEdit = data.isAllowToEdit,
        multiplierValueProposed = data.multiplierValueProposed,
        multipleValueList = data.multipleValueList.toMutableList()
    )

    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        orderId = parcel.readLong(),
        expenseId = parcel.readLong(),
        titleName = parcel.readStringWithDefault(),
        placeholderName = parcel.readStringWithDefault(),
        keyboardType = parcel.readStringWithDefault(),
        value = parcel.readStringWithDefault(),
        valueId = parcel.readLong(),
        isMandatory = parcel.readByte() != 0.toByte(),
        percentage = parcel.readDouble(),
        childName = parcel.readStringWithDefault(),
        calculateAmount = parcel.readDouble(),
        childMin = parcel.readInt(),
        childMax = parcel.readInt(),
        isChildCanSimilar = parcel.readByte() != 0.toByte(),
        isChildMandatory = parcel.readByte() != 0.toByte(),
        isAllowToEdit = parcel.readByte() != 0.toByte(),
        multiplierValueProposed = parcel.readStringWithDefault(),
        isBackdate = parcel.readByte() != 0.toByte(),
        parentOrderId = parcel.readLong(),
        mapType = parcel.readInt(),
        latitude = parcel.readDouble(),
        longitude = parcel.readDouble(),
        cameraType = parcel.readInt(),
        isCanAccesGalery = parcel.readByte() != 0.toByte(),
        currentAmount = parcel.readDouble(),
        multipleValueList = parcel.readArrayListOrEmpty(JJUPickerModel.CREATOR),
        additionalInputGroupList = parcel.readArrayListOrEmpty(JJUAdditionalInputGroupModel.CREATOR),
        availableList = parcel.readArrayListOrEmpty(JJUPickerModel.CREATOR),
        availableAdditionalInputGroupList = parcel.readArrayListOrEmpty(CREATOR)
    )

    /** The page of the several-expenses screen that this input belongs to. */
    var pageCode: String = ""

    /** The input type under the name the trip screens read it by. */
    val type: String
        get() = keyboardType

    /** The picked values (photos of a photo input), as the trip screens read them. */
    val listData: List<JJUPickerModel>
        get() = multipleValueList

    /** The filled groups of a group input, as the trip screens read them. */
    val listDataGroup: List<JJUAdditionalInputGroupModel>
        get() = additionalInputGroupList

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        parcel.writeLong(expenseId)
        parcel.writeString(titleName)
        parcel.writeString(placeholderName)
        parcel.writeString(keyboardType)
        parcel.writeString(value)
        parcel.writeLong(valueId)
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeDouble(percentage)
        parcel.writeString(childName)
        parcel.writeDouble(calculateAmount)
        parcel.writeInt(childMin)
        parcel.writeInt(childMax)
        parcel.writeByte(if (isChildCanSimilar) 1 else 0)
        parcel.writeByte(if (isChildMandatory) 1 else 0)
        parcel.writeByte(if (isAllowToEdit) 1 else 0)
        parcel.writeString(multiplierValueProposed)
        parcel.writeByte(if (isBackdate) 1 else 0)
        parcel.writeLong(parentOrderId)
        parcel.writeInt(mapType)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(cameraType)
        parcel.writeByte(if (isCanAccesGalery) 1 else 0)
        parcel.writeDouble(currentAmount)
        parcel.writeTypedList(multipleValueList)
        parcel.writeTypedList(additionalInputGroupList)
        parcel.writeTypedList(availableList)
        parcel.writeTypedList(availableAdditionalInputGroupList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJUAdditionalInputModel> {
        override fun createFromParcel(parcel: Parcel): JJUAdditionalInputModel = JJUAdditionalInputModel(parcel)

        override fun newArray(size: Int): Array<JJUAdditionalInputModel?> = arrayOfNulls(size)
    }
}
