/*
 * Holds one form definition that Gson maps from JSON and that is Parcelable so it can travel in an
 * Android Parcel. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them, and the CREATOR companion passes each parcel to that constructor. Changing the
 * order or the set of fields in one place but not the other misreads every value that follows.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

import unnamed.readStringWithDefault

data class BTAdditionalForm(
        @SerializedName("id")
        var id: Int? = null,

        @SerializedName("relation_id")
        var relationId: Int? = null,

        @SerializedName("position")
        var position: Int? = null,

        @SerializedName("name")
        var name: String = "",

        @SerializedName("description")
        var description: String = "",

        @SerializedName("type")
        var type: Int? = null,

        @SerializedName("additional_info")
        var additionalInfo: List<JJUAdditionalInputModel>? = null,

        @SerializedName("additional_data")
        var additionalData: MutableList<List<BTAdditionalDataModel>> = ArrayList()
): Parcelable {

    /**
     * Starts from the default values and then overwrites each field; additionalData begins as an
     * empty list, so the loop below only appends.
     */
    constructor(parcel: Parcel) : this() {
        // readValue pairs with writeValue, so an id written as null comes back as null rather than
        // zero.
        id = parcel.readValue(Int::class.java.classLoader) as? Int
        relationId = parcel.readValue(Int::class.java.classLoader) as? Int
        position = parcel.readValue(Int::class.java.classLoader) as? Int
        name = parcel.readStringWithDefault()
        description = parcel.readStringWithDefault()
        type = parcel.readValue(Int::class.java.classLoader) as? Int
        additionalInfo = parcel.createTypedArrayList(JJUAdditionalInputModel.CREATOR)
        // the nested lists are written as a count followed by each inner list
        val size = parcel.readInt()
        for (i in 0 until size) {
            additionalData.add(parcel.createTypedArrayList(BTAdditionalDataModel))
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(id)
        parcel.writeValue(relationId)
        parcel.writeValue(position)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeValue(type)
        parcel.writeTypedList(additionalInfo)
        // For example, two inner lists write 2, then the first list, then the second; the reading
        // loop needs this count to come first.
        parcel.writeInt(additionalData.size)
        for (list in additionalData) {
            parcel.writeTypedList(list)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTAdditionalForm> {
        override fun createFromParcel(parcel: Parcel): BTAdditionalForm {
            return BTAdditionalForm(parcel)
        }

        override fun newArray(size: Int): Array<BTAdditionalForm?> {
            return arrayOfNulls(size)
        }
    }
}
