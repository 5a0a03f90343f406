package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * A push notification as saved and listed: its server id, the record it points at (dataId,
 * referenceId as a JSON array string), its type code with a readable typeName, the text, the
 * time (epoch millis) and whether it has been read.
 */
data class JJUNotificationModel(
    var id: Long = 0,
    var recordId: Long = 0,
    var dataId: Long = 0,
    var date: Long = 0,
    var isRead: Boolean = false,
    var type: String = "",
    var typeName: String = "",
    var message: String = "",
    var referenceId: String = ""
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(recordId)
        parcel.writeLong(dataId)
        parcel.writeLong(date)
        parcel.writeByte(if (isRead) 1 else 0)
        parcel.writeString(type)
        parcel.writeString(typeName)
        parcel.writeString(message)
        parcel.writeString(referenceId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJUNotificationModel> {
        override fun createFromParcel(parcel: Parcel): JJUNotificationModel = JJUNotificationModel(parcel)

        override fun newArray(size: Int): Array<JJUNotificationModel?> = arrayOfNulls(size)
    }
}
