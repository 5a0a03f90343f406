/*
 * Holds one passenger's identity and passport details as nullable strings, filled by Gson from the
 * lowercase JSON keys, and lets Android carry the object between components as a Parcelable.
 * writeToParcel writes the eleven strings in a fixed order, and the Parcel constructor reads them
 * back by position in that same order. The two lists must therefore stay aligned. CREATOR is the
 * hook the platform uses to rebuild instances and typed arrays.
 */
package com.synodex.biztrav.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTPassengerModel(
        @SerializedName("id")
        var id: String? = null,
        @SerializedName("firstname")
        var firstName: String? = null,
        @SerializedName("lastname")
        var lastName: String? = null,
        @SerializedName("birthdate")
        var birthDate: String? = null,
        @SerializedName("title")
        var title: String? = null,
        @SerializedName("identityno")
        var identityNo: String? = null,
        @SerializedName("passportno")
        var passportNo: String? = null,
        @SerializedName("passportexpirydate")
        var passportExpiryDate: String? = null,
        @SerializedName("passportissuingdate")
        var passportIssuingDate: String? = null,
        @SerializedName("passportissuing")
        var passportIssuing: String? = null,
        @SerializedName("passportnationality")
        var passportNationality: String? = null
) : Parcelable {
    /**
     * Reads eleven strings in constructor-parameter order, and a null that was written comes back
     * as null. A new field needs a read here at the same position as its write in writeToParcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString())

    /**
     * The order must match the constructor's reads exactly. Swapping two lines would, for example,
     * land the first name in lastName on the receiving side without any error. flags is not used.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(birthDate)
        parcel.writeString(title)
        parcel.writeString(identityNo)
        parcel.writeString(passportNo)
        parcel.writeString(passportExpiryDate)
        parcel.writeString(passportIssuingDate)
        parcel.writeString(passportIssuing)
        parcel.writeString(passportNationality)
    }

    override fun describeContents(): Int {
        // Zero declares no special contents such as file descriptors.
        return 0
    }

    /**
     * newArray returns an array of the requested size with every slot null.
     */
    companion object CREATOR : Parcelable.Creator<BTPassengerModel> {
        override fun createFromParcel(parcel: Parcel): BTPassengerModel {
            return BTPassengerModel(parcel)
        }

        override fun newArray(size: Int): Array<BTPassengerModel?> {
            return arrayOfNulls(size)
        }
    }

}
