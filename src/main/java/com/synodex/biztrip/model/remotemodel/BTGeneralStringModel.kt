/*
 * Holds a name and description string pair, which BTFareInfoModel uses for each policy entry,
 * filled from JSON and passed between components as a Parcel. The Parcel constructor and
 * writeToParcel handle the two strings in the same order.
 */
package com.synodex.biztrip.model.remotemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.readStringWithDefault

/**
 *  DATA MODEL CONTAINER
 *
 *  FILENAME:           BTGeneralStringModel
 *
 *  @param name                 title or name of object            String
 *  @param description          content or description of object   String
 */
data class BTGeneralStringModel(
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String
) : Parcelable {
    /**
     * The name is read first and the description second, matching writeToParcel. Both are plain
     * strings, so swapping the order on one side would silently swap the values rather than fail.
     */
    constructor(parcel: Parcel) : this(
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTGeneralStringModel> {
        override fun createFromParcel(parcel: Parcel): BTGeneralStringModel {
            return BTGeneralStringModel(parcel)
        }

        override fun newArray(size: Int): Array<BTGeneralStringModel?> {
            return arrayOfNulls(size)
        }
    }
}
