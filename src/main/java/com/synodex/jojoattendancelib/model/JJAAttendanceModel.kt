package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * One attendance: the check-in (time as epoch ms, photo, notes) with its server and local ids, and
 * its check-out once there is one. attendanceSendStatus is 1 while the check-in waits for the
 * upload service. errorCode is the server's sync state of the attendance (3: the blocks filled
 * during the shift are kept on the phone).
 */
data class JJAAttendanceModel(
    var attendanceId: Long = 0,
    var attendanceLocalId: Long = 0,
    var attendanceDateLong: Long = 0,
    var attendanceImageUrl: String = "",
    var notes: String = "",
    var timezone: String = "",
    var attendanceSendStatus: Int = 0,
    var errorCode: Int = 0,
    var status: String = "",
    var attendanceCheckOutModel: JJACheckOutModel? = null
) : Parcelable {

    /** The whole model goes through the parcel as its JSON. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJAAttendanceModel> {
        override fun createFromParcel(parcel: Parcel): JJAAttendanceModel =
            Gson().fromJson(parcel.readString(), JJAAttendanceModel::class.java)

        override fun newArray(size: Int): Array<JJAAttendanceModel?> = arrayOfNulls(size)
    }
}
