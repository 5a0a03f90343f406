/*
 * Describes a group of additional forms for a journey trip, with an optional id, name, description
 * and type plus a list of BTAdditionalForm. The data is read from JSON by Gson and carried between
 * components by Parcel.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class BTadditionalFormJourneyTrip(
    @SerializedName("id") val id: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("type") val type: Int? = null,
    @SerializedName("forms") val forms: List<BTAdditionalForm> = listOf()
) : Parcelable {
    /**
     * The nullable ints go through readValue and writeValue, which tag the type, so a null id or
     * type survives the round trip; as? yields null instead of throwing. The read order must match
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.createTypedArrayList(BTAdditionalForm)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeValue(type)
        // Read back by createTypedArrayList, which rebuilds each element through the
        // BTAdditionalForm companion used as its Parcelable creator.
        parcel.writeTypedList(forms)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTadditionalFormJourneyTrip> {
        override fun createFromParcel(parcel: Parcel): BTadditionalFormJourneyTrip {
            return BTadditionalFormJourneyTrip(parcel)
        }

        override fun newArray(size: Int): Array<BTadditionalFormJourneyTrip?> {
            return arrayOfNulls(size)
        }
    }
}
