/*
 * Models one node of a layered hierarchy read by Gson, where each node may hold one nested child
 * of the same type, forming a chain. Parcelling is recursive. writeToParcel hands child to
 * writeParcelable with the same flags, and the Parcel constructor rebuilds it through
 * readParcelable with this class's loader.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class BTHierarcyModel (
    @SerializedName("id")
    val id: Long = 0,

    @SerializedName("name")
    var name: String = "",

    @SerializedName("layer_name")
    val layerName: String = "",

    @SerializedName("relation_id")
    val relationId: Int = 0,

    @SerializedName("is_delete")
    val isDelete: Boolean = false,

    @SerializedName("is_have_child")
    val isHaveChild: Boolean = false,

    @SerializedName("child")
    val child: BTHierarcyModel? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(BTHierarcyModel::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeString(layerName)
        parcel.writeInt(relationId)
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeByte(if (isHaveChild) 1 else 0)
        // A null child is written as Parcel's null marker and reads back as null, which ends the
        // chain. For a root with two nested levels, three nodes are written in turn.
        parcel.writeParcelable(child, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTHierarcyModel> {
        override fun createFromParcel(parcel: Parcel): BTHierarcyModel {
            return BTHierarcyModel(parcel)
        }

        override fun newArray(size: Int): Array<BTHierarcyModel?> {
            return arrayOfNulls(size)
        }
    }
}
