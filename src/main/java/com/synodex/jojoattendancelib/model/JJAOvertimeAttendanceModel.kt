package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * An attendance an overtime may rest on: check-in and check-out ("yyyy-MM-dd", "HH:mm"), the
 * shift it was planned for, and the check-in photo. attendanceId 0 means none is chosen.
 */
data class JJAOvertimeAttendanceModel(
    var attendanceId: Long = 0,
    var ciDate: String = "",
    var ciTime: String = "",
    var coDate: String = "",
    var coTime: String = "",
    var shiftStartDate: String = "",
    var shiftStartTime: String = "",
    var shiftEndDate: String = "",
    var shiftEndTime: String = "",
    var imgUrl: String = ""
) : Parcelable {

    /** The whole model goes through the parcel as its JSON. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJAOvertimeAttendanceModel> {
        override fun createFromParcel(parcel: Parcel): JJAOvertimeAttendanceModel =
            Gson().fromJson(parcel.readString(), JJAOvertimeAttendanceModel::class.java)

        override fun newArray(size: Int): Array<JJAOvertimeAttendanceModel?> = arrayOfNulls(size)
    }
}
