/*
 * Links a person and a JJERcModel list to an amount and flattens the record into a Parcel, reading
 * fields in the order writeToParcel writes them.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import java.util.ArrayList
import java.util.Date

/**
 * localId defaults to the current time in epoch milliseconds, so two instances made in the same
 * millisecond share it.
 */
data class JJETaggingModel(var id : Long = 0L,var localId : Long = Date().time,var personModel : JJEPersonModel? = null, var rcModelList : MutableList<JJERcModel> = ArrayList(), var amount : Double   = 0.00) :Parcelable{
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(JJEPersonModel::class.java.classLoader),
        parcel.createTypedArrayList(JJERcModel)!!,
        parcel.readDouble()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeParcelable(personModel, flags)
        parcel.writeTypedList(rcModelList)
        parcel.writeDouble(amount)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJETaggingModel> {
        override fun createFromParcel(parcel: Parcel): JJETaggingModel {
            return JJETaggingModel(parcel)
        }

        override fun newArray(size: Int): Array<JJETaggingModel?> {
            return arrayOfNulls(size)
        }
    }
}
