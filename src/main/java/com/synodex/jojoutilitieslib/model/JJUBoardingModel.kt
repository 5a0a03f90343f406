/*
 * Describes one on-boarding slide and lets it be passed as a Parcel. The slide is written as icon,
 * title, description and colour in that order and read back by position through the Parcel
 * constructor that CREATOR calls.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes

import unnamed.readStringWithDefault

/**
 * One on-boarding slide: its picture, title, description and the description's colour as hex
 * without the leading '#', e.g. "F09348".
 */
data class JJUBoardingModel(
    @DrawableRes val icon: Int,
    val title: String,
    val description: String,
    val colorHexa: String
) : Parcelable {

    /**
     * The int is read first because icon is written first. Swapping two of the string reads would
     * put a value into the wrong property with no error.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the resource id is written, so the picture has to be looked up again from resources
        // after unparceling.
        parcel.writeInt(icon)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(colorHexa)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJUBoardingModel> {
        override fun createFromParcel(parcel: Parcel): JJUBoardingModel = JJUBoardingModel(parcel)

        override fun newArray(size: Int): Array<JJUBoardingModel?> = arrayOfNulls(size)
    }
}
