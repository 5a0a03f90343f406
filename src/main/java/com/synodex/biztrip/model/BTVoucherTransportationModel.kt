/*
 * Transportation counterpart of the accommodation voucher, adding a trip detail and passengers on
 * top of BTVoucherModel's parcelled fields. The Parcel constructor reads the base fields through
 * super, then the detail, then the passengers. writeToParcel writes them in the same sequence
 * after super. passengers is @Transient, so Gson never fills it, and it is carried only by Parcel.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger

class BTVoucherTransportationModel : BTVoucherModel, Parcelable {

    @SerializedName("detail")
    var detail: BTTripDetailModel? = null

    @Transient
    var passengers: MutableList<BTRemoteModelPassenger>? = mutableListOf()

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {

        detail = parcel.readParcelable(BTTripTransportationModel::class.java.classLoader)

        passengers = parcel.createTypedArrayList(BTRemoteModelPassenger.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest?.writeParcelable(detail, flags)
        // Pairs with createTypedArrayList in the constructor; both depend on
        // BTRemoteModelPassenger.CREATOR.
        dest?.writeTypedList(passengers)

    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BTVoucherTransportationModel> {
        override fun createFromParcel(parcel: Parcel): BTVoucherTransportationModel {
            return BTVoucherTransportationModel(parcel)
        }

        override fun newArray(size: Int): Array<BTVoucherTransportationModel?> {
            return arrayOfNulls(size)
        }
    }


}
