/*
 * Ties a category id to its list of BTHierarcyModel children, read from the JSON key childs, and
 * makes it Parcelable. The id is written as a long and the children as a typed list. They are read
 * back in the same order, with BTHierarcyModel.CREATOR rebuilding each element.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTCategoryModel(
        @SerializedName("id")
        var id : Long = 0,
        @SerializedName("childs")
        var child : ArrayList<BTHierarcyModel> = arrayListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.createTypedArrayList(BTHierarcyModel.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeTypedList(child)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTCategoryModel> {
        override fun createFromParcel(parcel: Parcel): BTCategoryModel {
            return BTCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<BTCategoryModel?> {
            return arrayOfNulls(size)
        }
    }

}
