/*
 * Parcelable holder for a group title, written as one string so it can travel inside
 * JJUUserFlowModel's parcel.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child

import android.os.Parcel
import android.os.Parcelable

data class JJUGroupFlowModel(val title: String): Parcelable {

  /**
   * Reads back the single string that writeToParcel wrote.
   */
  constructor(parcel: Parcel) : this(parcel.readString())

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(title)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<JJUGroupFlowModel> {
    override fun createFromParcel(parcel: Parcel): JJUGroupFlowModel {
      return JJUGroupFlowModel(parcel)
    }

    override fun newArray(size: Int): Array<JJUGroupFlowModel?> {
      return arrayOfNulls(size)
    }
  }
}
