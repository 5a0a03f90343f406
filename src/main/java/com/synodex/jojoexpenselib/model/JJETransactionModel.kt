/*
 * Holds one expense transaction (amounts, currencies, rates, dates, location, flags, receipts and
 * extra data) and passes it between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed order, and the Parcel constructor reads them back in that same order. CREATOR
 * rebuilds instances through that constructor, so the writer and the reader must change together.
 * The add methods append to the receipt and additional-data lists in place.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.readStringWithDefault
import java.util.Date
import java.util.TimeZone

/**
 * Time fields default to the current epoch milliseconds at construction, and the time zone
 * defaults to the device's default zone id. Two instances built in the same millisecond therefore
 * get the same trxLocalId.
 */
open class JJETransactionModel(
    open var trxId: Long = 0,

    open var trxLocalId: Long = Date().time,

    open var trxAmount: Double = 0.0,

    open var trxAmountPersonal: Double = 0.0,

    open var trxAmountCompany: Double = 0.0,

    open var trxSendStatus: Int = 0,

    open var trxDateLong: Long = Date().time,

    open var trxCreateDateLong: Long = Date().time,

    open var trxDescription: String = "",

    open var trxLatitude: Double = 0.0,

    open var trxLongitude: Double = 0.0,

    open var trxCurrency: String? = "",

    open var trxCurrencyPersonal: String? = "",

    open var trxCurrencyCompany: String? = "",

    open var trxRatePersonal: Double = 0.0,

    open var trxRateCompany: Double = 0.0,

    open var isTrxIsDelete: Boolean = false,

    open var trxOfflineTimeZone: String = TimeZone.getDefault().id,

    open var trxOfflineSubmitDateLong: Long = 0,

    open var trxOfflineReimburseDateLong: Long = 0,

    open var trxReferenceId: String? = "",

    open var trxReceipts: MutableList<JJEReceiptModel> = ArrayList(),

    open var trxAdditionalDataList: ArrayList<JJEAdditionalDataModel> = ArrayList(),

    public open var externalData: String = "",

    public open var numberExternalData: String = ""
) : Parcelable {

    /**
     * Calling this() first runs every default, including the fresh timestamps and empty lists.
     * Each read below then overwrites a default, and the reads must keep the exact order of
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this() {
        trxId = parcel.readLong()
        trxLocalId = parcel.readLong()
        trxAmount = parcel.readDouble()
        trxAmountPersonal = parcel.readDouble()
        trxAmountCompany = parcel.readDouble()
        trxSendStatus = parcel.readInt()
        trxDateLong = parcel.readLong()
        trxCreateDateLong = parcel.readLong()
        trxDescription = parcel.readStringWithDefault()
        trxLatitude = parcel.readDouble()
        trxLongitude = parcel.readDouble()
        trxCurrency = parcel.readString()
        trxCurrencyPersonal = parcel.readString()
        trxCurrencyCompany = parcel.readString()
        trxRatePersonal = parcel.readDouble()
        trxRateCompany = parcel.readDouble()
        // Any nonzero byte reads as true; the writer only ever emits 1 or 0.
        isTrxIsDelete = parcel.readByte() != 0.toByte()
        trxOfflineTimeZone = parcel.readString()
        trxOfflineSubmitDateLong = parcel.readLong()
        trxOfflineReimburseDateLong = parcel.readLong()
        trxReferenceId = parcel.readString()
        // Replaces the default empty list with one decoded element by element through the receipt
        // model's CREATOR, matching writeTypedList on the write side.
        trxReceipts = parcel.createTypedArrayList(JJEReceiptModel.CREATOR)
        trxAdditionalDataList = parcel.createTypedArrayList(JJEAdditionalDataModel.CREATOR)
        externalData = parcel.readStringWithDefault()
        numberExternalData = parcel.readStringWithDefault()
    }

    fun addTrxAdditionalDataList(trxAdditionalData: JJEAdditionalDataModel) {
        trxAdditionalDataList.add(trxAdditionalData)
    }

    fun addTrxReceipts(model: JJEReceiptModel) {
        trxReceipts.add(model)
    }

    /**
     * Appends items in the given order and keeps duplicates; an empty list leaves the existing
     * entries unchanged.
     */
    fun addTrxAdditionalDataList(list: List<JJEAdditionalDataModel>) {
        for (model in list) {
            trxAdditionalDataList.add(model)
        }
    }

    fun addTrxReceipts(list: List<JJEReceiptModel>) {
        for (model in list) {
            trxReceipts.add(model)
        }
    }

    /**
     * Scalars come first, then the two typed lists, then the external strings. Reordering any of
     * these shifts every later read in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(trxId)
        parcel.writeLong(trxLocalId)
        parcel.writeDouble(trxAmount)
        parcel.writeDouble(trxAmountPersonal)
        parcel.writeDouble(trxAmountCompany)
        parcel.writeInt(trxSendStatus)
        parcel.writeLong(trxDateLong)
        parcel.writeLong(trxCreateDateLong)
        parcel.writeString(trxDescription)
        parcel.writeDouble(trxLatitude)
        parcel.writeDouble(trxLongitude)
        parcel.writeString(trxCurrency)
        parcel.writeString(trxCurrencyPersonal)
        parcel.writeString(trxCurrencyCompany)
        parcel.writeDouble(trxRatePersonal)
        parcel.writeDouble(trxRateCompany)
        // Stores the flag as 1 or 0 so the constructor's nonzero check restores it.
        parcel.writeByte(if (isTrxIsDelete) 1 else 0)
        parcel.writeString(trxOfflineTimeZone)
        parcel.writeLong(trxOfflineSubmitDateLong)
        parcel.writeLong(trxOfflineReimburseDateLong)
        parcel.writeString(trxReferenceId)
        parcel.writeTypedList(trxReceipts)
        parcel.writeTypedList(trxAdditionalDataList)
        parcel.writeString(externalData)
        parcel.writeString(numberExternalData)
    }

    /**
     * Zero reports that the flattened data holds no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this companion through its CREATOR name to rebuild the object from a Parcel.
     * newArray returns an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<JJETransactionModel> {
        override fun createFromParcel(parcel: Parcel): JJETransactionModel {
            return JJETransactionModel(parcel)
        }

        override fun newArray(size: Int): Array<JJETransactionModel?> {
            return arrayOfNulls(size)
        }
    }
}
