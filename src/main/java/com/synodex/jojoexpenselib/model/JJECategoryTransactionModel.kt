/*
 * Carries one expense category's figures, rules and related data (amount, budget, limit, tag
 * bounds, flags, currency, tags and mileage vehicles) and passes it between Android components as
 * a Parcelable. writeToParcel writes each field in a fixed order. The Parcel constructor, reached
 * through CREATOR.createFromParcel, reads the fields back in that same order. The class and all
 * its properties are open, so subclasses can override fields and still reuse this parceling.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUTagModel

import unnamed.readStringWithDefault

open class JJECategoryTransactionModel(
    open var id: Long = 0,
    open var amount: Double = 0.0,
    open var budget: Double = 0.0,
    open var name: String = "",
    open var icon: String = "",
    open var isReimburse: Boolean = false,
    open var isNeedReceipt: Boolean = false,
    open var isNeedTag: Boolean = false,
    open var isLockLocation: Boolean = false,
    open var isHaveAdditionalInput: Boolean = false,
    open var limit: Double = 0.0,
    open var preApprovalId: Long = 0,
    open var tagMin: Long = 0,
    open var tagMax: Long = 0,
    open var tagLists: MutableList<JJUTagModel> = arrayListOf(),
    open var isAllowNoAmount: Boolean = false,
    open var currencyModel: JJUCurrencyModel? = JJUCurrencyModel(),
    open var isExternalData: Boolean = false,
    open var mileageVehicleList: MutableList<JJEMileageVehicleModel> = arrayListOf()
): Parcelable {
    /**
     * Each read here must mirror writeToParcel field for field. Adding, removing or reordering a
     * value on only one side moves every later read onto the wrong data. Both list reads end in
     * !!, so a null list in the parcel throws rather than giving an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.createTypedArrayList(JJUTagModel.CREATOR)!!,
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(JJUCurrencyModel::class.java.classLoader),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(JJEMileageVehicleModel.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeDouble(amount)
        parcel.writeDouble(budget)
        parcel.writeString(name)
        parcel.writeString(icon)
        // Each Boolean is stored as one byte. For example, isReimburse = true writes 1, and the
        // constructor turns that back into true because 1 != 0.
        parcel.writeByte(if (isReimburse) 1 else 0)
        parcel.writeByte(if (isNeedReceipt) 1 else 0)
        parcel.writeByte(if (isNeedTag) 1 else 0)
        parcel.writeByte(if (isLockLocation) 1 else 0)
        parcel.writeByte(if (isHaveAdditionalInput) 1 else 0)
        parcel.writeDouble(limit)
        parcel.writeLong(preApprovalId)
        parcel.writeLong(tagMin)
        parcel.writeLong(tagMax)
        parcel.writeTypedList(tagLists)
        parcel.writeByte(if (isAllowNoAmount) 1 else 0)
        // currencyModel may be null; the constructor's readParcelable then returns null for it.
        parcel.writeParcelable(currencyModel,flags)
        parcel.writeByte((if (isExternalData) 1 else 0).toByte())
        parcel.writeTypedList(mileageVehicleList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJECategoryTransactionModel> {
        override fun createFromParcel(parcel: Parcel): JJECategoryTransactionModel {
            return JJECategoryTransactionModel(parcel)
        }

        override fun newArray(size: Int): Array<JJECategoryTransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
