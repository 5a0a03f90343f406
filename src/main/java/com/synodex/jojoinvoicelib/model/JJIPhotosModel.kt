/*
 * Carries a photo's id, local id and URL between Android components as a Parcel, writing and
 * reading the three fields in one fixed order, with CREATOR turning a Parcel back into a model.
 */
package com.synodex.jojoinvoicelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class JJIPhotosModel(
        var id:Long = 0,
        var localId:Long = 0,
        var photoUrl: String = ""
): Parcelable {
    /**
     * Builds a photo without a local id, so localId is set to 0.
     */
    constructor(id: Long, photoUrl: String) : this(id, 0, photoUrl)

    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JJIPhotosModel> = object : Parcelable.Creator<JJIPhotosModel> {
            override fun createFromParcel(parcel: Parcel): JJIPhotosModel {
                return JJIPhotosModel(parcel)
            }

            override fun newArray(size: Int): Array<JJIPhotosModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
