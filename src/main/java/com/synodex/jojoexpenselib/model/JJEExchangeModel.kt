package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * A foreign-currency amount and its conversion: amount in currency, times rate, gives
 * convertedAmount in the company currency. A rate of 1.0 (the default) means no conversion.
 */
data class JJEExchangeModel(
    var amount: Double = 0.0,
    var rate: Double = 1.0,
    var convertedAmount: Double = 0.0,
    var currency: String = ""
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readStringWithDefault()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(amount)
        parcel.writeDouble(rate)
        parcel.writeDouble(convertedAmount)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEExchangeModel> {
        override fun createFromParcel(parcel: Parcel): JJEExchangeModel {
            return JJEExchangeModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEExchangeModel?> {
            return arrayOfNulls(size)
        }
    }
}
