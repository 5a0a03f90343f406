/*
 * Describes a lump-sum item: ids linking it to a relation and a relation amount, display text, an
 * amount with currency and rate, and selection and deletion flags. Gson maps it from JSON, and
 * Parcelable carries it between Android components. writeToParcel and the Parcel constructor
 * mirror each other field by field across thirteen values, so any field that is added or moved
 * must change in both at the same position.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import unnamed.readStringWithDefault

class BTLumpsumModel (
        @SerializedName("id")
        var id: Long = 0,
        @SerializedName("relation_id")
        var relationId: Long = 0,
        @SerializedName("relation_amount_id")
        var relationAmountId: Long = 0,
        @SerializedName("name")
        var name: String = "",
        @SerializedName("description")
        var description: String = "",
        @SerializedName("icon")
        var icon: String = "",
        @SerializedName("project")
        var project: String = "",
        @SerializedName("amount")
        var amount: Long = 0,
        @SerializedName("currency")
        var currency: String = "",
        @SerializedName("rate")
        var rate: Double = 0.0,
        @SerializedName("is_selected")
        var isSelected: Boolean = false,
        @SerializedName("selected_by")
        var selectedBy: Long = 0,
        @SerializedName("is_delete")
        var isDelete: Boolean = false
): Parcelable {

    @Suppress("UnsafeSerializer")
    companion object CREATOR: Parcelable.Creator<BTLumpsumModel> {

        override fun createFromParcel(parcel: Parcel): BTLumpsumModel {
            return BTLumpsumModel(parcel)
        }

        override fun newArray(size: Int): Array<BTLumpsumModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each boolean flag is written as a single byte, 1 for true and 0 for false.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(id)
        dest.writeLong(relationId)
        dest.writeLong(relationAmountId)
        dest.writeString(name)
        dest.writeString(description)
        dest.writeString(icon)
        dest.writeString(project)
        dest.writeLong(amount)
        dest.writeString(currency)
        dest.writeDouble(rate)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
        dest.writeLong(selectedBy)
        dest.writeByte((if (isDelete) 1 else 0).toByte())
    }

    /**
     * Every read must match its write in type and position: the isSelected byte sits between rate
     * and selectedBy, so reading selectedBy first would misalign every later value.
     */
    constructor(parcel: Parcel): this() {
        this.id = parcel.readLong()
        this.relationId = parcel.readLong()
        this.relationAmountId = parcel.readLong()
        this.name = parcel.readStringWithDefault()
        this.description = parcel.readStringWithDefault()
        this.icon = parcel.readStringWithDefault()
        this.project = parcel.readStringWithDefault()
        this.amount = parcel.readLong()
        this.currency = parcel.readStringWithDefault()
        this.rate = parcel.readDouble()
        // Any nonzero byte reads back as true, so the 1 written for a selected item restores true
        // and 0 restores false.
        this.isSelected = parcel.readByte().toInt() != 0
        this.selectedBy = parcel.readLong()
        this.isDelete = parcel.readByte().toInt() != 0
    }

}
