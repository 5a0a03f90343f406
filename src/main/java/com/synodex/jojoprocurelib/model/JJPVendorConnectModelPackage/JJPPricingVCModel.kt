/*
 * Holds one vendor connect price (base price, discounted price, discount type and value,
 * description and currency) and makes it Parcelable so it can travel between Android components.
 * The parcel constructor reads fields in the same order writeToParcel writes them, and CREATOR
 * rebuilds instances through that constructor.
 */
package com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUCurrencyModel

/**
 * Pricing model for vendor connect.
 */

data class JJPPricingVCModel(
  var id : Long = 0,
  var price : Double= 0.0,
  var discountPrice: Double = 0.0,
  var discountType: String = "",
  var discountValue: Double = 0.0,
  var description: String = "",
  var currencyModel: JJUCurrencyModel = JJUCurrencyModel()) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readDouble(),
    parcel.readDouble(),
    parcel.readString(),
    parcel.readDouble(),
    parcel.readString(),
    parcel.readParcelable(JJUCurrencyModel::class.java.classLoader)) {
  }

  /**
   * The write order must match the reads in the parcel constructor (long, double, double, string,
   * double, string, parcelable); reordering either side shifts every later field.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeDouble(price)
    parcel.writeDouble(discountPrice)
    parcel.writeString(discountType)
    parcel.writeDouble(discountValue)
    parcel.writeString(description)
    parcel.writeParcelable(currencyModel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<JJPPricingVCModel> {
    override fun createFromParcel(parcel: Parcel): JJPPricingVCModel {
      return JJPPricingVCModel(parcel)
    }

    override fun newArray(size: Int): Array<JJPPricingVCModel?> {
      return arrayOfNulls(size)
    }
  }


}
