/*
 * Holds a lowest and highest price as whole Long values, mapped from JSON by Gson; the class is
 * open so other models can extend it.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

open class BTTripInfoModel(
       @SerializedName("lowest_price") var lowestPrice:Long = 0,
       @SerializedName("highest_price") var highestPrice:Long = 0
): Parcelable
{
   // Reads the two Longs in the order writeToParcel writes them, lowestPrice then highestPrice;
   // swapping either side would silently exchange the two prices.
   constructor(parcel: Parcel) : this() {
      lowestPrice = parcel.readLong()
      highestPrice = parcel.readLong()
   }

   override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeLong(lowestPrice)
      parcel.writeLong(highestPrice)
   }

   override fun describeContents(): Int {
      return 0
   }

   companion object CREATOR : Parcelable.Creator<BTTripInfoModel> {
      override fun createFromParcel(parcel: Parcel): BTTripInfoModel {
         return BTTripInfoModel(parcel)
      }

      override fun newArray(size: Int): Array<BTTripInfoModel?> {
         return arrayOfNulls(size)
      }
   }
}
