package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUBudgetModel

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
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        // requestedUsed must stay before approvedUsed to match the parcel constructor's read
        // order.
        parcel.writeDouble(requestedUsed)
        parcel.writeDouble(approvedUsed)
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
