package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

/**
 * One purchase order's sign action: the order's id and document, the signature image (a local
 * file until it is uploaded, then its URL), the signer's note and the status sent ("signed" or
 * "cancel").
 */
data class JJPSignModel(
        var id: Long = 0,
        var pdfUrl: String = "",
        var signUrl: String = "",
        var note: String = "",
        var status: String = "",
        var approverStatus: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault())

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeString(pdfUrl)
        writeString(signUrl)
        writeString(note)
        writeString(status)
        writeString(approverStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPSignModel> {
        override fun createFromParcel(parcel: Parcel): JJPSignModel {
            return JJPSignModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPSignModel?> {
            return arrayOfNulls(size)
        }
    }
}
