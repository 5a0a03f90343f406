/*
 * Pairs a baggage amount, kept as a string, with its description, and makes the pair Parcelable.
 * writeToParcel writes amount then description, and the Parcel constructor reads them back in that
 * order through readStringWithDefault. CREATOR routes createFromParcel to that constructor.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class BTBaggageModel(
    @SerializedName("amount")
    var amount: String = "",
    @SerializedName("description")
    var description: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(description)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTBaggageModel> {
        override fun createFromParcel(parcel: Parcel): BTBaggageModel {
            return BTBaggageModel(parcel)
        }

        override fun newArray(size: Int): Array<BTBaggageModel?> {
            return arrayOfNulls(size)
        }
    }
}
