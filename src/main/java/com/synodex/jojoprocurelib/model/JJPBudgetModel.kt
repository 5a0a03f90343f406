package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUBudgetModel

import unnamed.readStringWithDefault

/**
 * Adds requested and approved usage amounts on top of the base budget fields.
 */
data class JJPBudgetModel(
    var requestedUsed: Double = 0.0,
    var approvedUsed: Double = 0.0
) : JJUBudgetModel() {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    ) {
        // The base fields follow the two amounts, in the order JJUBudgetModel.writeToParcel
        // writes them.
        budgetId = parcel.readLong()
        budgetIcon = parcel.readStringWithDefault()
        budgetName = parcel.readStringWithDefault()
        budgetUsed = parcel.readDouble()
        budgetRemain = parcel.readDouble()
        budgetAmount = parcel.readDouble()
        budgetEstimate = parcel.readDouble()
        budgetIsTotal = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // requestedUsed must stay before approvedUsed to match the parcel constructor's read
        // order; the base fields go last because the constructor reads them last.
        parcel.writeDouble(requestedUsed)
        parcel.writeDouble(approvedUsed)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPBudgetModel> {
        override fun createFromParcel(parcel: Parcel): JJPBudgetModel {
            return JJPBudgetModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPBudgetModel?> {
            return arrayOfNulls(size)
        }
    }
}
