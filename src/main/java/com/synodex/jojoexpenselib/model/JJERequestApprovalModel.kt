/*
 * Carries one approval request's id, status, amount and note across Android Parcels, writing and
 * reading the four in the same order. dataModel is neither written nor read, so an unparcelled
 * copy always has it null.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJERequestApprovalModel (
    var id: Long = 0,
    var status: String = "",
    var amount: Double = 0.toDouble(),
    var note: String = "",
    var dataModel: Any? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString()
    )

    /**
     * The field order here must stay in step with the Parcel constructor above, or later fields
     * read the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(status)
        parcel.writeDouble(amount)
        parcel.writeString(note)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJERequestApprovalModel> {
        override fun createFromParcel(parcel: Parcel): JJERequestApprovalModel {
            return JJERequestApprovalModel(parcel)
        }

        override fun newArray(size: Int): Array<JJERequestApprovalModel?> {
            return arrayOfNulls(size)
        }
    }
}
