/*
 * Bank card and its linked account, passed between Android components as a Parcel. writeToParcel
 * writes all seven properties and the Parcel constructor reads them back in the same order.
 * Adding, removing or reordering a property means changing both places together.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJECardModel(var id: Long = 0,
                        var number: String = "",
                        var accountNumber: String = "",
                        var accountBank: String = "",
                        var accountName: String = "",
                        var balance: Double = 0.0,
                        var currency: String = "") : Parcelable {
    /**
     * The reads mirror writeToParcel: a Long, four Strings, a Double, then a String.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(number)
        parcel.writeString(accountNumber)
        parcel.writeString(accountBank)
        parcel.writeString(accountName)
        parcel.writeDouble(balance)
        parcel.writeString(currency)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel to rebuild a card and newArray to size arrays for lists of
     * cards.
     */
    companion object CREATOR : Parcelable.Creator<JJECardModel> {
        override fun createFromParcel(parcel: Parcel): JJECardModel {
            return JJECardModel(parcel)
        }

        override fun newArray(size: Int): Array<JJECardModel?> {
            return arrayOfNulls(size)
        }
    }
}
