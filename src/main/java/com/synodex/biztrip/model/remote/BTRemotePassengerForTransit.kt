/*
 * Carries one passenger and their baggage, sent as JSON through Gson and passed between Android
 * components as a Parcelable. The two @Transient fields, id and listBaggage, are left out of
 * Gson's JSON yet still travel through the parcel. The parcel constructor must read fields in the
 * exact order writeToParcel writes them, and equals and hashCode cover all six fields.
 */
package com.synodex.biztrip.model.remote

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.model.remotemodel.BTListInsideBaggageModel

import unnamed.readStringWithDefault

data class BTRemotePassengerForTransit(
    @Transient
    val id: Long,

    @SerializedName("user_company_id")
    val userCompanyId: Long,

    @SerializedName("name")
    val name: String,

    @SerializedName("image_url")
    val imageProfile: String,

    @SerializedName("baggage")
    var baggage: MutableList<BTListInsideBaggageModel>? = null,

    @Transient
    val listBaggage: List<BTListInsideBaggageModel>? = null
) : Parcelable
{
    // Reads values in the same order writeToParcel writes them; changing one order without the
    // other shifts every later field onto the wrong property. A list written as null comes back as
    // null.
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readStringWithDefault(),
            parcel.readStringWithDefault(),
            parcel.createTypedArrayList(BTListInsideBaggageModel),
            parcel.createTypedArrayList(BTListInsideBaggageModel))

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(userCompanyId)
        parcel.writeString(name)
        parcel.writeString(imageProfile)
        parcel.writeTypedList(baggage)
        parcel.writeTypedList(listBaggage)
    }

    override fun describeContents(): Int {
        return 0
    }

    // Compares all six fields, including the two that Gson skips, so two passengers that differ
    // only in id are unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (javaClass != other?.javaClass) return false

        other as BTRemotePassengerForTransit

        if (id != other.id) return false
        if (userCompanyId != other.userCompanyId) return false
        if (name != other.name) return false
        if (imageProfile != other.imageProfile) return false
        if (baggage != other.baggage) return false
        if (listBaggage != other.listBaggage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + userCompanyId.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + imageProfile.hashCode()
        result = 31 * result + (baggage?.hashCode() ?: 0)
        result = 31 * result + (listBaggage?.hashCode() ?: 0)
        return result
    }

    // Lets Android rebuild instances from a parcel through the parcel constructor.
    companion object CREATOR : Parcelable.Creator<BTRemotePassengerForTransit> {
        override fun createFromParcel(parcel: Parcel): BTRemotePassengerForTransit {
            return BTRemotePassengerForTransit(parcel)
        }

        override fun newArray(size: Int): Array<BTRemotePassengerForTransit?> {
            return arrayOfNulls(size)
        }
    }


}
