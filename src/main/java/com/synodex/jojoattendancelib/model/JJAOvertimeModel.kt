package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * One overtime request: its type, the attendance it rests on, the span (dates "yyyy-MM-dd", times
 * "HH:mm", duration in ms), the description and the additional data; status "process",
 * "approved", "rejected", "return" (sent back for revision) or "canceled". sendStatus is 1 while it
 * waits for the upload service, which creates it (id 0) or resubmits it.
 */
data class JJAOvertimeModel(
    var id: Long = 0,
    var localId: Long = 0,
    var typeId: Long = 0,
    var typeName: String = "",
    var attendanceId: Long = 0,
    /** The attendance as the server shows it with the request; only attendanceId is stored. */
    var attendance: JJAOvertimeAttendanceModel = JJAOvertimeAttendanceModel(),
    var startDate: String = "",
    var endDate: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var duration: Long = 0,
    var description: String = "",
    var status: String = "",
    var approvalNotes: String = "",
    var userName: String = "",
    var sendStatus: Int = 0,
    var listAdditionalDataModel: MutableList<JJAAdditionalDataModel> = mutableListOf()
) : Parcelable {

    /** The whole model goes through the parcel as its JSON. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJAOvertimeModel> {
        override fun createFromParcel(parcel: Parcel): JJAOvertimeModel =
            Gson().fromJson(parcel.readString(), JJAOvertimeModel::class.java)

        override fun newArray(size: Int): Array<JJAOvertimeModel?> = arrayOfNulls(size)
    }
}
