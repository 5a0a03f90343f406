/*
 * Carries one picked person through Android parcels. The parcel constructor reads the two ids and
 * four texts in exactly the order writeToParcel writes them, so a new field must go in at the same
 * place in both.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * A person picked for a transaction: member, extra approver, owner ("request for"), creator or
 * signer. refId is the server's reference id of the person.
 */
data class JJUPersonModel(
    var id: Long = 0,
    var refId: Long = 0,
    var name: String = "",
    var title: String = "",
    var department: String = "",
    var imageUrl: String = ""
) : Parcelable {

    /**
     * The four non-null String fields are read through readStringWithDefault instead of
     * readString, whose result is nullable.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(refId)
        parcel.writeString(name)
        parcel.writeString(title)
        parcel.writeString(department)
        parcel.writeString(imageUrl)
    }

    override fun describeContents(): Int = 0

    /**
     * Named CREATOR, so the companion becomes the static field Android reads to unparcel a person.
     */
    companion object CREATOR : Parcelable.Creator<JJUPersonModel> {
        override fun createFromParcel(parcel: Parcel): JJUPersonModel = JJUPersonModel(parcel)

        override fun newArray(size: Int): Array<JJUPersonModel?> = arrayOfNulls(size)
    }
}
