/*
 * Holds one airline record mapped from the JSON keys id, name, code and icon, and carries it
 * between Android components as a Parcelable. writeToParcel stores a long followed by three
 * strings, and the Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class BTAirlinesModel(
        @SerializedName("id")
        val id : Long,
        @SerializedName("name")
        val name : String = "",
        @SerializedName("code")
        val code : String = "",
        @SerializedName("icon")
        val icon : String = ""
) : Parcelable {
    /**
     * Field order here must match writeToParcel exactly, or every later value is read misaligned.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeString(icon)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTAirlinesModel> {
        override fun createFromParcel(parcel: Parcel): BTAirlinesModel {
            return BTAirlinesModel(parcel)
        }

        override fun newArray(size: Int): Array<BTAirlinesModel?> {
            return arrayOfNulls(size)
        }
    }

}
