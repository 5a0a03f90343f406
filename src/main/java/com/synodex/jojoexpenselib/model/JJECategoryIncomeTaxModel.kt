/*
 * Parcelable data class for a tax category with an id, a key, a title and a percentage. The
 * defaults describe an "other" entry at 0 percent. The Parcel constructor reads a long, two
 * strings and a float in the same order that writeToParcel writes them.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJECategoryIncomeTaxModel (
    var id: Long = 0L,
    var taxKey: String = "other",
    var taxTitle: String = "Other",
    var percentage: Float = 0f): Parcelable {
    /**
     * A null key or title in the parcel makes !! throw instead of using the defaults.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readFloat())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id!!)
        parcel.writeString(taxKey)
        parcel.writeString(taxTitle)
        parcel.writeFloat(percentage!!)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJECategoryIncomeTaxModel> {
        override fun createFromParcel(parcel: Parcel): JJECategoryIncomeTaxModel {
            return JJECategoryIncomeTaxModel(parcel)
        }

        override fun newArray(size: Int): Array<JJECategoryIncomeTaxModel?> {
            return arrayOfNulls(size)
        }
    }
}
