/*
 * Carries one approver's company id, name, title and photo URL, mapped from JSON keys by Gson and
 * passed between Android components as a Parcel. The Parcel constructor and writeToParcel must
 * handle the fields in the same order: one Long, then four strings.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class JJEListApproverModel(
        @SerializedName("company_cms_id")  var companyCmsId:Long,
        @SerializedName("first_name")  var firstName:String,
        @SerializedName("last_name")var lastName :String,
        @SerializedName("title")   var title:String,
        @SerializedName("photo_url") var photoUrl:String
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(companyCmsId)
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(title)
        parcel.writeString(photoUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Must be named CREATOR so the Android runtime finds it when unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<JJEListApproverModel> {
        override fun createFromParcel(parcel: Parcel): JJEListApproverModel {
            return JJEListApproverModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEListApproverModel?> {
            return arrayOfNulls(size)
        }
    }

}
