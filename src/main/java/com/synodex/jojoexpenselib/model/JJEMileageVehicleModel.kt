/*
 * Holds a mileage vehicle's id, name, type and rate and makes it Parcelable: the Parcel
 * constructor reads fields in the same order writeToParcel writes them, and CREATOR rebuilds
 * models from a Parcel.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJEMileageVehicleModel(
        var id:Long = 0,
        var name: String = "",
        var type: String = "",
        var rate:Double = 0.0): Parcelable {
    /**
     * Reads must mirror writeToParcel's order exactly; each !! throws if a null string comes back
     * from the Parcel.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(type)
        parcel.writeDouble(rate)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEMileageVehicleModel> {
        override fun createFromParcel(parcel: Parcel): JJEMileageVehicleModel {
            return JJEMileageVehicleModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEMileageVehicleModel?> {
            return arrayOfNulls(size)
        }
    }
}
