/*
 * A Gson-mapped photo record with an id, a file URL and a delete flag, which can be passed between
 * Android components as a Parcelable. The Parcel constructor reads a long, a string and a byte, in
 * the same order that writeToParcel writes them.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

class PhotosAccomodationModel(
    @SerializedName("id") var id: Long = 0,
    @SerializedName("file_url") var fileUrl: String = "",
    @SerializedName("is_delete") var delete: Boolean = false
) : Parcelable {

    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        fileUrl = parcel.readStringWithDefault()
        // Any non-zero byte reads as true, and writeToParcel only ever writes 1 or 0.
        delete = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(fileUrl)
        parcel.writeByte(if (delete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The Android framework uses CREATOR to rebuild single instances and arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<PhotosAccomodationModel> {
        override fun createFromParcel(parcel: Parcel): PhotosAccomodationModel {
            return PhotosAccomodationModel(parcel)
        }

        override fun newArray(size: Int): Array<PhotosAccomodationModel?> {
            return arrayOfNulls(size)
        }
    }


}
