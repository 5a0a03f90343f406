/*
 * Holds a mileage category with its list of vehicle models and moves it between Android components
 * as a Parcel. The defaults let it be built with no arguments.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJEMileageCategoryModel(
        var id: Long = 0,
        var name: String = "",
        var icon: String = "",
        var travelModelList: MutableList<JJEMileageVehicleModel> = mutableListOf()
) : Parcelable {
    /**
     * The !! calls throw if a string or the list reads back null; writeToParcel always writes
     * non-null values here, so a parcel this class wrote passes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.createTypedArrayList(JJEMileageVehicleModel)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(icon)
        // Each vehicle is written through its own Parcelable code, and createTypedArrayList reads
        // it back with that type's CREATOR.
        parcel.writeTypedList(travelModelList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEMileageCategoryModel> {
        override fun createFromParcel(parcel: Parcel): JJEMileageCategoryModel {
            return JJEMileageCategoryModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEMileageCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
