/*
 * Holds one withholding tax entry and flattens it into an Android Parcel so it can be passed
 * between components. The Parcel constructor rebuilds it by reading the fields back in the order
 * writeToParcel writes them.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date

data class JJEWithHoldingTaxModel(
    var id: Long = 0,
    var localId: Long = Date().time,
    var taxType: String = "",
    var taxTitle: String = "",
    var taxPercentage: Double = 0.0,
    var taxBaseAmount: Double = 0.0,
    var taxCalculatedAmount: Double = 0.0
) : Parcelable {

    /**
     * Reads must match writeToParcel exactly: two longs, two strings, then three doubles;
     * reordering either side silently assigns values to the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeString(taxType)
        parcel.writeString(taxTitle)
        parcel.writeDouble(taxPercentage)
        parcel.writeDouble(taxBaseAmount)
        parcel.writeDouble(taxCalculatedAmount)
    }

    override fun describeContents(): Int = 0

    /**
     * Android's Parcelable mechanism looks up this companion, named CREATOR, to rebuild single
     * instances and arrays.
     */
    companion object CREATOR : Parcelable.Creator<JJEWithHoldingTaxModel> {
        override fun createFromParcel(parcel: Parcel): JJEWithHoldingTaxModel = JJEWithHoldingTaxModel(parcel)

        override fun newArray(size: Int): Array<JJEWithHoldingTaxModel?> = arrayOfNulls(size)
    }
}
