/*
 * Holds one timestamped latitude/longitude point tied to a mileage record, and lets Android pass
 * it between components as a Parcel. writeToParcel writes the nine fields in a fixed order, and
 * the Parcel constructor, called through CREATOR, reads them back in that same order.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.TimeZone

/**
 * When not passed, dateTime is the epoch milliseconds at construction and timeZone is the device's
 * default zone ID at that moment.
 */
data class JJEMileageLocationModel(
    var id: Long = 0,
    var orderId: Long = 1,
    var mileageId: Long = 0,
    var mileageLocalId: Long = 0,
    var dateTime: Long = Date().time,
    var timeZone: String = TimeZone.getDefault().id,
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,


    var sendStatus: Int = 0
) : Parcelable {

    /**
     * Reads must follow writeToParcel's order exactly, because Parcel values carry no names and a
     * swap would shift data into the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        parcel.writeLong(mileageId)
        parcel.writeLong(mileageLocalId)
        parcel.writeLong(dateTime)
        parcel.writeString(timeZone)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(sendStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion as the static CREATOR field to rebuild instances; newArray
     * returns an array of nulls.
     */
    companion object CREATOR : Parcelable.Creator<JJEMileageLocationModel> {
        override fun createFromParcel(parcel: Parcel): JJEMileageLocationModel {
            return JJEMileageLocationModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEMileageLocationModel?> {
            return arrayOfNulls(size)
        }
    }
}
