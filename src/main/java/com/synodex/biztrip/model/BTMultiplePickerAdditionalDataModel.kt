/*
 * Describes one selectable option of a multi-level picker. It is mapped from JSON by the Gson key
 * names and carried between Android components as a Parcelable. An option can hold child options
 * of its own type in multipleValue, so reading and writing the parcel recurse through the whole
 * tree. The parcel constructor and writeToParcel must keep the same field order.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

data class BTMultiplePickerAdditionalDataModel(
        @SerializedName("id") var id: Long = 0,
        @SerializedName("order_id") var order: Long = 0,
        @SerializedName("name") var name: String = "",
        @SerializedName("amount") var amount: Double = 0.0,
        @SerializedName("url") var valueUrl: String = "",
        @SerializedName("parent_id") var parentId: Long = 0,
        @SerializedName("input_id") var inputId: Long = 0,
        @SerializedName("group_id") var groupId: Long = 0,
        @SerializedName("group_order_id") var groupOrderId: Long = 0,
        @SerializedName("available_childs") var multipleValue: List<BTMultiplePickerAdditionalDataModel>? = ArrayList(),
        @SerializedName("type") var type: String = ""
): Parcelable {
    /**
     * Starts from the all-default constructor, then overwrites each field in exactly the order
     * writeToParcel writes them; reordering either side shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readLong()
        order = parcel.readLong()
        name = parcel.readStringWithDefault()
        amount = parcel.readDouble()
        valueUrl = parcel.readStringWithDefault()
        parentId = parcel.readLong()
        inputId = parcel.readLong()
        groupId = parcel.readLong()
        groupOrderId = parcel.readLong()
        // Rebuilds the nested options through this class's own CREATOR. A child list that was
        // written as null comes back as null rather than as an empty list.
        multipleValue = parcel.createTypedArrayList(BTMultiplePickerAdditionalDataModel)
        type = parcel.readStringWithDefault()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(order)
        parcel.writeString(name)
        parcel.writeDouble(amount)
        parcel.writeString(valueUrl)
        parcel.writeLong(parentId)
        parcel.writeLong(inputId)
        parcel.writeLong(groupId)
        parcel.writeLong(groupOrderId)
        // Writes each child recursively through its own writeToParcel; a null list is stored as a
        // marker so the reader can tell it from an empty one.
        parcel.writeTypedList(multipleValue)
        parcel.writeString(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR to rebuild instances, and the parcel
     * constructor also uses it for nested children.
     */
    companion object CREATOR : Parcelable.Creator<BTMultiplePickerAdditionalDataModel> {
        override fun createFromParcel(parcel: Parcel): BTMultiplePickerAdditionalDataModel {
            return BTMultiplePickerAdditionalDataModel(parcel)
        }

        override fun newArray(size: Int): Array<BTMultiplePickerAdditionalDataModel?> {
            return arrayOfNulls(size)
        }
    }

}
