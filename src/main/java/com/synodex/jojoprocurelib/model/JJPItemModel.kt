/*
 * Holds one item record (ids, quantities, rate, unit, status texts, attached files and vendors) as
 * a mutable data class, and flattens it into an Android Parcel so it can be passed between
 * components. writeToParcel writes the fields in constructor order, and the Parcel constructor
 * reads them back in that same order, so the two sequences must stay aligned. The companion
 * CREATOR is what the platform calls to rebuild instances.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Every property has a default, so JJPItemModel() gives an empty item with zero numbers, empty
 * strings and new empty lists. As a data class, equality compares all 27 properties, including the
 * file and vendor lists.
 */
data class JJPItemModel(var id : Long = 0,
                        var catalogItemId : Long = 0,
                        var localId: Long = 0,
                        var cartId : Long = 0,
                        var name : String = "",
                        var quantity : Double = 0.0,
                        var rate : Double = 0.0,
                        var quantityPurchased : Double = 0.0,
                        var requestedQuantity : Double = 0.0,
                        var quantityClosed : Double = 0.0,
                        var quantityCanceled : Double = 0.0,
                        var quantityApproved : Double = 0.0,
                        var quantityRejected : Double = 0.0,
                        var unitId : Long = 0,
                        var unitName : String = "",
                        var isVat : Boolean = false,
                        var itemPrice : Double = 0.0,
                        var status: String = "",
                        var approverStatus : String = "",
                        var note : String = "",
                        var description: String = "",
                        var isDelete: Boolean = false,
                        var fileList: MutableList<JJPFileModel> = arrayListOf(),
                        var vendorList: MutableList<JJPVendorModel> = arrayListOf(),
                        var isSelected: Boolean = false,
                        var dateTime: Long = 0,
                        var costCenter: String = ""
) : Parcelable {

    // Returns only the name, replacing the data-class default, so anything that renders items
    // through toString shows just the item name.
    override fun toString(): String {
        return name
    }

    // Values are read by position, not by name, in the exact order writeToParcel writes them.
    // Adding, removing or reordering a read without the matching write shifts every later value
    // into the wrong property. Each boolean comes back from a byte, where any nonzero value means
    // true.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(JJPFileModel.CREATOR),
        parcel.createTypedArrayList(JJPVendorModel.CREATOR),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(catalogItemId)
        parcel.writeLong(localId)
        parcel.writeLong(cartId)
        parcel.writeString(name)
        parcel.writeDouble(quantity)
        parcel.writeDouble(rate)
        parcel.writeDouble(quantityPurchased)
        parcel.writeDouble(requestedQuantity)
        parcel.writeDouble(quantityClosed)
        parcel.writeDouble(quantityCanceled)
        parcel.writeDouble(quantityApproved)
        parcel.writeDouble(quantityRejected)
        parcel.writeLong(unitId)
        parcel.writeString(unitName)
        // Booleans are stored as one byte, 1 or 0, which the byte check in the Parcel constructor
        // turns back into true or false.
        parcel.writeByte(if (isVat) 1 else 0)
        parcel.writeDouble(itemPrice)
        parcel.writeString(status)
        parcel.writeString(approverStatus)
        parcel.writeString(note)
        parcel.writeString(description)
        parcel.writeByte(if (isDelete) 1 else 0)
        // Each list element is written through its own model's writeToParcel, so the reading side
        // needs that model's CREATOR.
        parcel.writeTypedList(fileList)
        parcel.writeTypedList(vendorList)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeLong(dateTime)
        parcel.writeString(costCenter)
    }

    // Zero declares that no file descriptors are carried in this object's parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The platform finds this static field by its CREATOR name when unparceling. createFromParcel
    // simply delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<JJPItemModel> {
        override fun createFromParcel(parcel: Parcel): JJPItemModel {
            return JJPItemModel(parcel)
        }

        /**
         * The returned array holds only nulls until the caller fills it.
         */
        override fun newArray(size: Int): Array<JJPItemModel?> {
            return arrayOfNulls(size)
        }
    }
}
