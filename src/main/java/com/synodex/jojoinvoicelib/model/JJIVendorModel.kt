/*
 * Describes a vendor with an id, a localId, address, name and notes text, one JJIPicModel and a
 * list of JJIPhotosModel, and makes it Parcelable. writeToParcel and the parcel constructor must
 * agree on field order. The nested models are written and rebuilt through their own parcel logic.
 * The companion object itself acts as CREATOR.
 */
package com.synodex.jojoinvoicelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class JJIVendorModel(
        var id: Long = 0,
        var localId: Long = 0,
        var address: String = "",
        var name: String = "",
        var notes: String = "",
        var pic: JJIPicModel = JJIPicModel(),
        var listPhotosVendor: List<JJIPhotosModel> = listOf()): Parcelable {
    /**
     * Reads in writeToParcel's order: two longs, three strings, the picture, then the photo list.
     * A null picture falls back to JJIPicModel() and a null list to an empty list, so these fields
     * are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readParcelable(JJIPicModel::class.java.classLoader) ?: JJIPicModel(),
        parcel.createTypedArrayList(JJIPhotosModel.CREATOR) ?: listOf()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeString(address)
        parcel.writeString(name)
        parcel.writeString(notes)
        // writeParcelable also records the object's class, so readParcelable can rebuild it with
        // the class loader passed in.
        parcel.writeParcelable(pic, flags)
        // writeTypedList stores no class names, so the reader must supply JJIPhotosModel.CREATOR,
        // as the constructor does.
        parcel.writeTypedList(listPhotosVendor)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JJIVendorModel) return false

        // pic and listPhotosVendor compare through their own equals. List equality is element by
        // element and depends on order.
        return id == other.id
                && localId == other.localId
                && address == other.address
                && name == other.name
                && notes == other.notes
                && pic == other.pic
                && listPhotosVendor == other.listPhotosVendor
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + localId.hashCode()
        result = 31 * result + address.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + notes.hashCode()
        result = 31 * result + pic.hashCode()
        result = 31 * result + listPhotosVendor.hashCode()
        return result
    }

    override fun toString(): String {
        return "JJIVendorModel(id=$id, localId=$localId, address=$address, name=$name, notes=$notes, pic=$pic, listPhotosVendor=$listPhotosVendor)"
    }

    /**
     * Naming the companion CREATOR makes Kotlin emit a static CREATOR field, which the parcel
     * framework requires.
     */
    companion object CREATOR : Parcelable.Creator<JJIVendorModel> {
        override fun createFromParcel(parcel: Parcel): JJIVendorModel {
            return JJIVendorModel(parcel)
        }

        override fun newArray(size: Int): Array<JJIVendorModel?> {
            return arrayOfNulls(size)
        }
    }
}
