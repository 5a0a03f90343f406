/*
 * Holds a named group with an active flag, a Long limiter and a list of
 * JJECategoryCashAdvanceModel items, and makes it Parcelable. The parcel constructor reads fields
 * in the order writeToParcel writes them, and CREATOR builds instances through it.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class JJEGroupModel(
    var groupName: String = "",
    var isGroupActive: Boolean  = false,
    var groupLimiter: Long = 0,
    val listModel: List<JJECategoryCashAdvanceModel> = listOf()
):Parcelable {
    /**
     * Reads string, byte, long, then typed list; a null list falls back to an empty list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringWithDefault(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.createTypedArrayList(JJECategoryCashAdvanceModel.CREATOR) ?: listOf()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupName)
        // The Boolean travels as one byte: 1 is written for true, and on reading any non-zero byte
        // counts as true.
        parcel.writeByte(if (isGroupActive) 1 else 0)
        parcel.writeLong(groupLimiter)
        parcel.writeTypedList(listModel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEGroupModel> {
        override fun createFromParcel(parcel: Parcel): JJEGroupModel {
            return JJEGroupModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEGroupModel?> {
            return arrayOfNulls(size)
        }
    }
}
