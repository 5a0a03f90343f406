/*
 * Holds a cost center name that Gson reads from "cost_center_name" and passes it between Android
 * components as a Parcelable, writing and reading that single string in matching order.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

class BTCostCenterModel(
        @SerializedName("cost_center_name")
        var costCenterName: String = ""
) : Parcelable {
    /**
     * Reads back the one string that writeToParcel stores, so this read and that write must stay
     * in step.
     */
    constructor(parcel: Parcel) : this(
            parcel.readStringWithDefault()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(costCenterName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTCostCenterModel> {
        override fun createFromParcel(parcel: Parcel): BTCostCenterModel {
            return BTCostCenterModel(parcel)
        }

        override fun newArray(size: Int): Array<BTCostCenterModel?> {
            return arrayOfNulls(size)
        }
    }
}
