/*
 * Holds passport details that Gson maps from JSON keys such as "passport_number", and passes them
 * between Android components as a Parcelable. All four fields are mutable strings, written and
 * read back in one fixed order through CREATOR.
 */
package com.synodex.biztrip.model.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class BTRemoteModelPassport(
        @SerializedName("passport_number")
        var passportNumber: String,

        @SerializedName("passport_expirity_date")
        var expiredDate: String,

        @SerializedName("passport_issuing")
        var issuing: String,

        @SerializedName("passport_issuing_date")
        var issuingDate: String
): Parcelable {

    /**
     * Android looks up this creator by the name CREATOR to rebuild instances through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<BTRemoteModelPassport> {
        override fun createFromParcel(parcel: Parcel): BTRemoteModelPassport {
            return BTRemoteModelPassport(parcel)
        }

        override fun newArray(size: Int): Array<BTRemoteModelPassport?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Order must mirror writeToParcel: the number first, then the expiry, issuing and
     * issuing-date strings.
     */
    constructor(parcel: Parcel) : this(
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault()
    ) {}

    /**
     * Writes in the constructor's read order; since all four fields are strings, reordering only
     * one side gives no error but swaps values on read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passportNumber)
        parcel.writeString(expiredDate)
        parcel.writeString(issuing)
        parcel.writeString(issuingDate)
    }

    override fun describeContents(): Int {
        return 0
    }
}
