/*
 * Holds a single comment with its text, read flag, send status, timestamp, time zone, optional
 * thread and author, and passes it between Android components as a Parcelable. writeToParcel
 * writes the nine fields in declaration order, and the Parcel constructor used by CREATOR reads
 * them back in that order.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import java.util.Date
import java.util.TimeZone

import unnamed.readStringWithDefault

/**
 * By default, localId and dateTime are both set to the current epoch milliseconds, and timeZone to
 * the device's default zone ID.
 */
data class JJECommentModel(
    var id: String = "",
    var localId: Long = Date().time,
    var comment: String = "",
    var isRead: Int = 0,
    var dateTime: Long = Date().time,
    var timeZone: String = TimeZone.getDefault().id,
    var sendStatus: Int = 0,
    var threadCommentModel: JJEThreadCommentModel? = null,
    var userModel: JJEUserModel = JJEUserModel()
): Parcelable {
    /**
     * userModel is non-null, so its read ends in !!. It can only come back null if the reads fall
     * out of step with writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readInt(),
        parcel.readParcelable(JJEThreadCommentModel::class.java.classLoader),
        parcel.readParcelable(JJEUserModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(localId)
        parcel.writeString(comment)
        parcel.writeInt(isRead)
        parcel.writeLong(dateTime)
        parcel.writeString(timeZone)
        parcel.writeInt(sendStatus)
        parcel.writeParcelable(threadCommentModel, flags)
        parcel.writeParcelable(userModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJECommentModel> {
        override fun createFromParcel(parcel: Parcel): JJECommentModel {
            return JJECommentModel(parcel)
        }

        override fun newArray(size: Int): Array<JJECommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
