/*
 * Holds one cash-advance tag record and lets Android flatten it into a Parcel. The secondary
 * constructor reads the twelve fields in exactly the order writeToParcel writes them. Adding,
 * removing or reordering a field in one place without the other shifts every later read onto the
 * wrong bytes.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

data class JJETagCashAdvanceModel(var id: Long = 0L, var sourceId : Long = 0L, var expenseId : Long = 0L,  var localId : Long = 0L,
                                  var budget : Double = 0.00, var name : String? = "",var description : String = "",
                                  var currencyCode : String? = "", var rate : Double = 1.00, var inputAmount : Double  = 0.00,
                                  var isNeedDescription : Boolean = false, var isCalculateAmount : Boolean = true):Parcelable{
    /**
     * Rebuilds an instance from a Parcel, where booleans arrive as bytes and any nonzero byte
     * reads as true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readDouble(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(sourceId)
        parcel.writeLong(expenseId)
        parcel.writeLong(localId)
        parcel.writeDouble(budget)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(currencyCode)
        parcel.writeDouble(rate)
        parcel.writeDouble(inputAmount)
        parcel.writeByte(if (isNeedDescription) 1 else 0)
        parcel.writeByte(if (isCalculateAmount) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the static field named CREATOR. createFromParcel
     * delegates to the Parcel constructor, and newArray returns an array of nulls of the given
     * size.
     */
    companion object CREATOR : Parcelable.Creator<JJETagCashAdvanceModel> {
        override fun createFromParcel(parcel: Parcel): JJETagCashAdvanceModel {
            return JJETagCashAdvanceModel(parcel)
        }

        override fun newArray(size: Int): Array<JJETagCashAdvanceModel?> {
            return arrayOfNulls(size)
        }
    }
}
