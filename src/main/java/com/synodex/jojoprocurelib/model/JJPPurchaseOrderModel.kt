/*
 * Holds one purchase order's fields, with defaults, and copies them to and from an Android Parcel
 * so instances can pass between components. writeToParcel writes the fields in a fixed order, and
 * the Parcel constructor reads them back in exactly that order. Adding, removing or reordering a
 * field means changing both together. CREATOR is what the platform calls to rebuild instances.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

data class JJPPurchaseOrderModel (
    var id: Long = 0L,
    var dateTime: Long = 0L,
    var paidDate: Long = 0L,
    var status: String = "",
    var approverStatus: String = "",
    var pdfUrl: String = "",
    var name: String = "",
    var vendor: String = "",
    var requestedBy: String = "",
    var price: Double = 0.0,
    var poNumber: String = "",
    var currency: String = "",
    var isSelected: Boolean = false,
    var isPaid: Boolean = false,
    var invoiceModel: JJPInvoiceModel? = JJPInvoiceModel(),
    var attachments: MutableList<JJPFileModel> = mutableListOf(),
    var items: MutableList<JJPItemModel> = mutableListOf()
) : Parcelable {
    /**
     * Each !! throws if the parcel holds null at that position. writeToParcel never writes null
     * there, because those properties are non-null types.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(JJPInvoiceModel::class.java.classLoader),
        parcel.createTypedArrayList(JJPFileModel.CREATOR)!!,
        parcel.createTypedArrayList(JJPItemModel.CREATOR)!!) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(dateTime)
        parcel.writeLong(paidDate)
        parcel.writeString(status)
        parcel.writeString(approverStatus)
        parcel.writeString(pdfUrl)
        parcel.writeString(name)
        parcel.writeString(vendor)
        parcel.writeString(requestedBy)
        parcel.writeDouble(price)
        parcel.writeString(poNumber)
        parcel.writeString(currency)
        // Each flag is stored as one byte, 1 or 0. The constructor treats any nonzero byte as
        // true.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isPaid) 1 else 0)
        // invoiceModel may be null. writeParcelable records the null, and readParcelable then
        // returns null into the nullable property.
        parcel.writeParcelable(invoiceModel, flags)
        parcel.writeTypedList(attachments)
        parcel.writeTypedList(items)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPPurchaseOrderModel> {
        override fun createFromParcel(parcel: Parcel): JJPPurchaseOrderModel {
            return JJPPurchaseOrderModel(parcel)
        }

        /**
         * The array starts filled with nulls, hence the nullable element type.
         */
        override fun newArray(size: Int): Array<JJPPurchaseOrderModel?> {
            return arrayOfNulls(size)
        }
    }
}
