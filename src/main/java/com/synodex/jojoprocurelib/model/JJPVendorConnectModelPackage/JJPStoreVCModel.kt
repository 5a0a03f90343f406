/*
 * Carries a store and its listing of an item through a Parcel. The constructor reads id, name,
 * listingURL, listingId and address in exactly the order writeToParcel writes them here.
 */
package com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

/**
 * The store that lists a vendor-connect item; listingURL is the item's page there.
 */
data class JJPStoreVCModel(
    var id: Long = 0L,
    var name: String = "",
    var listingURL: String = "",
    var listingId: Long = 0L,
    var address: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(listingURL)
        // The two Longs sit in the first and fourth slots, with strings around them. Reading or
        // writing them in any other order would misalign every field that follows.
        parcel.writeLong(listingId)
        parcel.writeString(address)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPStoreVCModel> {
        override fun createFromParcel(parcel: Parcel): JJPStoreVCModel {
            return JJPStoreVCModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPStoreVCModel?> {
            return arrayOfNulls(size)
        }
    }
}
