/*
 * Models one trip booking from JSON, with vendor and service ids, an optional detail object, extra
 * forms, grouped additional data and passengers, and carries it across a Parcel. Writing and
 * reading follow one fixed order. The list of lists is flattened as a count followed by each inner
 * typed list.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import unnamed.readStringWithDefault

data class BTTripModel(

    @SerializedName("id")
    var id : Long = 0,

    @SerializedName("vendor_id")
    var vendorId : Long = 0,

    @SerializedName("vendor_name")
    var vendorName : String="",

    @SerializedName("service_type_id")
    var serviceTypeId : Long = 0,

    @SerializedName("detail")
    var listTripDetail : BTTripDetailModel? = BTTripDetailModel(),

    @SerializedName("forms")
    var additionalForm : List<BTAdditionalForm>? = null,

    @SerializedName("additional_data")
    var additionalData : MutableList<List<BTAdditionalDataModel>> = ArrayList(),

    @SerializedName("passengers")
    var passengers : MutableList<BTRemoteModelPassenger>? = null

) : Parcelable {

    /**
     * Starts from the no-argument defaults via this(), then overwrites each property;
     * additionalData is therefore a fresh empty list that the loop below appends to.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        vendorId = parcel.readLong()
        vendorName = parcel.readStringWithDefault()
        serviceTypeId = parcel.readLong()
        // The class loader lets the Parcel resolve the class named in the stream; a null that was
        // written comes back as null, replacing the default instance.
        listTripDetail = parcel.readParcelable(BTTripDetailModel::class.java.classLoader)
        additionalForm = parcel.createTypedArrayList(BTAdditionalForm.CREATOR)

        // Nested lists are stored as a count followed by each typed list
        val sizeAdditionalData = parcel.readInt()
        for (i in 0 until sizeAdditionalData) {
            additionalData.add(parcel.createTypedArrayList(BTAdditionalDataModel.CREATOR))
        }
        passengers = parcel.createTypedArrayList(BTRemoteModelPassenger.CREATOR)

    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(vendorId)
        parcel.writeString(vendorName)
        parcel.writeLong(serviceTypeId)
        parcel.writeParcelable(listTripDetail, flags)
        parcel.writeTypedList(additionalForm)

        // Example: [[a, b], [c]] is written as 2, then a two-element list, then a one-element
        // list; an empty outer list writes only 0, and the read loop then runs zero times.
        parcel.writeInt(additionalData.size)
        additionalData.forEach {
            parcel.writeTypedList(it)
        }
        parcel.writeTypedList(passengers)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<BTTripModel> {
        override fun createFromParcel(parcel: Parcel): BTTripModel {
            return BTTripModel(parcel)
        }

        override fun newArray(size: Int): Array<BTTripModel?> {
            return arrayOfNulls(size)
        }
    }
}
