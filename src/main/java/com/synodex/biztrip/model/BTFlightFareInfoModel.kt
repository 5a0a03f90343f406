/*
 * Groups one flight journey's id with its price and refund-policy models, parsed by Gson from
 * "journey_id", "price" and "policy" and carried between Android components as a Parcelable. The
 * journey id is written first as a long, then the two nested models in fixed order. The Parcel
 * constructor reads them back in that same order, so reordering either side would hand bytes to
 * the wrong field.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class BTFlightFareInfoModel(
        @SerializedName("journey_id")
        var journeyId: Long = 0,
        @SerializedName("price")
        var fareInfoPriceModel: BTFlightFareInfoPriceModel = BTFlightFareInfoPriceModel(),
        @SerializedName("policy")
        var fareInfoPolicy: BTFlightFareInfoPolicyModel = BTFlightFareInfoPolicyModel()
) : Parcelable {
    /**
     * The reading order long, price, policy mirrors writeToParcel, and each readParcelable
     * rebuilds its object from the class name that writeParcelable stored.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readParcelable(BTFlightFareInfoPriceModel::class.java.classLoader),
            parcel.readParcelable(BTFlightFareInfoPriceModel::class.java.classLoader)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(journeyId)
        parcel.writeParcelable(fareInfoPriceModel, flags)
        parcel.writeParcelable(fareInfoPolicy, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTFlightFareInfoModel> {
        override fun createFromParcel(parcel: Parcel): BTFlightFareInfoModel {
            return BTFlightFareInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<BTFlightFareInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
