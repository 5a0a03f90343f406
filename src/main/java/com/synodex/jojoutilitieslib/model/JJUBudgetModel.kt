package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * A budget as the budget graph shows it: name, amount, used and remaining (plus the estimate and
 * icon some modules fill). Subclasses add their own fields and call writeToParcel here after
 * them. The constructor takes the figures under the names a cost-center budget gives them.
 */
open class JJUBudgetModel(
    costCenterName: String = "",
    amount: Double = 0.0,
    remaining: Double = 0.0,
    usedBudget: Double = 0.0
) : Parcelable {

    var budgetId: Long = 0
    var budgetIcon: String = ""
    var budgetName: String = costCenterName
    var budgetUsed: Double = usedBudget
    var budgetRemain: Double = remaining
    var budgetAmount: Double = amount
    var budgetEstimate: Double = 0.0
    var budgetIsTotal: Boolean = false

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(budgetId)
        parcel.writeString(budgetIcon)
        parcel.writeString(budgetName)
        parcel.writeDouble(budgetUsed)
        parcel.writeDouble(budgetRemain)
        parcel.writeDouble(budgetAmount)
        parcel.writeDouble(budgetEstimate)
        parcel.writeByte(if (budgetIsTotal) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJUBudgetModel> {
        override fun createFromParcel(parcel: Parcel): JJUBudgetModel = JJUBudgetModel().apply {
            budgetId = parcel.readLong()
            budgetIcon = parcel.readStringWithDefault()
            budgetName = parcel.readStringWithDefault()
            budgetUsed = parcel.readDouble()
            budgetRemain = parcel.readDouble()
            budgetAmount = parcel.readDouble()
            budgetEstimate = parcel.readDouble()
            budgetIsTotal = parcel.readByte() != 0.toByte()
        }

        override fun newArray(size: Int): Array<JJUBudgetModel?> = arrayOfNulls(size)
    }
}
