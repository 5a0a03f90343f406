/*
 * Holds one batch cash advance record, with its amounts, dates, notes and approval details, and
 * lets Android pass it between components as a Parcelable. writeToParcel flattens the fields into
 * a Parcel, and the Parcel constructor, reached through CREATOR, rebuilds them. Both sides must
 * keep the same field order and types.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJEBatchCashAdvanceModel(
    var id: Long = 0,
    var batchName: String = "",
    var cashAdvanceId: Long = 0,
    var cashAdvanceName: String = "",
    var cashAdvanceAmount: Double = 0.0,
    var expenseName: String = "",
    var reportedAmount: Double = 0.0,
    var dateTime: String = "",
    var note: String = "",
    var descriptions: String = "",
    var companyUserId: Long = 0,
    var isHaveWithdrawalDate: Boolean = false,
    var withdrawalStartDate: String = "",
    var withdrawalEndDate: String = "",
    var pphAmount: Double = 0.0,
    var detailApprovalModels: MutableList<JJEDetailApprovalModel> = mutableListOf()
) : Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them, so adding or moving a field on
     * one side only shifts every later read. The !! on strings holds because only non-null strings
     * are written.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.createTypedArrayList(JJEDetailApprovalModel)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(batchName)
        parcel.writeLong(cashAdvanceId)
        parcel.writeString(cashAdvanceName)
        parcel.writeDouble(cashAdvanceAmount)
        parcel.writeString(expenseName)
        parcel.writeDouble(reportedAmount)
        parcel.writeString(dateTime)
        parcel.writeString(note)
        parcel.writeString(descriptions)
        parcel.writeLong(companyUserId)
        // The flag is stored as a byte: true becomes 1 and false becomes 0. The constructor maps
        // any non-zero byte back to true.
        parcel.writeByte(if (isHaveWithdrawalDate) 1 else 0)
        parcel.writeString(withdrawalStartDate)
        parcel.writeString(withdrawalEndDate)
        parcel.writeDouble(pphAmount)
        // Written last, so the constructor rebuilds the list last through JJEDetailApprovalModel's
        // creator.
        parcel.writeTypedList(detailApprovalModels)
    }

    /**
     * Zero means the parcel carries no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEBatchCashAdvanceModel> {
        override fun createFromParcel(parcel: Parcel): JJEBatchCashAdvanceModel {
            return JJEBatchCashAdvanceModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEBatchCashAdvanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
