/*
 * Describes a display group with a name, sub name, active flag, limit value and colour id, plus a
 * list of arbitrary items, and can be parcelled. Only the first five fields cross the parcel:
 * listModel is not written, so a rebuilt copy starts with the default empty list.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

class BTGroupModel(
        var groupName: String = "",
        var groupSubName: String = "",
        var isGroupActive: Boolean = false,
        var groupLimiter: Long = 0,
        var colorId: Int = 0,
        val listModel: ArrayList<Any> = ArrayList()
): Parcelable {
    /**
     * The flag travels as a byte, 1 for true and 0 for false, and any non-zero byte reads back as
     * true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        parcel.writeString(groupSubName)
        parcel.writeByte(if (isGroupActive) 1 else 0)
        parcel.writeLong(groupLimiter)
        parcel.writeInt(colorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTGroupModel> {
        override fun createFromParcel(parcel: Parcel): BTGroupModel {
            return BTGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<BTGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
