/*
 * Slider entry made of one int and three strings, made Parcelable so it can be passed between
 * Android components through Bundles or Intents.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJESliderModel (
    var icon: Int = 0,
    var title: String = "",
    var description: String = "",
    var colorHexa: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Keep this order (int, title, description, colorHexa) identical to the reads in the Parcel
     * constructor, or fields come back swapped.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(colorHexa)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion by the name CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<JJESliderModel> {
        override fun createFromParcel(parcel: Parcel): JJESliderModel {
            return JJESliderModel(parcel)
        }

        override fun newArray(size: Int): Array<JJESliderModel?> {
            return arrayOfNulls(size)
        }
    }

}
