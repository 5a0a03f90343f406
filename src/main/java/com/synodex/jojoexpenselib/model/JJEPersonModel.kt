/*
 * Holds a person record with ids, name, email and position, and lets it travel through an Android
 * Parcel. writeToParcel writes the six fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR.createFromParcel, reads them back in that same order.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

data class JJEPersonModel(
    var id: Long = 0,
    var localId: Long = 0,
    var name: String = "",
    var email: String = "",
    var positionId: Long = 0,
    var positionName: String = ""
) : Parcelable {
    /**
     * The reads must follow writeToParcel exactly (long, long, string, string, long, string),
     * because a Parcel keeps no field names and swapped reads would fill the wrong fields without
     * any error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeLong(positionId)
        parcel.writeString(positionName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEPersonModel> {
        override fun createFromParcel(parcel: Parcel): JJEPersonModel {
            return JJEPersonModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEPersonModel?> {
            return arrayOfNulls(size)
        }
    }
}
