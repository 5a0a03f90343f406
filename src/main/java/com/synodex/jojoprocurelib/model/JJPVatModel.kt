/*
 * Carries one VAT choice through a Parcel, including whether the purchaser picked it, so the
 * selection survives being handed to another component.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

/**
 * A VAT rate offered for a purchase order; value is the rate and isSelected the purchaser's
 * choice.
 */
data class JJPVatModel(
        var id: Long = 0,
        var name: String = "",
        var value: Double = 0.0,
        var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readDouble(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
        writeDouble(value)
        // isSelected goes out as one byte, 1 for true and 0 for false, and the constructor reads
        // any nonzero byte back as true. It is written last, matching the position the constructor
        // reads it from.
        writeByte((if (isSelected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPVatModel> {
        override fun createFromParcel(parcel: Parcel): JJPVatModel {
            return JJPVatModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPVatModel?> {
            return arrayOfNulls(size)
        }
    }
}
