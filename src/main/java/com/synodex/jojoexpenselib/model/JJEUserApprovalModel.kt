/*
 * Carries one approval summary between screens as a Parcelable. writeToParcel writes the thirteen
 * fields in declaration order and the Parcel constructor reads them back in that same order, so
 * each value lands in its own field. Strings come back through readStringWithDefault, and
 * transactionIds and verification travel as their JSON text, unparsed.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

/**
 * One staff member waiting for approval: how many requests (and verifications) of one type they
 * have and their total. transactionIds and verification hold the ids as compact JSON array text.
 * type is "Reimbursement" or "Pre-Approval".
 */
data class JJEUserApprovalModel(
    var staffId: Long = 0,
    var name: String = "",
    var email: String = "",
    var totalRecord: Long = 0,
    var groupName: String = "",
    var amount: Double = 0.0,
    var currency: String = "",
    var type: String = "",
    var transactionIds: String = "[]",
    var outstanding_count: Int = 0,
    var activeCashAdvance: Long = 0,
    var totalVerification: Long = 0,
    var verification: String = "[]"
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readDouble(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault()
    )

    /**
     * Adding, removing or reordering a write needs the same change in the Parcel constructor;
     * otherwise later reads take bytes meant for other fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(staffId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeLong(totalRecord)
        parcel.writeString(groupName)
        parcel.writeDouble(amount)
        parcel.writeString(currency)
        parcel.writeString(type)
        parcel.writeString(transactionIds)
        parcel.writeInt(outstanding_count)
        parcel.writeLong(activeCashAdvance)
        parcel.writeLong(totalVerification)
        parcel.writeString(verification)
    }

    /**
     * Zero tells the platform this parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEUserApprovalModel> {
        override fun createFromParcel(parcel: Parcel): JJEUserApprovalModel {
            return JJEUserApprovalModel(parcel)
        }

        /**
         * Slots start as null and are filled as each element is read.
         */
        override fun newArray(size: Int): Array<JJEUserApprovalModel?> {
            return arrayOfNulls(size)
        }
    }
}
