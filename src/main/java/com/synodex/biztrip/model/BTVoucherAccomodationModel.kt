/*
 * Extends the base voucher with a trip detail and a passenger list, and carries both through
 * Parcels. The Parcel constructor lets BTVoucherModel read its fields first and then reads detail
 * and passengers. writeToParcel mirrors this by calling super first. Because passengers is
 * @Transient, Gson skips it, so it travels only by Parcel.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger

class BTVoucherAccomodationModel : BTVoucherModel {

    @SerializedName("detail")
    var detail: BTTripDetailModel? = null

    @Transient
    var passengers: MutableList<BTRemoteModelPassenger>? = mutableListOf()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {

        detail = parcel.readParcelable(BTTripAccomodationModel::class.java.classLoader)

        // If a null list was written, this reads back as null.
        passengers = parcel.createTypedArrayList(BTRemoteModelPassenger.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeParcelable(detail, flags)
        dest?.writeTypedList(passengers)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTVoucherAccomodationModel> {
        override fun createFromParcel(parcel: Parcel): BTVoucherAccomodationModel {
            return BTVoucherAccomodationModel(parcel)
        }

        override fun newArray(size: Int): Array<BTVoucherAccomodationModel?> {
            return arrayOfNulls(size)
        }
    }


}
