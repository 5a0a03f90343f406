package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * An overtime type with its policy. lockType: 0 no lock (any span), 1 counted from the shift end,
 * 2 counted from the early check-in and late check-out. minDuration is in ms; a request day may
 * lie from minReqDate days before today to maxReqDate days after. The overtime form destructures
 * it by position (3 = typeId).
 */
data class JJAOvertimePolicyModel(
    var id: Long = 0,
    var name: String = "",
    var typeId: Long = 0,
    var typeName: String = "",
    var lockType: Int = 0,
    var minDuration: Long = 0,
    var minReqDate: Int = 0,
    var maxReqDate: Int = 0
) : Parcelable {

    /** The whole model goes through the parcel as its JSON. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJAOvertimePolicyModel> {
        override fun createFromParcel(parcel: Parcel): JJAOvertimePolicyModel =
            Gson().fromJson(parcel.readString(), JJAOvertimePolicyModel::class.java)

        override fun newArray(size: Int): Array<JJAOvertimePolicyModel?> = arrayOfNulls(size)
    }
}
