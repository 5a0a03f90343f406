/*
 * Parcelable holder of a comment writer's identity, written and read in the order companyId,
 * email, name, photoUrl.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * The writer of a comment: the user's company id, e-mail, display name and photo URL.
 */
data class JJEUserModel(
    var companyId: Long = 0,
    var email: String = "",
    var name: String = "",
    var photoUrl: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault()
    )

    /**
     * Keep this order matched with the Parcel constructor above, or fields swap values when read
     * back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(companyId)
        parcel.writeString(email)
        parcel.writeString(name)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEUserModel> {
        override fun createFromParcel(parcel: Parcel): JJEUserModel {
            return JJEUserModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEUserModel?> {
            return arrayOfNulls(size)
        }
    }
}
