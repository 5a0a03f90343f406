/*
 * Carries one attached document between screens as a Parcel. writeToParcel writes the two ids, the
 * path, the name, the date and the time zone in declaration order. The Parcel constructor, which
 * CREATOR calls, reads the same six values back by position, so the two lists must stay in step.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * A document attached to a cash advance: a local file path until uploaded, then its URL;
 * documentDateLong and documentTimeZone record when and where it was taken.
 */
data class JJUAttachDocumentModel(
    var documentId: Long = 0,
    var documentLocalId: Long = 0,
    var documentPath: String = "",
    var documentName: String = "",
    var documentDateLong: Long = 0,
    var documentTimeZone: String = ""
) : Parcelable {

    /**
     * These positional arguments follow the primary constructor's order, so the read order is tied
     * both to writeToParcel and to the property order above.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(documentId)
        parcel.writeLong(documentLocalId)
        parcel.writeString(documentPath)
        parcel.writeString(documentName)
        // The date travels as a single long, so it comes back unchanged, and the time zone travels
        // separately as text.
        parcel.writeLong(documentDateLong)
        parcel.writeString(documentTimeZone)
    }

    override fun describeContents(): Int = 0

    /**
     * As a companion named CREATOR, this becomes the static field Android reads to rebuild the
     * document.
     */
    companion object CREATOR : Parcelable.Creator<JJUAttachDocumentModel> {
        override fun createFromParcel(parcel: Parcel): JJUAttachDocumentModel = JJUAttachDocumentModel(parcel)

        override fun newArray(size: Int): Array<JJUAttachDocumentModel?> = arrayOfNulls(size)
    }
}
