/*
 * Holds one staff member's approval entry (staffId, name, email, group, currency, amount, the int
 * array listIdInvoies and an isSelected flag) and lets it be passed between Android components as
 * a Parcelable. writeToParcel writes the fields, and the parcel constructor reads them back in
 * exactly the same order. CREATOR hands each incoming parcel to that constructor. equals and
 * hashCode are written out by hand so that the array counts by content.
 */
package com.synodex.jojoinvoicelib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Arrays
import unnamed.readStringWithDefault

data class JJIUserApprovalModel(
        var staffId: Long = 0,
        var name: String = "",
        var email: String = "",
        var group: String = "",
        var currency: String = "",
        var amount: Long = 0,
        var listIdInvoies: IntArray = intArrayOf(),
        var isSelected: Boolean = false):
        Parcelable {
    /**
     * Must read the same types in the same order as writeToParcel: long, four strings, long, int
     * array, byte. A mismatch shifts every later read. A null int array becomes an empty one, and
     * any nonzero byte gives isSelected true.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.createIntArray() ?: intArrayOf(),
            parcel.readByte() != 0.toByte()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(staffId)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(group)
        parcel.writeString(currency)
        parcel.writeLong(amount)
        parcel.writeIntArray(listIdInvoies)
        // Stored as one byte, 1 for true and 0 for false, because the reading side only tests
        // against zero.
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Needed because a parcel round trip yields a new array instance, yet the rebuilt object must
     * still equal the original.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is JJIUserApprovalModel) return false

        // The invoice id array is compared by content, not by reference
        return staffId == other.staffId
                && name == other.name
                && email == other.email
                && group == other.group
                && currency == other.currency
                && amount == other.amount
                && listIdInvoies.contentEquals(other.listIdInvoies)
                && isSelected == other.isSelected
    }

    /**
     * Mirrors equals field by field with the usual multiplier of 31. contentHashCode makes two
     * separate arrays holding [1, 2] hash alike, keeping hashCode consistent with equals.
     */
    override fun hashCode(): Int {
        var result = staffId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + group.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + amount.hashCode()
        result = 31 * result + listIdInvoies.contentHashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        return result
    }

    /**
     * isSelected is left out of this text, so two instances that differ only in that flag print
     * the same.
     */
    override fun toString(): String {
        return "JJIUserApprovalModel{" +
                "staffId=" + staffId +
                ", name='" + name + '\'' +
                ", email='" + email + '\'' +
                ", group='" + group + '\'' +
                ", currency='" + currency + '\'' +
                ", amount=" + amount +
                ", listIdInvoies=" + Arrays.toString(listIdInvoies) +
                '}'
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<JJIUserApprovalModel> = object : Parcelable.Creator<JJIUserApprovalModel> {
            override fun createFromParcel(parcel: Parcel): JJIUserApprovalModel {
                return JJIUserApprovalModel(parcel)
            }

            // Called when unparceling arrays of this type. Every slot starts as null and is filled
            // afterwards.
            override fun newArray(size: Int): Array<JJIUserApprovalModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
