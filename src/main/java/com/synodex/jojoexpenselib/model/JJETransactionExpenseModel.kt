/*
 * Holds one expense transaction with its reimbursement, tagging, tax, approver and project details
 * on top of the shared transaction fields it overrides, and flattens it into an Android Parcel and
 * back. writeToParcel writes the expense fields and then hands over to the parent's writeToParcel.
 * The Parcel constructor reads the expense fields and then the overridden parent fields, in the
 * order they are declared. Android rebuilds instances through the CREATOR companion, so the write
 * order, the read order and the constructor's parameter order must stay aligned.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUPersonModel

import java.util.Date
import java.util.TimeZone

import unnamed.readStringWithDefault

/**
 * Defaults apply only to direct construction, where trxLocalId, trxDateLong and trxCreateDateLong
 * take the current epoch milliseconds and trxOfflineTimeZone takes the device zone id. The Parcel
 * constructor passes every argument by position, so any new parameter needs a matching read and
 * write at the same position.
 */
data class JJETransactionExpenseModel(
    var trxExpenseId : Long = 0,
    var trxReimburseStatus : String = "ready",
    var trxReimbursedAmount : Double = 0.0,
    var trxExpenseName : String? = "",
    var trxPreApprovalId : Long = 0,
    var trxTagId : Long = 0,
    var trxTagName : String? = "",
    var isReimburse : Boolean = true,
    var isLockLocation : Boolean = false,
    var isHaveLocation : Boolean = false,
    var isHaveDescription : Boolean = false,
    var isHaveDateTime : Boolean = false,
    var isNeedReceipt : Boolean = false,
    var isNeedTag: Boolean = false,
    var trxIcon : String? = "",
    var trxNote : String? = "",
    var trxReimburseSendStatus: Int = 0,
    var trxMaxLimitBudget : Double = 0.0,
    var isUseCard : Boolean = false,
    var isTaxDelete : Boolean = false,
    var memberList : MutableList<JJUPersonModel> = ArrayList(),
    var extraApproverList : MutableList<JJUPersonModel> = ArrayList(),
    var ownership: JJUPersonModel? = JJUPersonModel(),
    var taxModel: JJEInvoiceTaxModel? = JJEInvoiceTaxModel(),
    var dynamicCategoryList : MutableList<JJEDynamicCategoryModel> = ArrayList(),
    var taggingList: MutableList<JJETaggingModel> = ArrayList(),
    var projectList : MutableList<JJEProjectModel> = ArrayList(),
    var isDuplicable: Boolean = false,
    override var trxId : Long = 0,
    override var trxLocalId : Long = Date().time,
    override var trxAmount : Double = 0.0,
    override var trxAmountPersonal : Double = 0.0,
    override var trxAmountCompany : Double = 0.0,
    override var trxSendStatus : Int = 0,
    override var trxDateLong : Long = Date().time,
    override var trxCreateDateLong : Long = Date().time,
    override var trxDescription : String = "",
    override var trxLatitude : Double = 0.0,
    override var trxLongitude : Double = 0.0,
    override var trxCurrency : String? = "",
    override var trxCurrencyPersonal : String? = "",
    override var trxCurrencyCompany : String? = "",
    override var trxRatePersonal : Double = 0.0,
    override var trxRateCompany : Double = 0.0,
    override var isTrxIsDelete: Boolean = false,
    override var trxOfflineTimeZone: String = TimeZone.getDefault().id,
    override var trxOfflineSubmitDateLong: Long = 0,
    override var trxOfflineReimburseDateLong: Long = 0,
    override var trxReferenceId: String? = "",
    override var trxReceipts: MutableList<JJEReceiptModel> = ArrayList(),
    override var trxAdditionalDataList: ArrayList<JJEAdditionalDataModel> = ArrayList(),
    override var externalData: String = "",
    override var numberExternalData: String = ""
) : JJETransactionModel(), Parcelable {
    // Reads values in exactly the order the parameters are declared: the expense fields through
    // isDuplicable first, then the overridden parent fields from trxId to numberExternalData.
    // Booleans come back from single bytes, where any nonzero byte counts as true. Nested models
    // and lists are rebuilt through their own CREATOR companions.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.createTypedArrayList(JJUPersonModel),
        parcel.createTypedArrayList(JJUPersonModel),
        parcel.readParcelable(JJUPersonModel::class.java.classLoader),
        parcel.readParcelable(JJEInvoiceTaxModel::class.java.classLoader),
        parcel.createTypedArrayList(JJEDynamicCategoryModel),
        parcel.createTypedArrayList(JJETaggingModel),
        parcel.createTypedArrayList(JJEProjectModel),
        parcel.readByte() != 0.toByte(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.createTypedArrayList(JJEReceiptModel),
        parcel.createTypedArrayList(JJEAdditionalDataModel),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault()
    ) {
    }

    // Writes the expense fields in the order the Parcel constructor reads them. A swapped or
    // missing write shifts the position of every later read, so those fields come back with the
    // wrong values.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(trxExpenseId)
        parcel.writeString(trxReimburseStatus)
        parcel.writeDouble(trxReimbursedAmount)
        parcel.writeString(trxExpenseName)
        parcel.writeLong(trxPreApprovalId)
        parcel.writeLong(trxTagId)
        parcel.writeString(trxTagName)
        // Each Boolean goes out as one byte, 1 or 0, which matches the != 0 test on read.
        parcel.writeByte(if (isReimburse) 1 else 0)
        parcel.writeByte(if (isLockLocation) 1 else 0)
        parcel.writeByte(if (isHaveLocation) 1 else 0)
        parcel.writeByte(if (isHaveDescription) 1 else 0)
        parcel.writeByte(if (isHaveDateTime) 1 else 0)
        parcel.writeByte(if (isNeedReceipt) 1 else 0)
        parcel.writeByte(if (isNeedTag) 1 else 0)
        parcel.writeString(trxIcon)
        parcel.writeString(trxNote)
        parcel.writeInt(trxReimburseSendStatus)
        parcel.writeDouble(trxMaxLimitBudget)
        parcel.writeByte(if (isUseCard) 1 else 0)
        parcel.writeByte(if (isTaxDelete) 1 else 0)
        // Typed lists are written using each element's own writeToParcel. The reader rebuilds them
        // with createTypedArrayList, passing the element class's CREATOR companion.
        parcel.writeTypedList(memberList)
        parcel.writeTypedList(extraApproverList)
        // writeParcelable stores the class name along with the data, which is why the reader
        // passes a class loader. A null ownership or taxModel is written as a null marker and read
        // back as null.
        parcel.writeParcelable(ownership, flags)
        parcel.writeParcelable(taxModel, flags)
        parcel.writeTypedList(dynamicCategoryList)
        parcel.writeTypedList(taggingList)
        parcel.writeTypedList(projectList)
        parcel.writeByte(if (isDuplicable) 1 else 0)
        // Must stay last. The constructor reads the parent's fields, starting with trxId, only
        // after isDuplicable, so the parent's output has to follow straight after in that order.
        super.writeToParcel(parcel, flags)
    }

    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // The companion must be named CREATOR so the Android framework can find it when unparceling
    // this class, including as an element of typed lists.
    companion object CREATOR : Parcelable.Creator<JJETransactionExpenseModel> {
        override fun createFromParcel(parcel: Parcel): JJETransactionExpenseModel {
            return JJETransactionExpenseModel(parcel)
        }

        /**
         * Only allocates an array of nulls of the requested size, which the framework then fills.
         */
        override fun newArray(size: Int): Array<JJETransactionExpenseModel?> {
            return arrayOfNulls(size)
        }
    }
}
