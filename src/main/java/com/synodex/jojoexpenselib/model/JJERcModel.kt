/*
 * Pairs a numeric id with a name and makes the pair Parcelable. writeToParcel stores the id and
 * then the name, and the Parcel constructor reads them in that same order, so both must change
 * together.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

data class JJERcModel(
    var id: Long = 0,
    var name: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJERcModel> {
        override fun createFromParcel(parcel: Parcel): JJERcModel {
            return JJERcModel(parcel)
        }

        override fun newArray(size: Int): Array<JJERcModel?> {
            return arrayOfNulls(size)
        }
    }
}
