/*
 * Carries a purchase request, with its nested category, items and additional inputs, between
 * Android components as one Parcelable of sixteen values. A field that is added, removed or moved
 * must change in writeToParcel and in the Parcel constructor together; otherwise every later value
 * is read from the wrong place. Nested values are read back through their own CREATORs and the
 * category's class loader.
 */
package com.synodex.jojoprocurelib.model

import android.os.Parcel
import android.os.Parcelable
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import unnamed.readArrayListOrEmpty
import unnamed.readStringWithDefault

/**
 * A purchase request: its header, the category with its tags, the items with their vendors and
 * the requester's additional inputs. A request kept on the phone has localId set; statusSend 1
 * marks it for the upload service (create when id is 0, else update).
 */
data class JJPPurchaseRequestModel(
        var id: Long = 0,
        var localId: Long = 0,
        var name: String = "",
        var status: String = "",
        var approverStatus: String = "",
        var dateTime: Long = 0,
        var notes: String = "",
        var numberingName: String = "",
        var statusSend: Int = 0,
        var isDelete: Boolean = false,
        var procurementPrice: Double = 0.0,
        var requestBy: String = "",
        var category: JJPCategoryModel = JJPCategoryModel(),
        var itemList: MutableList<JJPItemModel> = mutableListOf(),
        var additionalInputModelList: MutableList<JJUAdditionalInputModel> = mutableListOf(),
        var isSelected: Boolean = false
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.readInt(),
            parcel.readByte() != 0.toByte(),
            parcel.readDouble(),
            parcel.readStringWithDefault(),
            parcel.readParcelable(JJPCategoryModel::class.java.classLoader) ?: JJPCategoryModel(),
            parcel.readArrayListOrEmpty(JJPItemModel.CREATOR),
            parcel.readArrayListOrEmpty(JJUAdditionalInputModel.CREATOR),
            parcel.readByte() != 0.toByte())

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeLong(id)
        writeLong(localId)
        writeString(name)
        writeString(status)
        writeString(approverStatus)
        writeLong(dateTime)
        writeString(notes)
        writeString(numberingName)
        writeInt(statusSend)
        writeByte((if (isDelete) 1 else 0).toByte())
        writeDouble(procurementPrice)
        writeString(requestBy)
        // If the category reads back null, the constructor puts in a new empty JJPCategoryModel,
        // so category is never null after unparceling.
        writeParcelable(category, flags)
        // writeTypedList writes the count and then each item through its own writeToParcel, which
        // the matching CREATOR reads back.
        writeTypedList(itemList)
        writeTypedList(additionalInputModelList)
        // Booleans go out as one byte, 1 for true and 0 for false.
        writeByte((if (isSelected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPPurchaseRequestModel> {
        override fun createFromParcel(parcel: Parcel): JJPPurchaseRequestModel {
            return JJPPurchaseRequestModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPPurchaseRequestModel?> {
            return arrayOfNulls(size)
        }
    }
}
