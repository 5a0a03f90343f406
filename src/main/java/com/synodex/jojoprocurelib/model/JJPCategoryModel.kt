/*
 * Holds a category's id, name, icon, vendor flag and tag list, and moves it across Android
 * Parcels. writeToParcel writes the five fields in declaration order, and the Parcel constructor
 * reads them back in that same order.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJPCategoryModel(
        var id: Long = 0,
        var name: String = "",
        var icon: String = "",

        var isHaveVendor: Boolean = false,

        var tagList: MutableList<JJPTagModel> = mutableListOf()
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel wrote them; swapping any two reads would
     * shift every later value. The tag list is rebuilt through JJPTagModel's CREATOR.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(JJPTagModel.CREATOR))

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(name)
        writeString(icon)
        // The Boolean is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        writeByte((if (isHaveVendor) 1 else 0).toByte())
        writeTypedList(tagList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPCategoryModel> {
        override fun createFromParcel(parcel: Parcel): JJPCategoryModel {
            return JJPCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
