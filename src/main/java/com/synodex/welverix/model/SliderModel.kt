/*
 * A slide can travel in an Intent or Bundle as a Parcelable. The parcel constructor reads the
 * fields in exactly the order writeToParcel writes them (icon, title, description, colorHexa), so
 * the two must change together. A null string comes back as "".
 */
package com.synodex.welverix.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One intro slide: image resource, title, description and the title colour as hex without '#'.
 */
data class SliderModel(var icon: Int = 0,
                       var title: String = "",
                       var description: String = "",
                       var colorHexa: String = "") : Parcelable {

    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString() ?: "",
            parcel.readString() ?: "",
            parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(colorHexa)
    }

    override fun describeContents(): Int = 0

    /**
     * Android finds the Creator through this static field named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<SliderModel> {
        override fun createFromParcel(parcel: Parcel): SliderModel = SliderModel(parcel)

        override fun newArray(size: Int): Array<SliderModel?> = arrayOfNulls(size)
    }
}
