/*
 * Holds one vendor's data: ids, prices, contact and tax details, and attached file and quotation
 * lists. It can travel inside an Android Parcel. writeToParcel writes the fields one after another
 * in declaration order. The Parcel constructor reads them back in that same order, and CREATOR
 * calls it to rebuild an instance. Any change to the fields must keep the write sequence and the
 * read sequence identical.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

/**
 * As a data class, equals, hashCode and copy cover all 39 constructor properties, including both
 * mutable lists. Every property is a var, so changing one changes hashCode. Don't mutate an
 * instance while it sits in a hash-based set or map key.
 */
data class JJPVendorModel(
    var id: Long = 0,
    var catalogVendorId: Long = 0,
    var localId: Long = 0,
    var relationId: Long = 0,
    var pricingId: Long = 0,
    var name: String = "",
    var isDelete: Boolean = false,
    var price: Double = 0.0,
    var vendorPrice: Double = 0.0,
    var currency: String = "IDR",
    var rate: Double = 1.0,
    var companyPrice: Double = 0.0,
    var purchaseQuantity: Double = 0.0,
    var isSelected: Boolean = false,
    var isVerified: Boolean = false,
    var selectedBy: String = "",
    var email: String = "",
    var description: String = "",
    var address: String = "",
    var phone: String = "",
    var discountValue: Double = 0.0,
    var discountUnitId: Long = 0,
    var discountUnitName: String = "",
    var url: String = "",
    var storeName: String = "",
    var itemConnectId: Long = 0,
    var code: String = "",
    var city: String = "",
    var locationCode: String = "",
    var postCode: String = "",
    var faxNumber: String = "",
    var contactName: String = "",
    var valueVat: String = "",
    var taxIdentificationNumber: String = "",
    var isVat: Boolean = false,
    var fileList: MutableList<JJPFileModel> = mutableListOf(),
    var quotations: MutableList<JJPFileModel> = mutableListOf(),
    var type: Int = 1,
    var paymentTerm: Int = 0
): Parcelable {
    /**
     * Arguments are read purely by position, so each one must have the same type and slot as the
     * matching write in writeToParcel. For example, the seventh read is a byte, and it becomes
     * isDelete because the seventh write is isDelete. Booleans come back as true for any non-zero
     * byte. Both lists are rebuilt through JJPFileModel.CREATOR.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readByte() != 0.toByte(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readStringWithDefault(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readByte() != 0.toByte(),
        parcel.readArrayListOrEmpty(JJPFileModel.CREATOR),
        parcel.readArrayListOrEmpty(JJPFileModel.CREATOR),
        parcel.readInt(),
        parcel.readInt()
    ) {
    }

    /**
     * Fields are written in constructor order, and the flags argument is not used. A new field
     * needs its write and its read inserted at the same position, or every later field will be
     * decoded from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(catalogVendorId)
        parcel.writeLong(localId)
        parcel.writeLong(relationId)
        parcel.writeLong(pricingId)
        parcel.writeString(name)
        // Each boolean is stored as one byte, 1 for true and 0 for false, which the constructor
        // turns back into a Boolean.
        parcel.writeByte(if (isDelete) 1 else 0)
        parcel.writeDouble(price)
        parcel.writeDouble(vendorPrice)
        parcel.writeString(currency)
        parcel.writeDouble(rate)
        parcel.writeDouble(companyPrice)
        parcel.writeDouble(purchaseQuantity)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeByte(if (isVerified) 1 else 0)
        parcel.writeString(selectedBy)
        parcel.writeString(email)
        parcel.writeString(description)
        parcel.writeString(address)
        parcel.writeString(phone)
        parcel.writeDouble(discountValue)
        parcel.writeLong(discountUnitId)
        parcel.writeString(discountUnitName)
        parcel.writeString(url)
        parcel.writeString(storeName)
        parcel.writeLong(itemConnectId)
        parcel.writeString(code)
        parcel.writeString(city)
        parcel.writeString(locationCode)
        parcel.writeString(postCode)
        parcel.writeString(faxNumber)
        parcel.writeString(contactName)
        parcel.writeString(valueVat)
        parcel.writeString(taxIdentificationNumber)
        parcel.writeByte(if (isVat) 1 else 0)
        // writeTypedList writes the element count and then each JJPFileModel through its own
        // writeToParcel. The reader reverses this with JJPFileModel.CREATOR.
        parcel.writeTypedList(fileList)
        parcel.writeTypedList(quotations)
        parcel.writeInt(type)
        parcel.writeInt(paymentTerm)
    }

    /**
     * Returning 0 reports that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so that it shows up as the static CREATOR field Android looks
     * for when it unparcels this class.
     */
    companion object CREATOR : Parcelable.Creator<JJPVendorModel> {
        override fun createFromParcel(parcel: Parcel): JJPVendorModel {
            return JJPVendorModel(parcel)
        }

        /**
         * Returns an array of nulls of the requested size, for example three nulls for size 3,
         * which the framework then fills.
         */
        override fun newArray(size: Int): Array<JJPVendorModel?> {
            return arrayOfNulls(size)
        }
    }

}
