/*
 * Carries a fare's refundable status as free-form text from "refundable_status", parceled as that
 * single string.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BTFlightFareInfoPolicyModel(
        @SerializedName("refundable_status")
        var refundable: String = ""
) : Parcelable {
    /**
     * Reads the one string that writeToParcel stores, so a round trip restores the same status
     * text.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTFlightFareInfoPolicyModel> {
        override fun createFromParcel(parcel: Parcel): BTFlightFareInfoPolicyModel {
            return BTFlightFareInfoPolicyModel(parcel)
        }

        override fun newArray(size: Int): Array<BTFlightFareInfoPolicyModel?> {
            return arrayOfNulls(size)
        }
    }
}
