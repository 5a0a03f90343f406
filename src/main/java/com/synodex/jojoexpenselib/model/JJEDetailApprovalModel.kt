/*
 * Holds one expense entry of an approval detail, with amounts, currencies, dates, location, flags
 * and nested lists, so it can be passed between Android components as a Parcel. The secondary
 * constructor rebuilds an instance by reading values in exactly the sequence writeToParcel emits
 * them, so the two methods together define one wire format. The CREATOR companion routes incoming
 * parcels to that constructor. Nested models and lists travel through their own Parcelable
 * implementations.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import com.synodex.jojoutilitieslib.model.JJUPersonModel

/**
 * Every property is mutable and has a default, so an empty instance can be built without
 * arguments. Only type and invoiceTaxModel are declared nullable.
 */
data class JJEDetailApprovalModel(
    var id: Long = 0L,
    var transactionId: Long = 0L,
    var expenseName: String = "",
    var name: String = "",
    var staffId: Long = 0L,
    var currency: String = "",
    var currencyCompany: String = "",
    var currencyPersonal: String = "",
    var amount: Double = 0.0,
    var reimburseAmount: Double = 0.0,
    var dateTime: Long = 0L,
    var startDate: Long = 0L,
    var endDate: Long = 0L,
    var expenseId: Long = 0L,
    var description: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var icon: String = "",
    var receipt: String = "",
    var isDescription: Boolean = false,
    var note: String = "",
    var statusReimburse: String = "",
    var type: String? = "",
    var isHaveDocs: Boolean = false,
    var tagId: Long = 0L,
    var tagName: String = "",
    var overBudgetDateLong: Long = 0L,
    var usedAmount: Double = 0.0,
    var isUseCard: Boolean = false,
    var isAllowNoAmount: Boolean = false,
    var referenceId: String = "",
    var exchangeModel: JJEExchangeModel = JJEExchangeModel(),
    var receipts: MutableList<JJEReceiptModel> = arrayListOf(),
    var additionalDataModels: MutableList<JJEAdditionalDataModel> = arrayListOf(),
    var tagCashAdvanceModelList: MutableList<JJETagCashAdvanceModel> = arrayListOf(),
    var memberList: MutableList<JJUPersonModel> = arrayListOf(),
    var invoiceTaxModel: JJEInvoiceTaxModel? = JJEInvoiceTaxModel(),
    var externalData: String = "",
    var numberExternalData: String = "",
    var projectList : MutableList<JJEProjectModel> = arrayListOf(),
    var taggingList: MutableList<JJETaggingModel> = arrayListOf()
) : Parcelable {
    // Arguments are positional and follow both the primary constructor's property order and the
    // write order. Inserting or moving a property means changing this list, writeToParcel and the
    // parameter list together. Otherwise every later value is read from the wrong position. A
    // Boolean is restored as true for any nonzero byte.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readParcelable(JJEExchangeModel::class.java.classLoader),
        parcel.createTypedArrayList(JJEReceiptModel.CREATOR),
        parcel.createTypedArrayList(JJEAdditionalDataModel.CREATOR),
        parcel.createTypedArrayList(JJETagCashAdvanceModel.CREATOR),
        parcel.createTypedArrayList(JJUPersonModel.CREATOR),
        parcel.readParcelable(JJEInvoiceTaxModel::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(JJEProjectModel.CREATOR),
        parcel.createTypedArrayList(JJETaggingModel.CREATOR)
    ) {

    }

    // The four Boolean flags are each written as one byte, 1 for true and 0 for false, because
    // they are written with writeByte.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(transactionId)
        parcel.writeString(expenseName)
        parcel.writeString(name)
        parcel.writeLong(staffId)
        parcel.writeString(currency)
        parcel.writeString(currencyCompany)
        parcel.writeString(currencyPersonal)
        parcel.writeDouble(amount)
        parcel.writeDouble(reimburseAmount)
        parcel.writeLong(dateTime)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
        parcel.writeLong(expenseId)
        parcel.writeString(description)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(icon)
        parcel.writeString(receipt)
        parcel.writeByte(if (isDescription) 1 else 0)
        parcel.writeString(note)
        parcel.writeString(statusReimburse)
        parcel.writeString(type)
        parcel.writeByte(if (isHaveDocs) 1 else 0)
        parcel.writeLong(tagId)
        parcel.writeString(tagName)
        parcel.writeLong(overBudgetDateLong)
        parcel.writeDouble(usedAmount)
        parcel.writeByte(if (isUseCard) 1 else 0)
        parcel.writeByte(if (isAllowNoAmount) 1 else 0)
        parcel.writeString(referenceId)
        // flags is passed through so the nested write sees the same context. writeParcelable also
        // records the object's class, which is why the reading side supplies a class loader.
        parcel.writeParcelable(exchangeModel, flags)
        // writeTypedList writes the list size and then each element. createTypedArrayList reads
        // them back with the element type's CREATOR, so each list arrives as a new ArrayList.
        parcel.writeTypedList(receipts)
        parcel.writeTypedList(additionalDataModels)
        parcel.writeTypedList(tagCashAdvanceModelList)
        parcel.writeTypedList(memberList)
        // invoiceTaxModel may be null. writeParcelable records the null, and readParcelable
        // returns null for it on the reading side.
        parcel.writeParcelable(invoiceTaxModel, flags)
        parcel.writeString(externalData)
        parcel.writeString(numberExternalData)
        parcel.writeTypedList(projectList)
        parcel.writeTypedList(taggingList)
    }

    // Returning 0 reports that the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // The Android framework finds this object through its name CREATOR when unparceling this
    // class.
    companion object CREATOR : Parcelable.Creator<JJEDetailApprovalModel> {
        override fun createFromParcel(parcel: Parcel): JJEDetailApprovalModel {
            return JJEDetailApprovalModel(parcel)
        }

        /**
         * Every slot starts as null, and the caller fills them in.
         */
        override fun newArray(size: Int): Array<JJEDetailApprovalModel?> {
            return arrayOfNulls(size)
        }
    }


}
