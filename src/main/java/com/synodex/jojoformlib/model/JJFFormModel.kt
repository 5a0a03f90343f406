/*
 * Holds a form's id and name so it can be shown as a selectable item and passed between components
 * as a Parcel. The parcel constructor and writeToParcel must keep the same field order: the long
 * id first, then the string name. CREATOR rebuilds instances through that constructor.
 */
package com.synodex.jojoformlib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.screen.select.JJUSelectModel

data class JJFFormModel(
        @SerializedName("id")
        val id: Long,
        val name: String
) : JJUSelectModel {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun icon(): String {
        return ""
    }

    /**
     * Returns the form name as the label shown when selecting.
     */
    override fun name(): String {
        return name
    }

    companion object CREATOR : Parcelable.Creator<JJFFormModel> {
        override fun createFromParcel(parcel: Parcel): JJFFormModel {
            return JJFFormModel(parcel)
        }

        override fun newArray(size: Int): Array<JJFFormModel?> {
            return arrayOfNulls(size)
        }
    }
}
