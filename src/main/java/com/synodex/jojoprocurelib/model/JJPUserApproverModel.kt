/*
 * Moves a requester summary through a Parcel, including the selection flag of a list row. Fields
 * go out in declaration order, with the request ids as an int array and the flag as one byte.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

/**
 * A requester as the approver or purchaser sees them: who they are, the total amount of their
 * waiting requests and those requests' ids (procurements).
 */
data class JJPUserApproverModel(
        var staffId: Long = 0,
        var name: String = "",
        var email: String = "",
        var department: String = "",
        var currency: String = "",
        var amount: Double = 0.0,
        var procurements: MutableList<Int> = mutableListOf(),
        var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readDouble(),
            (parcel.createIntArray() ?: IntArray(0)).toMutableList(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(staffId)
        writeString(name)
        writeString(email)
        writeString(department)
        writeString(currency)
        writeDouble(amount)
        // procurements goes out as an IntArray. The reading constructor turns it back into a new
        // MutableList, so the receiver owns its own list, and it falls back to an empty list when
        // the parcel yields a null array.
        writeIntArray(procurements.toIntArray())
        // true is written as 1 and false as 0. The reader treats any nonzero byte as true, so the
        // flag must stay the last field written.
        writeByte((if (isSelected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPUserApproverModel> {
        override fun createFromParcel(parcel: Parcel): JJPUserApproverModel {
            return JJPUserApproverModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPUserApproverModel?> {
            return arrayOfNulls(size)
        }
    }
}
