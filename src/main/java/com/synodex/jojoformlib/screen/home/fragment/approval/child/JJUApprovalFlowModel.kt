package com.synodex.jojoformlib.screen.home.fragment.approval.child

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * Carries one approval step, made of a company user id, its reference ids and the user, read from
 * JSON through Gson field names and passed between Android components as a Parcelable.
 */
data class JJUApprovalFlowModel(
    @SerializedName("user_company_id") val id: Long,
    @SerializedName("reference_ids") val referenceIdList: List<Long>,
    val user: JJUUserFlowModel
): Parcelable {

    /**
     * Reads the fields in the same order writeToParcel writes them; changing one side without the
     * other misreads the parcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.createLongArray()!!.toList(),
        parcel.readParcelable(JJUUserFlowModel::class.java.classLoader)!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLongArray(referenceIdList.toLongArray())
        parcel.writeParcelable(user, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lets the platform rebuild instances from a parcel and create arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<JJUApprovalFlowModel> {
        override fun createFromParcel(parcel: Parcel): JJUApprovalFlowModel {
            return JJUApprovalFlowModel(parcel)
        }

        override fun newArray(size: Int): Array<JJUApprovalFlowModel?> {
            return arrayOfNulls(size)
        }
    }
}
