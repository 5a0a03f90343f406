/*
 * Carries one cash-advance entry tied to a transaction category and lets Android pass it between
 * components as a Parcel. The primary constructor gives every field a default, including the
 * category fields overridden from JJECategoryTransactionModel. writeToParcel flattens the fields
 * in a fixed sequence, and the Parcel constructor rebuilds them by reading in that same sequence.
 * Because reading is positional, the writes here, followed by the parent's writes, must line up
 * one for one with the constructor's argument order. CREATOR is the hook Android uses to turn a
 * Parcel back into an instance.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUCurrencyModel
import com.synodex.jojoutilitieslib.model.JJUPersonModel
import com.synodex.jojoutilitieslib.model.JJUTagModel

import java.util.Date
import java.util.TimeZone

import unnamed.readStringWithDefault

/**
 * localId defaults to the epoch milliseconds at construction, and timeZone defaults to the
 * device's zone ID, so two instances built in the same millisecond share a localId. As a data
 * class, equals, hashCode and copy cover every property listed here. copy() reuses the same list
 * and person objects rather than duplicating them, so changing a list on a copy also changes it on
 * the source.
 */
data class JJECategoryCashAdvanceModel(var localId:Long = Date().time,
        var startDateLong : Long = 0,
        var endDateLong : Long = 0,
        var createdDateLong : Long = 0,
        var overBudgetDateLong : Long = 0,
        var status : String = "",
        var usedAmount : Double = 0.0,
        var note : String = "",
        var description : String = "",
        var expenseName : String = "",
        var expenseId : Long = 0,
        var isHaveDocs : Boolean = false,
        var sendStatus : Int = 0,
        var submitStatus : Int = 0,
        var timeZone : String = TimeZone.getDefault().id,
        var currency : String = "",
        var rate : Double = 0.0,
        var originAmount : Double = 0.0,
        var disbursedAmount : Double = 0.0,
        var referenceId : String = "",
        var numberExternalData : String = "",
        var externalData : String = "",
        var cashAdvanceTagList : MutableList<JJETagCashAdvanceModel> = arrayListOf(),
        var cashAdvanceAttachDocumentList : MutableList<JJUAttachDocumentModel> = arrayListOf(),
        var cashAdvanceAdditionalDataList : MutableList<JJEAdditionalDataModel> = arrayListOf(),
        var membersList : MutableList<JJUPersonModel> = arrayListOf(),
        var extraApproverList : MutableList<JJUPersonModel> = arrayListOf(),
        var extraApproverBatchList : MutableList<JJUPersonModel> = arrayListOf(),
        var ownership : JJUPersonModel? = JJUPersonModel(),
        var creator : JJUPersonModel? = JJUPersonModel(),
        var dynamicCategoryList : MutableList<JJEDynamicCategoryModel> = arrayListOf(),
        var tagPeopleList : MutableList<JJETaggingModel> = arrayListOf(),
        var projectList : MutableList<JJEProjectModel> = arrayListOf(),
        override var id : Long = 0,
        override var amount : Double = 0.0,
        override var budget : Double = 0.0,
        override var name : String = "",
        override var icon: String = "",
        override var isReimburse: Boolean = false,
        override var isNeedReceipt: Boolean = false,
        override var isNeedTag: Boolean = false,
        override var isLockLocation: Boolean = false,
        override var isHaveAdditionalInput: Boolean = false,
        override var limit: Double = 0.0,
        override var preApprovalId: Long = 0,
        override var tagMin: Long = 0,
        override var tagMax: Long = 0,
        override var tagLists: MutableList<JJUTagModel> = arrayListOf(),
        override var isAllowNoAmount: Boolean = false,
        override var currencyModel: JJUCurrencyModel? = JJUCurrencyModel(),
        override var isExternalData: Boolean = false,
        override var mileageVehicleList: MutableList<JJEMileageVehicleModel> = arrayListOf())
    : JJECategoryTransactionModel(){
    // Arguments are consumed strictly in primary-constructor order: first the cash-advance fields
    // up to projectList, then id through mileageVehicleList. Each boolean comes back as a byte,
    // and any nonzero byte counts as true. Reordering, adding or removing a read without the
    // matching change in writeToParcel shifts every later value onto the wrong field.
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readDouble(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.readByte() != 0.toByte(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.createTypedArrayList(JJETagCashAdvanceModel.CREATOR),
            parcel.createTypedArrayList(JJUAttachDocumentModel.CREATOR),
            parcel.createTypedArrayList(JJEAdditionalDataModel.CREATOR),
            parcel.createTypedArrayList(JJUPersonModel.CREATOR),
            parcel.createTypedArrayList(JJUPersonModel.CREATOR),
            parcel.createTypedArrayList(JJUPersonModel.CREATOR),
            parcel.readParcelable(JJUPersonModel::class.java.classLoader),
            parcel.readParcelable(JJUPersonModel::class.java.classLoader),
            parcel.createTypedArrayList(JJEDynamicCategoryModel.CREATOR),
            parcel.createTypedArrayList(JJETaggingModel.CREATOR),
            parcel.createTypedArrayList(JJEProjectModel.CREATOR),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readByte() != 0.toByte(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.createTypedArrayList(JJUTagModel.CREATOR),
            parcel.readByte() != 0.toByte(),
            parcel.readParcelable(JJUCurrencyModel::class.java.classLoader),
            parcel.readByte() != 0.toByte(),
            parcel.createTypedArrayList(JJEMileageVehicleModel.CREATOR))
    

    // Must stay in step with the Parcel constructor above. Any new field needs a write here and a
    // read there at the same position.
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeLong(localId);
        parcel.writeLong(startDateLong);
        parcel.writeLong(endDateLong);
        parcel.writeLong(createdDateLong);
        parcel.writeLong(overBudgetDateLong);
        parcel.writeString(status)
        parcel.writeDouble(usedAmount);
        parcel.writeString(note)
        parcel.writeString(description)
        parcel.writeString(expenseName)
        parcel.writeLong(expenseId);
        // Booleans travel as a single byte, 1 or 0, and are decoded with != 0 on the read side.
        parcel.writeByte(if (isHaveDocs) 1 else 0)
        parcel.writeInt(sendStatus);
        parcel.writeInt(submitStatus);
        parcel.writeString(timeZone)
        parcel.writeString(currency)
        parcel.writeDouble(rate);
        parcel.writeDouble(originAmount);
        parcel.writeDouble(disbursedAmount);
        parcel.writeString(referenceId)
        parcel.writeString(numberExternalData)
        parcel.writeString(externalData)

        // Each typed list is read back with createTypedArrayList using the matching element
        // CREATOR. An element type that differs from the CREATOR named in the constructor would
        // corrupt the rest of the stream.
        parcel.writeTypedList(cashAdvanceTagList);
        parcel.writeTypedList(cashAdvanceAttachDocumentList);
        parcel.writeTypedList(cashAdvanceAdditionalDataList);
        parcel.writeTypedList(membersList);
        parcel.writeTypedList(extraApproverList);
        parcel.writeTypedList(extraApproverBatchList);
        // Both ownership and creator are nullable. writeParcelable records the element class, or a
        // null marker, so readParcelable can restore either an instance or null.
        parcel.writeParcelable(ownership, flags);
        parcel.writeParcelable(creator, flags);
        parcel.writeTypedList(dynamicCategoryList);
        parcel.writeTypedList(tagPeopleList);
        parcel.writeTypedList(projectList);
        // This call comes last because the constructor reads the overridden category fields (id,
        // amount, budget, name and so on) only after projectList. Whatever the parent writes has
        // to match that tail of reads in order and type.
        super.writeToParcel(parcel, flags)
    }

    // Returns 0 because none of the written values is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // A companion object named CREATOR appears to Java as the static CREATOR field that Android
    // looks up when unparcelling. createFromParcel just delegates to the Parcel constructor.
    companion object CREATOR : Parcelable.Creator<JJECategoryCashAdvanceModel> {
        override fun createFromParcel(parcel: Parcel): JJECategoryCashAdvanceModel {
            return JJECategoryCashAdvanceModel(parcel)
        }
        /**
         * Returns an array of the requested size with every slot null, for Android to fill when
         * unparcelling arrays.
         */
        override fun newArray(size: Int): Array<JJECategoryCashAdvanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
