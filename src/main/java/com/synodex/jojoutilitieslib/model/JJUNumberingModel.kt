package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A document numbering format of the company (for invoices and purchase orders): its id, name
 * and the pattern numbers are made from.
 */
data class JJUNumberingModel(
    var id: Long = 0,
    var name: String? = "",
    var company_id: Long = 0,
    var pattern: String? = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeLong(company_id)
        parcel.writeString(pattern)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJUNumberingModel> {
        override fun createFromParcel(parcel: Parcel): JJUNumberingModel = JJUNumberingModel(parcel)

        override fun newArray(size: Int): Array<JJUNumberingModel?> = arrayOfNulls(size)
    }
}
