/*
 * Holds an invoice's id, related record id, number, due date and delete flag, and writes them to
 * and reads them from a Parcel field by field in one fixed sequence.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJPInvoiceModel(
        var id: Long = 0,
        var relationId: Long = 0,
        var invoiceNo: String = "",
        var dueDate: Long = 0,
        var isDelete: Boolean = false
) : Parcelable {
    /**
     * Reads two longs, a string, a long and then the delete flag, in the order the writer uses;
     * the flag is true only when the read value equals 1.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readInt() == 1)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(relationId)
        parcel.writeString(invoiceNo)
        // dueDate is parceled as a plain Long, so it keeps whatever unit the caller stored.
        parcel.writeLong(dueDate)
        parcel.writeByte((if (isDelete) 1 else 0).toByte())
    }

    /**
     * Returns 0 because every field is a number, a string or a flag, and none is a file
     * descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): JJPInvoiceModel {
            return JJPInvoiceModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }
}
