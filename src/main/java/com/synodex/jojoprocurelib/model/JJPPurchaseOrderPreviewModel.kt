/*
 * Carries a purchase order preview's url and number through an Android Parcel, writing the two
 * strings in the order the Parcel constructor reads them.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJPPurchaseOrderPreviewModel (
        var url: String = "",
        var number: String = ""
) :Parcelable{
    /**
     * Reads url, then number. A null string in the Parcel throws here because of the non-null
     * assertion.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(number)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPPurchaseOrderPreviewModel> {
        override fun createFromParcel(parcel: Parcel): JJPPurchaseOrderPreviewModel {
            return JJPPurchaseOrderPreviewModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPPurchaseOrderPreviewModel?> {
            return arrayOfNulls(size)
        }
    }
}
