/*
 * Carries a comment tied to a transaction, along with its type, role number and staff id, across
 * Android Parcel boundaries. The Parcel constructor reads the fields in the exact order
 * writeToParcel writes them: long, string, int, long, then the nested comment. CREATOR rebuilds
 * instances through that constructor.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

data class JJEThreadCommentModel(
        var transactionId: Long = 0,
        var type: String = "",
        var roles: Int = 1,
        var staffId: Long = 0L,
        var commentModel: JJECommentModel = JJECommentModel(),
        ) : Parcelable {
    /**
     * If the nested comment reads back as null, the !! assertion throws a NullPointerException.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readParcelable<JJECommentModel>(JJECommentModel::class.java.classLoader)!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(transactionId)
        parcel.writeString(type)
        parcel.writeInt(roles)
        parcel.writeLong(staffId)
        // Written last, so the constructor must read it last.
        parcel.writeParcelable(commentModel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEThreadCommentModel> {
        override fun createFromParcel(parcel: Parcel): JJEThreadCommentModel {
            return JJEThreadCommentModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEThreadCommentModel?> {
            return arrayOfNulls(size)
        }
    }
}
