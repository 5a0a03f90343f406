/*
 * Budget-approval record that adds staff, currency, date range and type to the inherited budget
 * fields so it can travel in an Android Parcel. writeToParcel writes the five own fields first and
 * then hands off to the base class. The Parcel constructor reads them back in that same order
 * before restoring the base fields, so the two sides must change together.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUBudgetModel

data class JJEBudgetApprovalModel(
        var staffId: Long = 0,
        var currency: String = "",
        var startDate: String = "",
        var endDate: String = "",
        var type: String = ""
) : JJUBudgetModel(), Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
        // Base fields are restored after the primary constructor runs, in the order the base
        // writer must emit them, and any mismatch shifts every later read.
        budgetId = parcel.readLong()
        budgetIcon = parcel.readString()
        budgetName = parcel.readString()
        budgetUsed = parcel.readDouble()
        budgetRemain = parcel.readDouble()
        budgetAmount = parcel.readDouble()
        budgetEstimate = parcel.readDouble()
        // Stored as a byte, so any non-zero value reads back as true.
        budgetIsTotal = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(staffId)
        parcel.writeString(currency)
        parcel.writeString(startDate)
        parcel.writeString(endDate)
        parcel.writeString(type)
        // Called last so the base fields come after the five own fields in the stream.
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEBudgetApprovalModel> {
        override fun createFromParcel(parcel: Parcel): JJEBudgetApprovalModel {
            return JJEBudgetApprovalModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEBudgetApprovalModel?> {
            return arrayOfNulls(size)
        }
    }
}
