/*
 * Holds a cart line with its ids, purchase quantity, nested item and vendor models and a selection
 * flag, and converts it to and from an Android Parcel. Both directions handle seven values in the
 * same order, so a new field must go at the same position in each.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJPCartModel(
    var id: Long = 0,
    var purchaseRequestId: Long = 0,
    var relationId: Long = 0,
    var purchaseQuantity: Double = 0.0,
    var itemModel: JJPItemModel = JJPItemModel(),
    var vendorModel: JJPVendorModel = JJPVendorModel(),
    var isSelected: Boolean = false
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readParcelable(JJPItemModel::class.java.classLoader)!!,
        parcel.readParcelable(JJPVendorModel::class.java.classLoader)!!,
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(purchaseRequestId)
        parcel.writeLong(relationId)
        parcel.writeDouble(purchaseQuantity)
        parcel.writeParcelable(itemModel, flags)
        parcel.writeParcelable(vendorModel, flags)
        // isSelected is stored as a byte, 1 or 0, and any non-zero byte reads back as true.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPCartModel> {
        override fun createFromParcel(parcel: Parcel): JJPCartModel {
            return JJPCartModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPCartModel?> {
            return arrayOfNulls(size)
        }
    }
}
