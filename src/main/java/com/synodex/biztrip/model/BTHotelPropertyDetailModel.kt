/*
 * Holds a hotel's check-in and check-out times, notice, policy and check-in instructions. Gson
 * fills them from JSON through the SerializedName keys, and Parcelable carries them between
 * Android components. writeToParcel and the Parcel constructor handle the five strings in one
 * fixed order, so both must be edited together.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class BTHotelPropertyDetailModel (
        @SerializedName("checkin_time")
        var checkInTime: String? = "",
        @SerializedName("checkout_time")
        var checkOutTime: String? = "",
        @SerializedName("importance_notice")
        var importantNotice: String? = "",
        @SerializedName("hotel_policy")
        var hotelPolicy: String? = "",
        @SerializedName("checkin_instruction")
        var checkInInstruction: String? = ""
): Parcelable {

    @Suppress("UnsafeSerializer")
    companion object CREATOR: Parcelable.Creator<BTHotelPropertyDetailModel> {

        override fun createFromParcel(parcel: Parcel): BTHotelPropertyDetailModel {
            return BTHotelPropertyDetailModel(parcel)
        }

        override fun newArray(size: Int): Array<BTHotelPropertyDetailModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(checkInTime)
        parcel.writeString(checkOutTime)
        parcel.writeString(importantNotice)
        parcel.writeString(hotelPolicy)
        parcel.writeString(checkInInstruction)
    }

    /**
     * Builds the all-empty default instance first, then overwrites each field in the order
     * writeToParcel wrote it; reading out of order would, for example, put the check-out time into
     * checkInTime.
     */
    constructor(parcel: Parcel): this() {
        this.checkInTime = parcel.readStringWithDefault()
        this.checkOutTime = parcel.readStringWithDefault()
        this.importantNotice = parcel.readStringWithDefault()
        this.hotelPolicy = parcel.readStringWithDefault()
        this.checkInInstruction = parcel.readStringWithDefault()
    }

}
