/*
 * Describes an attached file by URL, id, name and description, and makes it Parcelable so it can
 * pass between Android components. The class is open, and its protected Parcel constructor first
 * applies the defaults through this() and then overwrites each field from the parcel, so
 * subclasses can reuse it. writeToParcel and that constructor must both keep the order fileUrl,
 * id, name, description.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

open class BTAttachmentModel (
    @SerializedName("file_url")
    var fileUrl: String = "",
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("name")
    var name: String = "",
    @SerializedName("description")
    var description: String =""
) : Parcelable {
    protected constructor(parcel: Parcel) : this() {
        fileUrl = parcel.readStringWithDefault()
        id = parcel.readLong()
        name = parcel.readStringWithDefault()
        description = parcel.readStringWithDefault()
    }

    /**
     * Writes id as a long between the strings, matching the readLong call in the constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fileUrl)
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(description)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTAttachmentModel> {
        override fun createFromParcel(parcel: Parcel): BTAttachmentModel {
            return BTAttachmentModel(parcel)
        }

        override fun newArray(size: Int): Array<BTAttachmentModel?> {
            return arrayOfNulls(size)
        }
    }
}
