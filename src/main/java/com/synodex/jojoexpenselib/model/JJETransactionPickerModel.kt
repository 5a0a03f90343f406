/*
 * Holds the state of one expense being picked for a transaction: amounts and currencies split into
 * company, personal and reimburse parts, the chosen category's settings, tags, extra inputs and a
 * selection flag. Category settings come in through copyDataExpense, while amounts, currencies,
 * rates and the tag choice are set directly on the mutable properties. The object passes between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor must handle the
 * same 23 fields in the same order, and CREATOR rebuilds instances from that stream.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUTagModel

data class JJETransactionPickerModel(
    var expenseAmount: Double = 0.0,
    var expenseAmountCompany: Double = 0.0,
    var expenseAmountPersonal: Double = 0.0,
    var expenseAmountReimburse: Double = 0.0,
    var expenseCurrency: String = "IDR",
    var expenseCurrencyCompany: String = "IDR",
    var expenseCurrencyPersonal: String = "IDR",
    var expenseId: Long = 0L,
    var expenseName: String = "",
    var expensePreApprovalId: Long = 0L,
    var expenseIcon: String = "",
    var expenseRateCompany: Double = 1.0,
    var expenseRatePersonal: Double = 1.0,
    var expenseTagId: Long = 0L,
    var expenseTagName: String = "",
    var isExpenseIsLockLocation: Boolean = false,
    var isExpenseIsNeedReceipt: Boolean = false,
    var isExpenseIsNeedTag: Boolean = false,
    var isExpenseIsReimburse: Boolean = true,
    var expenseMaxAmount: Double = 0.0,
    var expenseAdditionalInput: MutableList<JJUAdditionalInputModel> = ArrayList(),
    var expenseTagList: List<JJUTagModel> = ArrayList(),
    var isExpenseIsSelected: Boolean = false) : Parcelable{

    /**
     * Reads values by position in the exact order writeToParcel writes them, so any mismatch
     * shifts every later field. Each !! throws if the parcel holds null at that slot. Booleans
     * come back true for any non-zero byte.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
        parcel.createTypedArrayList(JJUAdditionalInputModel.CREATOR)!!,
        parcel.createTypedArrayList(JJUTagModel.CREATOR)!!,
        parcel.readByte() != 0.toByte()) {
    }

    /**
     * Overwrites only the category-derived fields and returns Unit through with. Amounts,
     * currencies, rates, expenseTagId, expenseTagName, expenseAdditionalInput and
     * isExpenseIsSelected keep their current values.
     */
    fun copyDataExpense(expenseModel: JJECategoryTransactionModel) = with(expenseModel){
        expenseId = id
        expenseName = name
        expensePreApprovalId = preApprovalId
        expenseIcon = icon
        isExpenseIsNeedReceipt = isNeedReceipt
        isExpenseIsLockLocation = isLockLocation
        expenseMaxAmount = limit
        isExpenseIsReimburse = isReimburse
        isExpenseIsNeedTag = isNeedTag
        // Assigns the same list instance rather than a copy, so later changes made to it through a
        // mutable reference also show up here.
        expenseTagList = tagLists
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(expenseAmount)
        parcel.writeDouble(expenseAmountCompany)
        parcel.writeDouble(expenseAmountPersonal)
        parcel.writeDouble(expenseAmountReimburse)
        parcel.writeString(expenseCurrency)
        parcel.writeString(expenseCurrencyCompany)
        parcel.writeString(expenseCurrencyPersonal)
        parcel.writeLong(expenseId)
        parcel.writeString(expenseName)
        parcel.writeLong(expensePreApprovalId)
        parcel.writeString(expenseIcon)
        parcel.writeDouble(expenseRateCompany)
        parcel.writeDouble(expenseRatePersonal)
        parcel.writeLong(expenseTagId)
        parcel.writeString(expenseTagName)
        // Each Boolean is stored as one byte, 1 or 0, which the constructor reads back with a
        // non-zero check.
        parcel.writeByte(if (isExpenseIsLockLocation) 1 else 0)
        parcel.writeByte(if (isExpenseIsNeedReceipt) 1 else 0)
        parcel.writeByte(if (isExpenseIsNeedTag) 1 else 0)
        parcel.writeByte(if (isExpenseIsReimburse) 1 else 0)
        parcel.writeDouble(expenseMaxAmount)
        // writeTypedList stores the list size and then each element, which the constructor reads
        // back with createTypedArrayList and the matching CREATOR.
        parcel.writeTypedList(expenseAdditionalInput)
        parcel.writeTypedList(expenseTagList)
        parcel.writeByte(if (isExpenseIsSelected) 1 else 0)
    }

    /**
     * Returning 0 declares that the flattened content holds no special objects such as file
     * descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Parcelable creator through the static field named CREATOR, which this
     * named companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<JJETransactionPickerModel> {
        override fun createFromParcel(parcel: Parcel): JJETransactionPickerModel {
            return JJETransactionPickerModel(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, ready for the framework to
         * fill.
         */
        override fun newArray(size: Int): Array<JJETransactionPickerModel?> {
            return arrayOfNulls(size)
        }
    }
}
