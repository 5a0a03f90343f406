/*
 * Carries a room's facilities, which Gson reads from snake_case JSON keys, and lets Android pass
 * them between components as a Parcelable. writeToParcel writes the six fields in declaration
 * order, and the Parcel constructor, reached through CREATOR, reads them back in that same order,
 * so the two must change together.
 */
package com.synodex.biztrip.model.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class BTRemoteModelFacilitesRoom (
        @SerializedName("wifi")
        val wifi: Boolean,

        @SerializedName("breakfast")
        val breakfast: Boolean,

        @SerializedName("bed_type")
        val bedType: String,

        @SerializedName("max_guest")
        val maxGuest: Int,

        @SerializedName("room_size")
        val roomSize: String,

        @SerializedName("refundable_status")
        val refundableStatus: Int
): Parcelable{
        companion object CREATOR : Parcelable.Creator<BTRemoteModelFacilitesRoom> {
                override fun createFromParcel(parcel: Parcel): BTRemoteModelFacilitesRoom {
                        return BTRemoteModelFacilitesRoom(parcel)
                }

                override fun newArray(size: Int): Array<BTRemoteModelFacilitesRoom?> {
                        return arrayOfNulls(size)
                }
        }

        /**
         * Each read must match writeToParcel in type and position; any nonzero byte becomes true,
         * so 1 gives true and 0 gives false.
         */
        constructor(parcel: Parcel) : this(
                parcel.readByte() != 0.toByte(),
                parcel.readByte() != 0.toByte(),
                parcel.readStringWithDefault(),
                parcel.readInt(),
                parcel.readStringWithDefault(),
                parcel.readInt()
        ) {

        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
                // Each boolean is stored as one byte, true as 1 and false as 0.
                parcel.writeByte(if (wifi) 1 else 0)
                parcel.writeByte(if (breakfast) 1 else 0)
                parcel.writeString(bedType)
                parcel.writeInt(maxGuest)
                parcel.writeString(roomSize)
                parcel.writeInt(refundableStatus)
        }

        override fun describeContents(): Int {
                return 0
        }

}
