/*
 * Holds one fare's policy entries and its price, filled from JSON through the SerializedName keys
 * and passed between Android components as a Parcel. writeToParcel writes the policy list and then
 * the price, and the Parcel constructor reads them back in that same order. CREATOR rebuilds each
 * instance through that constructor.
 */
package com.synodex.biztrip.model.remotemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.readArrayListOrEmpty

/**
 *  DATA MODEL CONTAINER
 *
 *  FILENAME:           BTFareInfoModel
 *
 *  @param policy               list of policy model               List<BTGeneralStringModel>
 *  @param price                regular price                      BTPriceModel
 */
data class BTFareInfoModel(
        @SerializedName("policy")
        val policy: List<BTGeneralStringModel>,
        @SerializedName("price")
        val price: BTPriceModel
) : Parcelable {
    /**
     * The reads must follow writeToParcel's order, list first and price second, or the price would
     * be read from the list's bytes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readArrayListOrEmpty(BTGeneralStringModel.CREATOR),
            parcel.readParcelable(BTPriceModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(policy)
        // The price is nested as its own Parcelable, and the caller's flags pass through
        // unchanged.
        parcel.writeParcelable(price, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTFareInfoModel> {
        override fun createFromParcel(parcel: Parcel): BTFareInfoModel {
            return BTFareInfoModel(parcel)
        }

        /**
         * The platform fills these null slots with objects from createFromParcel.
         */
        override fun newArray(size: Int): Array<BTFareInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
