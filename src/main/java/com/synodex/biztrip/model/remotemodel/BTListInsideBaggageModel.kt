package com.synodex.biztrip.model.remotemodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import unnamed.readStringWithDefault

/**
 *  DATA MODEL CONTAINER
 *
 *  FILENAME:           BTListInsideBaggageModel
 *
 *  @param quantity             value of purchased baggage        Int
 *  @param type                 type of baggage                   String
 *  @param value                baggage content                   Int
 *  @param price                price of this baggage             Int
 *  @param currency             currency of this baggage          String
 *  @param baggageId            id of this baggage                Int
 *  @param id                   id of array data, not serialized  Int
 */
data class BTListInsideBaggageModel(
        @SerializedName("quantity")
        var quantity: Int,
        @SerializedName("type")
        val type: String,
        @SerializedName("value")
        val value: Int,
        @SerializedName("price")
        val price: Int,
        @SerializedName("currency")
        val currency: String,
        @SerializedName("baggage_id")
        val baggageId: Int,
        @Transient
        var id: Int = 0
) : Parcelable {
    /**
     * Reads the seven values in exactly the order writeToParcel writes them. Adding or reordering
     * a field means changing both.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readStringWithDefault(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readStringWithDefault(),
            parcel.readInt(),
            parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(quantity)
        parcel.writeString(type)
        parcel.writeInt(value)
        parcel.writeInt(price)
        parcel.writeString(currency)
        parcel.writeInt(baggageId)
        // id is @Transient, so Gson neither reads nor writes it. It is still parcelled, so a value
        // set in the app survives passing this model through a Bundle.
        parcel.writeInt(id)
    }

    /**
     * Returns 0 because every field is an Int or a String, so none is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTListInsideBaggageModel> {
        override fun createFromParcel(parcel: Parcel): BTListInsideBaggageModel {
            return BTListInsideBaggageModel(parcel)
        }

        override fun newArray(size: Int): Array<BTListInsideBaggageModel?> {
            return arrayOfNulls(size)
        }
    }
}
