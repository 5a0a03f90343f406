/*
 * Models a project that can be flattened into a Parcel and rebuilt, and offers two factory helpers
 * for placeholder projects. writeToParcel and the Parcel constructor share one field order, with
 * the boolean stored as a single byte.
 */
package com.synodex.jojoexpenselib.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoexpenselib.R

import unnamed.readStringWithDefault

data class JJEProjectModel(
    var projectId: Long = 0,
    var projectName: String = "",
    var projectCode: String = "",
    var isDelete: Boolean = false
) : Parcelable {
    /**
     * Any nonzero byte is read back as true, which matches the 1 or 0 that writeToParcel stores.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(projectId)
        parcel.writeString(projectName)
        parcel.writeString(projectCode)
        parcel.writeByte(if (isDelete) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEProjectModel> {
        /**
         * Both placeholders use projectId 0. This one also sets projectCode to "empty", while
         * noProject keeps the default code, so the code is the field that tells them apart.
         */
        fun emptyProject(context: Context): JJEProjectModel {
            return JJEProjectModel(
                projectId = 0,
                projectName = context.getString(R.string.empty_project),
                projectCode = "empty",
                isDelete = false
            )
        }

        fun noProject(context: Context): JJEProjectModel {
            return JJEProjectModel(projectId = 0, projectName = context.getString(R.string.no_project))
        }

        override fun createFromParcel(parcel: Parcel): JJEProjectModel {
            return JJEProjectModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEProjectModel?> {
            return arrayOfNulls(size)
        }
    }
}
