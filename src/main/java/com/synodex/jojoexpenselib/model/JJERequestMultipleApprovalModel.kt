/*
 * Groups several approval requests under one request type and parcels them as a string followed by
 * a typed list. Each element goes through JJERequestApprovalModel's own writeToParcel and CREATOR,
 * so nested dataModel values are lost on the round trip.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJERequestMultipleApprovalModel @JvmOverloads constructor(
    var requestType: String = "",
    var requestApprovalModels: List<JJERequestApprovalModel> = ArrayList()
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(JJERequestApprovalModel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(requestType)
        parcel.writeTypedList(requestApprovalModels)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJERequestMultipleApprovalModel> {
        override fun createFromParcel(parcel: Parcel): JJERequestMultipleApprovalModel {
            return JJERequestMultipleApprovalModel(parcel)
        }

        override fun newArray(size: Int): Array<JJERequestMultipleApprovalModel?> {
            return arrayOfNulls(size)
        }
    }
}
