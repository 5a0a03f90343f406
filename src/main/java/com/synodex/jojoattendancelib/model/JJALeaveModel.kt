package com.synodex.jojoattendancelib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson

/**
 * One leave request: its type, the days it covers ("yyyy-MM-dd"), the reason, the approval status
 * ("process", "approved", "rejected", "canceled") with the approver's notes, and its documents.
 * sendStatus is 1 while a change waits for the upload service.
 */
data class JJALeaveModel(
    var id: Long = 0,
    var localId: Long = 0,
    var typeId: Long = 0,
    var typeName: String = "",
    var startDate: String = "",
    var endDate: String = "",
    var totalDays: Int = 0,
    var notes: String = "",
    var status: String = "",
    var approvalNotes: String = "",
    var userName: String = "",
    var sendStatus: Int = 0,
    var listLeaveDoc: MutableList<JJALeaveDocModel> = mutableListOf()
) : Parcelable {

    /** The whole model goes through the parcel as its JSON. */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(Gson().toJson(this))
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJALeaveModel> {
        override fun createFromParcel(parcel: Parcel): JJALeaveModel =
            Gson().fromJson(parcel.readString(), JJALeaveModel::class.java)

        override fun newArray(size: Int): Array<JJALeaveModel?> = arrayOfNulls(size)
    }
}
