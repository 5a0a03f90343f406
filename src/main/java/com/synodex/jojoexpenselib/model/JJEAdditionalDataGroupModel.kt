/*
 * Parcelable holder for a group of additional data entries with its id and orderId, so the group
 * and its list can travel in a Parcel between Android components. The secondary constructor must
 * read in the same order writeToParcel writes: id, orderId, then the typed list.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

data class JJEAdditionalDataGroupModel(
  var id: Long = 0L,
  var orderId: Long = 0L,
  var additionalDataModels: MutableList<JJEAdditionalDataModel> = mutableListOf()
) : Parcelable {
  constructor(parcel: Parcel) : this(
    parcel.readLong(),
    parcel.readLong(),
    parcel.createTypedArrayList(JJEAdditionalDataModel.CREATOR)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeLong(id)
    parcel.writeLong(orderId)
    parcel.writeTypedList(additionalDataModels)
  }

  override fun describeContents(): Int {
    return 0
  }

  /**
   * The Android framework uses this to rebuild instances; newArray returns an array of the given
   * size filled with nulls.
   */
  companion object CREATOR : Parcelable.Creator<JJEAdditionalDataGroupModel> {
    override fun createFromParcel(parcel: Parcel): JJEAdditionalDataGroupModel {
      return JJEAdditionalDataGroupModel(parcel)
    }

    override fun newArray(size: Int): Array<JJEAdditionalDataGroupModel?> {
      return arrayOfNulls(size)
    }
  }
}
