/*
 * Holds one booked trip item mapped from JSON, with prices, status, dates, a voucher title, a
 * vendor and its passengers, and flattens it into a Parcel field by field. The Parcel constructor
 * and writeToParcel must list the same eleven values in the same order, since a Parcel keeps no
 * field names. vendorName stays private, so callers read it through getVendorName and its
 * fallback.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.synodex.biztrav.model.BTPassengerModel
import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

open class BTTripMediaModel(
    @SerializedName("id")
    var id : String = "",

    @SerializedName("name")
    var name : String = "",

    @SerializedName("currency")
    var currency : String = "" ,

    @SerializedName("price")
    var price : Double = 0.0 ,

    @SerializedName("booked_price")
    var bookedPrice : Double = 0.0,

    @SerializedName("status")
    var status : String = "",

    @SerializedName("start_date")
    var startDate : String = "",

    @SerializedName("end_date")
    var endDate : String = "",

    @SerializedName("voucher_title")
    var voucherTitle : String = "",

    @SerializedName("vendor_name")
    private var vendorName : String = "",

    @SerializedName("passenger")
    var passengers : List<BTPassengerModel>? = null

) : Parcelable {
    /**
     * Reads three strings, then two doubles, then five strings and finally the passenger list,
     * matching the write sequence below; swapping any two reads would shift every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readArrayListOrEmpty(BTPassengerModel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        dest.writeString(currency)
        dest.writeDouble(price)
        dest.writeDouble(bookedPrice)
        dest.writeString(status)
        dest.writeString(startDate)
        dest.writeString(endDate)
        dest.writeString(voucherTitle)
        dest.writeString(vendorName)
        // A null passenger list is written as a -1 length marker rather than skipped, so the
        // stream stays aligned for the read side.
        dest.writeTypedList(passengers)
    }

    override fun describeContents(): Int = 0

    // Falls back to the default vendor when none is set
    fun getVendorName(): String {
        // For example, an empty vendorName returns the fixed default, while "Acme" comes back
        // unchanged.
        if ("".equals(vendorName, ignoreCase = true)) {
            return "Tiket.com"
        }
        return vendorName
    }

    companion object CREATOR : Parcelable.Creator<BTTripMediaModel> {
        override fun createFromParcel(parcel: Parcel): BTTripMediaModel {
            return BTTripMediaModel(parcel)
        }

        override fun newArray(size: Int): Array<BTTripMediaModel?> = arrayOfNulls(size)
    }
}
