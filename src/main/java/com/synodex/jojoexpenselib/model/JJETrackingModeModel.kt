/*
 * Carries a tracking mode's id, name and description through a Parcel. CREATOR rebuilds instances
 * through the Parcel constructor, which reads in writeToParcel's order: the int, then both
 * strings.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJETrackingModeModel(
    var id: Int = 0,
    var name: String = "",
    var description: String = "",
) : Parcelable {
    /**
     * If either string reads back as null, the !! assertion throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(id)
            writeString(name)
            writeString(description)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<JJETrackingModeModel> {
        override fun createFromParcel(parcel: Parcel) = JJETrackingModeModel(parcel)

        override fun newArray(size: Int) = arrayOfNulls<JJETrackingModeModel>(size)
    }
}
