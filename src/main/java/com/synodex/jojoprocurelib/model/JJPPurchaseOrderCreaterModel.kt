/*
 * Holds the settings for creating a purchase order (numbering, letterhead, address, note, signing
 * rules, VAT entries, approvers, cart items and files) and flattens them into an Android Parcel so
 * they can pass between components. The Parcel constructor and writeToParcel must handle fields in
 * the same order.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJPPurchaseOrderCreaterModel (
        var id: Long = 0,
        var isLetterHead: Boolean = false,
        var numberingId: Long = 0,
        var numberingName: String = "",
        var numberingType: String = "",
        var numberingPattern: String = "",
        var address: String = "",
        var note: String = "",
        var signType: Int = 0,
        var isSignMandatory: Boolean = false,
        var vatList: MutableList<JJPVatModel> = mutableListOf(),
        var signApprover: MutableList<JJPPersonModel> = mutableListOf(),
        var carts: MutableList<JJPCartModel> = mutableListOf(),
        var files: MutableList<JJPFileModel> = mutableListOf()
) :Parcelable{
    /**
     * Reads fields in exactly the order writeToParcel writes them. Any nonzero byte reads back as
     * true, and each list is rebuilt through its element type's companion Creator.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(JJPVatModel)!!,
            parcel.createTypedArrayList(JJPPersonModel)!!,
            parcel.createTypedArrayList(JJPCartModel)!!,
            parcel.createTypedArrayList(JJPFileModel)!!) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        // Booleans go out as one byte, 1 or 0, matching the byte check in the Parcel constructor.
        parcel.writeByte(if (isLetterHead) 1 else 0)
        parcel.writeLong(numberingId)
        parcel.writeString(numberingName)
        parcel.writeString(numberingType)
        parcel.writeString(numberingPattern)
        parcel.writeString(address)
        parcel.writeString(note)
        parcel.writeInt(signType)
        parcel.writeByte(if (isSignMandatory) 1 else 0)
        // The lists go last in this order: VAT, approvers, carts, files. A new field must sit at
        // the same position here and in the constructor.
        parcel.writeTypedList(vatList)
        parcel.writeTypedList(signApprover)
        parcel.writeTypedList(carts)
        parcel.writeTypedList(files)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through the static CREATOR, which delegates to the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<JJPPurchaseOrderCreaterModel> {
        override fun createFromParcel(parcel: Parcel): JJPPurchaseOrderCreaterModel {
            return JJPPurchaseOrderCreaterModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPPurchaseOrderCreaterModel?> {
            return arrayOfNulls(size)
        }
    }
}
