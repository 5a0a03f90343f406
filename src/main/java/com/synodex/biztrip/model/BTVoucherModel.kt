/*
 * Base voucher holding id, status, title, service type and vendor, mapped from JSON by Gson and
 * passed between components as a Parcelable. The protected Parcel constructor reads the fields in
 * exactly the order writeToParcel writes them: a long, two strings, then two longs. Subclasses
 * append their own fields after these, so adding or moving a field here shifts every subclass's
 * parcel layout.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.readStringWithDefault

open class BTVoucherModel(@SerializedName("id") var id: Long = 0,
                          @SerializedName("status") var status: String = "",
                          @SerializedName("title") var title: String = "",
                          @SerializedName("service_type_id") var serviceTypeId: Long = 0,
                          @SerializedName("vendor_id") var vendorId: Long = 0) : Parcelable {
    /**
     * Protected so that subclass Parcel constructors can chain to it.
     */
    protected constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        status = parcel.readStringWithDefault()
        title = parcel.readStringWithDefault()
        serviceTypeId = parcel.readLong()
        vendorId = parcel.readLong()

    }

    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest?.writeLong(id)
        dest?.writeString(status)
        dest?.writeString(title)
        dest?.writeLong(serviceTypeId)
        dest?.writeLong(vendorId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTVoucherModel> {
        override fun createFromParcel(parcel: Parcel): BTVoucherModel {
            return BTVoucherModel(parcel)
        }

        override fun newArray(size: Int): Array<BTVoucherModel?> {
            return arrayOfNulls(size)
        }
    }
}
