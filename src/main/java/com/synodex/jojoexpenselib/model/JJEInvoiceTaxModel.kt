/*
 * Holds one invoice's tax details (vendor identity, invoice number, value-added tax figures, date,
 * time zone and withholding-tax entries) and lets them pass between Android components as a
 * Parcel. The Parcel constructor reads the fields back in exactly the order writeToParcel writes
 * them, and CREATOR is how Parcel reaches that constructor.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.TimeZone

/**
 * At construction, invoiceLocalId and timeMillisCreated default to the current epoch milliseconds,
 * and invoiceTimezone defaults to the device's default zone ID.
 */
data class JJEInvoiceTaxModel (
    var invoiceId : Long = 0,
    var invoiceLocalId: Long = Date().time,
    var isInvoiceNeedTaxIdentificationNumber : Boolean = false,
    var invoiceVendorName : String = "",
    var invoiceVendorAddress: String = "",
    var invoiceVendorTaxIdentificationNumber: String = "",
    var invoiceResidentIdentityNumber : String = "",
    var invoiceNumber : String = "",
    var invoiceValueAddedPercentage : Double = 0.0,
    var invoiceValueAddedAmount : Double = 0.0,
    var invoiceValueAddedCalculatedAmount: Double = 0.0,
    var invoiceDateTime : String = "",
    var timeMillisCreated: Long = Date().time,
    var invoiceTimezone: String = TimeZone.getDefault().id,
    var isUpdate: Boolean = false,
    var withHoldingTaxModels : List<JJEWithHoldingTaxModel> = arrayListOf()
    ) : Parcelable {

    /**
     * Each read must match writeToParcel one for one, because adding, removing or reordering a
     * field in only one of the two shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(JJEWithHoldingTaxModel.CREATOR)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(invoiceId)
        parcel.writeLong(invoiceLocalId)
        // Booleans travel as a single byte of 1 or 0, and any nonzero byte reads back as true.
        parcel.writeByte(if (isInvoiceNeedTaxIdentificationNumber) 1 else 0)
        parcel.writeString(invoiceVendorName)
        parcel.writeString(invoiceVendorAddress)
        parcel.writeString(invoiceVendorTaxIdentificationNumber)
        parcel.writeString(invoiceResidentIdentityNumber)
        parcel.writeString(invoiceNumber)
        parcel.writeDouble(invoiceValueAddedPercentage)
        parcel.writeDouble(invoiceValueAddedAmount)
        parcel.writeDouble(invoiceValueAddedCalculatedAmount)
        parcel.writeString(invoiceDateTime)
        parcel.writeLong(timeMillisCreated)
        parcel.writeString(invoiceTimezone)
        parcel.writeByte(if (isUpdate) 1 else 0)
        // The list is rebuilt on the reading side through JJEWithHoldingTaxModel.CREATOR, so each
        // element has to be parcelable by it.
        parcel.writeTypedList(withHoldingTaxModels)
    }

    /**
     * Returning 0 declares that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEInvoiceTaxModel> {
        override fun createFromParcel(parcel: Parcel): JJEInvoiceTaxModel {
            return JJEInvoiceTaxModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEInvoiceTaxModel?> {
            return arrayOfNulls(size)
        }
    }

}
