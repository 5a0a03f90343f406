/*
 * Carries a trip-info payload whose JSON "list" key holds transportation entries, and moves it
 * across a Parcel by letting the parent class read or write its own fields first and then
 * appending this list.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class BTTripInfoTransportationModel : BTTripInfoModel {

    @SerializedName("list")
    var listTripTransportation: MutableList<BTTripTransportationModel> = ArrayList()

    constructor() : super()

    /**
     * Must read in the same order writeToParcel writes: the parent's fields first, then the typed
     * list.
     */
    constructor(parcel: Parcel) : super(parcel) {
        listTripTransportation = parcel.createTypedArrayList(BTTripTransportationModel.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeTypedList(listTripTransportation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTTripInfoTransportationModel> {
        override fun createFromParcel(parcel: Parcel): BTTripInfoTransportationModel {
            return BTTripInfoTransportationModel(parcel)
        }

        override fun newArray(size: Int): Array<BTTripInfoTransportationModel?> {
            return arrayOfNulls(size)
        }
    }

}
