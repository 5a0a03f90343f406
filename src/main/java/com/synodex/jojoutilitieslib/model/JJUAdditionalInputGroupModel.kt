/*
 * Holds one filled group and moves it between screens as a Parcel. writeToParcel writes id,
 * orderId and the inputs in that order, and the Parcel constructor, reached through CREATOR, reads
 * them back in the same order.
 */
package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One filled block of a "group" input: the group's id and order, and the inputs filled in it.
 */
data class JJUAdditionalInputGroupModel(
    @SerializedName("id")
    var id: Long = 0,
    @SerializedName("order_id")
    var orderId: Long = 0,
    @SerializedName("additional_data")
    var additionalInputModelList: MutableList<JJUAdditionalInputModel> = mutableListOf()
) : Parcelable {

    /**
     * If the parcel gives back no list, an empty list is used instead, so additionalInputModelList
     * is never null after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.createTypedArrayList(JJUAdditionalInputModel.CREATOR) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(orderId)
        // Each input is flattened through its own writeToParcel, so the groups nested inside those
        // inputs are written as well.
        parcel.writeTypedList(additionalInputModelList)
    }

    override fun describeContents(): Int = 0

    /**
     * Because the companion is named CREATOR, the class gets the static CREATOR field that Android
     * looks up when it rebuilds the object from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<JJUAdditionalInputGroupModel> {
        override fun createFromParcel(parcel: Parcel): JJUAdditionalInputGroupModel = JJUAdditionalInputGroupModel(parcel)

        override fun newArray(size: Int): Array<JJUAdditionalInputGroupModel?> = arrayOfNulls(size)
    }
}
