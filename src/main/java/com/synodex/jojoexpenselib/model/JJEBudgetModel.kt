/*
 * Adds seven fields to JJUBudgetModel: a date range, a period type id, three used amounts and a
 * status. It also makes the model Parcelable. writeToParcel writes these fields first and then
 * calls the base class. The Parcel constructor reads the same fields in the same order and then
 * sets the inherited fields, so the two orders must change together.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUBudgetModel

class JJEBudgetModel(var budgetExpirationStartDate: String = "",
                     var budgetExpirationEndDate: String = "",
                     var budgetPeriodTypeId: Int = 0,
                     var budgetUsedApproved: Double = 0.0,
                     var budgetUsedReimbursement: Double = 0.0,
                     var budgetUsedClaimed: Double = 0.0,
                     var budgetStatus:String = "") : JJUBudgetModel() {

    /**
     * A null string in the parcel makes a !! read throw NullPointerException instead of falling
     * back to the empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!
    ) {
        // Inherited fields are read after the seven constructor values because super.writeToParcel
        // runs last. The order of these assignments must match the order in which
        // JJUBudgetModel.writeToParcel writes its fields.
        budgetId = parcel.readLong()
        budgetIcon = parcel.readString()!!
        budgetName = parcel.readString()!!
        budgetUsed = parcel.readDouble()
        budgetRemain = parcel.readDouble()
        budgetAmount = parcel.readDouble()
        budgetEstimate = parcel.readDouble()
        // The boolean arrives as a byte, and any non-zero value reads as true.
        budgetIsTotal = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(budgetExpirationStartDate)
        parcel.writeString(budgetExpirationEndDate)
        parcel.writeInt(budgetPeriodTypeId)
        parcel.writeDouble(budgetUsedApproved)
        parcel.writeDouble(budgetUsedReimbursement)
        parcel.writeDouble(budgetUsedClaimed)
        parcel.writeString(budgetStatus)

        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEBudgetModel> {
        override fun createFromParcel(parcel: Parcel): JJEBudgetModel {
            return JJEBudgetModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEBudgetModel?> {
            return arrayOfNulls(size)
        }
    }
}
