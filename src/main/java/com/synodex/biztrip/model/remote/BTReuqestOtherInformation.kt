/*
 * Parcelable holder for a single rateKey string, so the value can be written to and read back from
 * a Parcel.
 */
package com.synodex.biztrip.model.remote

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class BTReuqestOtherInformation(
    val rateKey: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them. With only rateKey, this is a
     * single string read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringWithDefault()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(rateKey)
    }

    override fun describeContents(): Int {
        // Zero means the parcel carries no file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTReuqestOtherInformation> {
        override fun createFromParcel(parcel: Parcel): BTReuqestOtherInformation {
            return BTReuqestOtherInformation(parcel)
        }

        override fun newArray(size: Int): Array<BTReuqestOtherInformation?> {
            return arrayOfNulls(size)
        }
    }
}
