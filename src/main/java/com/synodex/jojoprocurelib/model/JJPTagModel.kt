/*
 * Carries one tag and its budget figures through a Parcel. The secondary constructor and
 * writeToParcel must agree field by field: id, name and relationId first, then budget, used and
 * remaining as doubles.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

/**
 * A category's tag (GL account) with its budget: budget, used and remaining come from the server
 * as sent.
 */
data class JJPTagModel(
        var id: Long = 0,
        var name: String = "",
        var relationId: Long = 0,
        var budget: Double = 0.0,
        var used: Double = 0.0,
        var remaining: Double = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble())

    /**
     * Swapping two writes of the same type, such as used and remaining, would raise no error. The
     * reading side would simply get the two values exchanged.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
        writeLong(relationId)
        writeDouble(budget)
        writeDouble(used)
        writeDouble(remaining)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPTagModel> {
        override fun createFromParcel(parcel: Parcel): JJPTagModel {
            return JJPTagModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPTagModel?> {
            return arrayOfNulls(size)
        }
    }
}
