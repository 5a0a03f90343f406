/*
 * Holds one additional-input entry of an expense and converts it both ways: to and from the
 * utilities library's JJUAdditionalInputModel, and through Android Parcels. generateInputModel
 * copies the scalar fields out, turns each child entry into a JJUPickerModel and recurses into
 * every group's nested entries. updateData does the reverse, rebuilding the child and group lists
 * from scratch, so the two methods form a round trip. Fields id, isDelete, trxId and trxLocalId
 * take no part in either conversion and keep their values through updateData. writeToParcel and
 * the Parcel constructor must handle the fields in exactly the same order.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputGroupModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import java.text.DecimalFormat
import java.text.ParseException
import java.util.ArrayList
import unnamed.readStringWithDefault

/**
 * Every property has a default, so a no-argument constructor exists; updateData relies on it for
 * nested entries. percentage starts at 1.0 and keyboardType at "text".
 */
data class JJEAdditionalDataModel(
        var id : Long = 0,
        var inputId : Long = 0,
        var orderId : Long = 0,
        var isDelete : Boolean = false,
        var isMandatory : Boolean = false,
        var titleName : String = "",
        var percentage : Double = 1.0,
        var placeholderName : String = "",
        var trxId : Long = 0,
        var trxLocalId : Long = 0,
        var keyboardType : String = "text",
        var value : String = "",
        var valueId : Long = 0,
        var childName : String = "",
        var amount : Double = 0.toDouble(),
        var childMax : Int = 0,
        var childMin : Int = 0,
        var isChildCanSimilar : Boolean = false,
        var isChildMandatory : Boolean = false,
        var isAllowToEdit : Boolean = true,
        var multiplierValueProposed : String = "",
        var additionalDataChild : MutableList<JJEChildAdditionalDataModel> = ArrayList(),
        var groupList : MutableList<JJEAdditionalDataGroupModel> = ArrayList()
): Parcelable {
    /**
     * Builds a new input model for the given expense and passes expenseId unchanged down to every
     * nested group entry. The input model's id receives inputId, not this entry's own id.
     */
    fun generateInputModel(expenseId: Long): JJUAdditionalInputModel {
        val model = JJUAdditionalInputModel()

        model.id = inputId
        model.orderId = orderId
        model.expenseId = expenseId
        model.titleName = titleName
        model.placeholderName = placeholderName
        model.keyboardType = keyboardType
        model.value = value
        model.isMandatory = isMandatory
        model.percentage = percentage
        model.valueId = valueId
        model.childName = childName
        model.childMin = childMin
        model.childMax = childMax
        model.isChildCanSimilar = isChildCanSimilar
        model.isChildMandatory = isChildMandatory
        model.isAllowToEdit = isAllowToEdit
        model.multiplierValueProposed = multiplierValueProposed
        // amount is stored as calculateAmount, and updateData reads it back from the same field.
        model.calculateAmount = amount

        // Grouping is turned off so that a child id such as 12345 becomes the code "12345" and not
        // "12,345", which keeps it parseable in updateData.
        val numberFormat = DecimalFormat()
        numberFormat.isGroupingUsed = false
        numberFormat.minimumFractionDigits = 0

        var index = 0
        for (data in additionalDataChild) {
            val pickerModel = JJUPickerModel()
            pickerModel.code = numberFormat.format(data.id)
            pickerModel.name = data.name
            // helperId records the child's position in the list: 0 for the first, 1 for the
            // second, and so on.
            pickerModel.helperId = index.toLong()
            pickerModel.detail = data.valueUrl
            pickerModel.amountValue = data.amount
            model.multipleValueList.add(pickerModel)
            index += 1
        }

        for (group in groupList) {
            val groupModel = JJUAdditionalInputGroupModel()
            groupModel.id = group.id
            groupModel.orderId = group.orderId

            val list: MutableList<JJUAdditionalInputModel> = ArrayList()

            // Each nested entry converts itself the same way, including its own children and
            // groups.
            for (dataModel in group.additionalDataModels) {
                list.add(dataModel.generateInputModel(expenseId))
            }
            groupModel.additionalInputModelList = list
            model.additionalInputGroupList.add(groupModel)
        }

        return model
    }

    /**
     * Overwrites this entry from an edited input model, covering the fields that
     * generateInputModel copies out.
     */
    fun updateData(model: JJUAdditionalInputModel) {
        inputId = model.id
        orderId = model.orderId
        value = model.value
        titleName = model.titleName
        placeholderName = model.placeholderName
        keyboardType = model.keyboardType
        percentage = model.percentage
        isMandatory = model.isMandatory
        valueId = model.valueId
        childName = model.childName
        childMin = model.childMin
        childMax = model.childMax
        isChildCanSimilar = model.isChildCanSimilar
        isChildMandatory = model.isChildMandatory
        isAllowToEdit = model.isAllowToEdit
        amount = model.calculateAmount
        multiplierValueProposed = model.multiplierValueProposed

        // Uses the same formatter settings as generateInputModel, so codes that method produced
        // parse back to the same id.
        val numberFormat = DecimalFormat()
        numberFormat.isGroupingUsed = false
        numberFormat.minimumFractionDigits = 0

        // Children are replaced, not merged: any child missing from multipleValueList is dropped.
        additionalDataChild.clear()

        var index = 0
        for (pickerModel in model.multipleValueList) {
            val data = JJEChildAdditionalDataModel()

            try {
                // parse returns a Number and toLong drops any fraction, so a code of "12.7" gives
                // 12. On a ParseException the error is only printed, the child keeps the id it was
                // created with, and the loop continues.
                data.id = numberFormat.parse(pickerModel.code).toLong()
            } catch (e: ParseException) {
                e.printStackTrace()
            }

            // order comes from list position, so children are renumbered 0, 1, 2 on every update.
            data.order = index
            data.name = pickerModel.name
            data.valueUrl = pickerModel.detail
            data.amount = pickerModel.amountValue
            additionalDataChild.add(data)
            index += 1
        }

        // Groups are also rebuilt from scratch rather than matched against existing ones.
        groupList.clear()
        for (group in model.additionalInputGroupList) {
            val additionalData = JJEAdditionalDataGroupModel()
            additionalData.id = group.id
            additionalData.orderId = group.orderId
            for (dataModel in group.additionalInputModelList) {
                // Each nested entry starts from defaults, so values not carried by the input
                // model, such as id, trxId and trxLocalId, are not kept from before.
                val data = JJEAdditionalDataModel()
                data.updateData(dataModel)
                additionalData.additionalDataModels.add(data)
            }
            groupList.add(additionalData)
        }
    }

    /**
     * The platform looks for a static CREATOR to rebuild instances; createFromParcel hands the
     * Parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<JJEAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): JJEAdditionalDataModel {
            return JJEAdditionalDataModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEAdditionalDataModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Parcel values carry no names, so this order must match the Parcel constructor exactly. Each
     * boolean is written as one byte, 1 for true and 0 for false, and read back as true for any
     * non-zero byte.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(inputId)
        parcel.writeLong(orderId)
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeByte(if (isMandatory) 1 else 0)
        parcel.writeString(titleName)
        parcel.writeDouble(percentage)
        parcel.writeString(placeholderName)
        parcel.writeLong(trxId)
        parcel.writeLong(trxLocalId)
        parcel.writeString(keyboardType)
        parcel.writeString(value)
        parcel.writeLong(valueId)
        parcel.writeString(childName)
        parcel.writeDouble(amount)
        parcel.writeInt(childMax)
        parcel.writeInt(childMin)
        parcel.writeByte(if (isChildCanSimilar) 1 else 0)
        parcel.writeByte(if (isChildMandatory) 1 else 0)
        parcel.writeByte(if (isAllowToEdit) 1 else 0)
        parcel.writeString(multiplierValueProposed)
        // Both lists are written as typed lists and read back with createTypedArrayList and each
        // element type's CREATOR.
        parcel.writeTypedList(additionalDataChild)
        parcel.writeTypedList(groupList)
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Reads fields in the same order writeToParcel writes them
    constructor(parcel: Parcel) : this(
        id = parcel.readLong(),
        inputId = parcel.readLong(),
        orderId = parcel.readLong(),
        isDelete = parcel.readByte() != 0.toByte(),
        isMandatory = parcel.readByte() != 0.toByte(),
        titleName = parcel.readStringWithDefault(),
        percentage = parcel.readDouble(),
        placeholderName = parcel.readStringWithDefault(),
        trxId = parcel.readLong(),
        trxLocalId = parcel.readLong(),
        keyboardType = parcel.readString(),
        value = parcel.readStringWithDefault(),
        valueId = parcel.readLong(),
        childName = parcel.readStringWithDefault(),
        amount = parcel.readDouble(),
        childMax = parcel.readInt(),
        childMin = parcel.readInt(),
        isChildCanSimilar = parcel.readByte() != 0.toByte(),
        isChildMandatory = parcel.readByte() != 0.toByte(),
        isAllowToEdit = parcel.readByte() != 0.toByte(),
        multiplierValueProposed = parcel.readStringWithDefault(),
        additionalDataChild = parcel.createTypedArrayList(JJEChildAdditionalDataModel.CREATOR),
        groupList = parcel.createTypedArrayList(JJEAdditionalDataGroupModel.CREATOR)
)
}
