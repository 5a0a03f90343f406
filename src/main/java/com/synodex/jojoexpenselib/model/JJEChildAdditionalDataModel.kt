package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * One chosen value of a multiple-value additional input (a picker item or an attached file):
 * its id, position in the list, name, file URL or path, and amount.
 */
data class JJEChildAdditionalDataModel(
    var id: Long = 0,
    var order: Int = 0,
    var name: String = "",
    var valueUrl: String = "",
    var amount: Double = 0.0
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeInt(order)
        parcel.writeString(name)
        parcel.writeString(valueUrl)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEChildAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): JJEChildAdditionalDataModel {
            return JJEChildAdditionalDataModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEChildAdditionalDataModel?> {
            return arrayOfNulls(size)
        }
    }
}
