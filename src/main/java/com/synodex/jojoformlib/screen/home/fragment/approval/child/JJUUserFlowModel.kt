/*
 * Pairs a user profile with an optional group and makes the pair Parcelable, storing each one as a
 * nested parcelable.
 */
package com.synodex.jojoformlib.screen.home.fragment.approval.child

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.model.JJUUserProfileModel

data class JJUUserFlowModel(
  @SerializedName("profile") val profile: JJUUserProfileModel,
  val group: JJUGroupFlowModel? = null
):Parcelable {

  /**
   * Reads the profile and then the group, the same order writeToParcel uses. Changing one order
   * without the other would mix up the fields.
   */
  constructor(parcel: Parcel) : this(
    parcel.readParcelable<JJUUserProfileModel>(JJUUserProfileModel::class.java.classLoader),
    parcel.readParcelable<JJUGroupFlowModel>(JJUGroupFlowModel::class.java.classLoader)
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeParcelable(profile, flags)
    // writeParcelable accepts null, so an entry with no group comes back from readParcelable as
    // null.
    parcel.writeParcelable(group, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<JJUUserFlowModel> {
    override fun createFromParcel(parcel: Parcel): JJUUserFlowModel {
      return JJUUserFlowModel(parcel)
    }

    override fun newArray(size: Int): Array<JJUUserFlowModel?> {
      return arrayOfNulls(size)
    }
  }
}
