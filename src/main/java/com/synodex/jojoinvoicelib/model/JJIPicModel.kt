/*
 * Describes a contact person with name, email, phone, job title and a selection flag, and makes it
 * Parcelable; writeToParcel and the Parcel constructor share one field order, and the CREATOR
 * companion rebuilds models from a Parcel.
 */
package com.synodex.jojoinvoicelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class JJIPicModel(
        var id: Long = 0,
        var name: String = "",
        var email: String = "",
        var phone: String = "",
        var jobTitle: String = "",
        var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads the fields in the same order writeToParcel writes them.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(phone)
        parcel.writeString(jobTitle)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android requires
     * for Parcelable types.
     */
    companion object CREATOR : Parcelable.Creator<JJIPicModel> {
        override fun createFromParcel(parcel: Parcel): JJIPicModel {
            return JJIPicModel(parcel)
        }

        override fun newArray(size: Int): Array<JJIPicModel?> {
            return arrayOfNulls(size)
        }
    }
}
