/*
 * Holds one tax entry with ids, a name, a whole-number percentage and a selection flag, and
 * parcels it for Android. The constructor and writeToParcel use the same field order, so they must
 * change together.
 */
package com.synodex.jojoinvoicelib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

data class JJITaxesModel(
    var id: Long = 0,
    var localId: Long = 0,
    var name: String = "",
    var percentage: Long = 0,
    var isSelected: Boolean = false
): Parcelable {
    /**
     * isSelected is read back from a byte, and any nonzero value counts as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel){
        writeLong(id)
        writeLong(localId)
        writeString(name)
        writeLong(percentage)
        writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JJITaxesModel> = object : Parcelable.Creator<JJITaxesModel> {
            override fun createFromParcel(source: Parcel): JJITaxesModel = JJITaxesModel(source)
            override fun newArray(size: Int): Array<JJITaxesModel?> = arrayOfNulls(size)
        }
    }
}
