/*
 * Represents one hotel facility, with its own id, name and code plus the id and name of its
 * category, mapped by Gson and passed between components as a Parcelable. Its fields are mutable
 * vars, so the data class equality and hash code change when they are modified.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class BTHotelFacilitiesModel(

    @SerializedName("id")
    var id: Long = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("code")
    var code: String = "",

    @SerializedName("category_id")
    var categoryId: Long = 0,

    @SerializedName("category_name")
    var categoryName: String = ""

): Parcelable {
    /**
     * Reads long, string, string, long, string, matching writeToParcel field by field. Both ids
     * are longs, so changing either one to Int on only one side misaligns the fields after it.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.readStringWithDefault()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(code)
        parcel.writeLong(categoryId)
        parcel.writeString(categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTHotelFacilitiesModel> {
        override fun createFromParcel(parcel: Parcel): BTHotelFacilitiesModel {
            return BTHotelFacilitiesModel(parcel)
        }

        override fun newArray(size: Int): Array<BTHotelFacilitiesModel?> {
            return arrayOfNulls(size)
        }
    }
}
