/*
 * Holds one person for the procurement screens and moves it between Android components through a
 * Parcel. writeToParcel writes seven values in field order, and the Parcel constructor reads them
 * back in that same order, which both must keep. generateToJJUPersonModel copies the six shared
 * fields to the utilities person model, leaving out isVerifier.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import unnamed.readStringWithDefault

/**
 * A person who signs a purchase order (isVerifier false) or verifies it (isVerifier true). title
 * holds the e-mail the server sends.
 */
data class JJPPersonModel(
        var id: Long = 0,
        var refId: Long = 0,
        var name: String = "",
        var title: String = "",
        var department: String = "",
        var imageUrl: String = "",
        var isVerifier: Boolean = false
) : Parcelable {
    /**
     * Strings are read with readStringWithDefault; the boolean comes back from one byte, where any
     * nonzero value means true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readByte() != 0.toByte())

    /** The same person as the shared person model that the signer pickers list. */
    fun generateToJJUPersonModel(model: JJPPersonModel): JJUPersonModel {
        // Reads the argument, not this instance, so callers pass the person to convert.
        return JJUPersonModel(model.id, model.refId, model.name, model.title, model.department, model.imageUrl)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeLong(refId)
        writeString(name)
        writeString(title)
        writeString(department)
        writeString(imageUrl)
        writeByte((if (isVerifier) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPPersonModel> {
        override fun createFromParcel(parcel: Parcel): JJPPersonModel {
            return JJPPersonModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPPersonModel?> {
            return arrayOfNulls(size)
        }
    }
}
