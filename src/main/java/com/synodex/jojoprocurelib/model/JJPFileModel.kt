/*
 * Describes a file entry by server id, local id, name, URL and delete flag, and parcels it. The
 * writer and the Parcel constructor must agree on the field order: long, long, string, string,
 * byte.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class JJPFileModel(
        var id: Long = 0,
        var localId: Long = 0,
        var name: String = "",
        var fileUrl: String = "",
        var isDelete: Boolean = false
) : Parcelable {
    /**
     * Strings are read through readStringWithDefault rather than readString, so the non-null name
     * and fileUrl parameters receive that helper's result.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeLong(localId)
        writeString(name)
        writeString(fileUrl)
        // isDelete is written as 1 or 0; the constructor compares the read byte with zero.
        writeByte((if (isDelete) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPFileModel> {
        override fun createFromParcel(parcel: Parcel): JJPFileModel {
            return JJPFileModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPFileModel?> {
            return arrayOfNulls(size)
        }
    }
}
