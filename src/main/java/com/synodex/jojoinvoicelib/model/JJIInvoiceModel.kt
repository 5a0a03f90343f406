/*
 * Holds one invoice with its vendor and line items, and lets it travel between Android components
 * inside a Parcel. The secondary constructor reads values in exactly the order writeToParcel
 * writes them, and CREATOR hands each incoming parcel to that constructor. Adding, removing or
 * reordering a field means changing both sides in step.
 */
package com.synodex.jojoinvoicelib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault

data class JJIInvoiceModel(
    var id : Long = 0,
    var localId : Long = 0,
    var number : String = "",
    var title : String = "",
    var createdDate : Long = 0,
    var validDate : Long = 0,
    var status : String = "",
    var notes : String = "",
    var numberingId : Long = 0,
    var numberingName : String = "",
    var approvalNotes : String = "",
    var vendor : JJIVendorModel = JJIVendorModel(),
    var listItems : List<JJIItemsModel> = emptyList(),
    var statusSend : Int = 0,
    var isSelected : Boolean = false,
    var totalInvoice : Double = 0.0): Parcelable {

    /**
     * A null vendor or a null item list in the parcel becomes a fresh default vendor or an empty
     * list, so those properties are never null after reading.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readParcelable(JJIVendorModel::class.java.classLoader) ?: JJIVendorModel(),
        parcel.createTypedArrayList(JJIItemsModel.CREATOR) ?: emptyList(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble()
    )

    companion object CREATOR : Parcelable.Creator<JJIInvoiceModel> {
        override fun createFromParcel(parcel: Parcel): JJIInvoiceModel {
            return JJIInvoiceModel(parcel)
        }

        override fun newArray(size: Int): Array<JJIInvoiceModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * isSelected is written as one byte, 1 or 0; the reader treats any non-zero byte as true.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeString(number)
        parcel.writeString(title)
        parcel.writeLong(createdDate)
        parcel.writeLong(validDate)
        parcel.writeString(status)
        parcel.writeString(notes)
        parcel.writeLong(numberingId)
        parcel.writeString(numberingName)
        parcel.writeString(approvalNotes)
        parcel.writeParcelable(vendor, flags)
        // Items go through writeTypedList, so the reader must use createTypedArrayList with
        // JJIItemsModel.CREATOR.
        parcel.writeTypedList(listItems)
        parcel.writeInt(statusSend)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeDouble(totalInvoice)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The text leaves out localId, approvalNotes, isSelected and totalInvoice.
     */
    override fun toString(): String {
        return "JJIInvoiceModel{id=$id, number='$number', title='$title', createdDate=$createdDate, validDate=$validDate, status='$status', notes='$notes', numberingId=$numberingId, numberingName='$numberingName', vendor=$vendor, listItems=$listItems, statusSend=$statusSend}"
    }


}
