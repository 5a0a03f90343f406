/*
 * Carries one transportation type with its modes, filled from JSON by Gson through the
 * SerializedName keys and passed between Android components as a Parcelable. writeToParcel writes
 * the fields in a fixed order, and the Parcel constructor, reached through CREATOR, reads them
 * back in that same order.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

class BTTransportationTypeModeModel(
        @SerializedName("id")
        var id:Long = 0,
        @SerializedName("name")
        var name:String = "",
        @SerializedName("type")
        var type:Int? = null,
        @SerializedName("is_tami")
        var isTami: Boolean? = null,
        @SerializedName("transportations")
        var transportations:List<BTTransportationModeJsonModel> = listOf()
) : Parcelable {

    /**
     * Starts from the default values, then overwrites each field in the exact order writeToParcel
     * wrote them; reordering either side shifts every later read onto the wrong field.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        name = parcel.readStringWithDefault()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        // A null isTami was written as 0, so after the round trip it comes back as false, not
        // null.
        isTami = parcel.readInt() != 0
        transportations = parcel.readArrayListOrEmpty(BTTransportationModeJsonModel)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeValue(type)
        parcel.writeInt(if (isTami == true) 1 else 0)
        parcel.writeTypedList(transportations)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTTransportationTypeModeModel> {
        override fun createFromParcel(parcel: Parcel): BTTransportationTypeModeModel {
            return BTTransportationTypeModeModel(parcel)
        }

        override fun newArray(size: Int): Array<BTTransportationTypeModeModel?> {
            return arrayOfNulls(size)
        }
    }


}
