/*
 * Holds an approval's id, status, quantity, note, chosen vendor id and attached files, and
 * converts them to and from an Android Parcel. The parcel constructor must read the six values in
 * exactly the order writeToParcel writes them.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJPApproveModel(
    var id: Long = 0L,
    var status: String = "",
    var quantity: Double = 0.0,
    var note: String = "",
    var selectedVendorId : Long = 0L,
    var files: MutableList<JJPFileModel> = mutableListOf()
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readLong(),
        parcel.createTypedArrayList(JJPFileModel.CREATOR)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
        parcel.writeDouble(quantity)
        parcel.writeString(note)
        parcel.writeLong(selectedVendorId)
        // Writing files as a typed list lets createTypedArrayList rebuild it through
        // JJPFileModel.CREATOR.
        parcel.writeTypedList(files)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPApproveModel> {
        override fun createFromParcel(parcel: Parcel): JJPApproveModel {
            return JJPApproveModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPApproveModel?> {
            return arrayOfNulls(size)
        }
    }
}
