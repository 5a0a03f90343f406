/*
 * Holds one staff member's approval data, mapped from JSON by the Gson field names, and carries it
 * across Android Parcels. writeToParcel writes the id, then the four strings, then all request ids
 * as a single JSON array string. The Parcel constructor reads them back in that same order, so the
 * two methods must change together. CREATOR is the entry point Android uses to rebuild instances.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import com.synodex.biztrip.utilities.BTGenerator
import unnamed.readStringWithDefault

class BTUserApprovalModel(@SerializedName("staff_id") var staffId: Long = 0,
                          @SerializedName("name") var name: String = "",
                          @SerializedName("email") var email: String = "",
                          @SerializedName("group") var group: String = "",
                          @SerializedName("currency") var currency: String = "",
                          @SerializedName("requests") var listRequests: MutableList<Int> = mutableListOf<Int>()): Parcelable {
    constructor(parcel: Parcel) : this() {
        staffId = parcel.readLong()
        name = parcel.readStringWithDefault()
        email = parcel.readStringWithDefault()
        group = parcel.readStringWithDefault()
        currency = parcel.readStringWithDefault()
        // requests are parcelled as a JSON array string
        val parser = JsonParser()
        val requestString = parcel.readString()
        // The !! throws if this string is missing, so the parcel must come from writeToParcel,
        // which always writes it; for example, the text [3,7] parses to a two-element array.
        val elem = parser.parse(requestString!!)
        val jsonArr = elem.asJsonArray
        // Replaces the default list so that after the loop it holds exactly the parsed ids; asInt
        // throws on any element that is not numeric.
        listRequests = mutableListOf()
        for (i in 0 until jsonArr.size()) {
            listRequests.add(jsonArr.get(i).asInt)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest?.writeLong(staffId)
        dest?.writeString(name)
        dest?.writeString(email)
        dest?.writeString(group)
        dest?.writeString(currency)
        // Turns the list into the JSON text that the Parcel constructor parses back into ints.
        val jsonStr = BTGenerator.generateGson().toJson(listRequests)
        dest?.writeString(jsonStr)

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTUserApprovalModel> {
        override fun createFromParcel(parcel: Parcel): BTUserApprovalModel {
            return BTUserApprovalModel(parcel)
        }

        override fun newArray(size: Int): Array<BTUserApprovalModel?> {
            return arrayOfNulls(size)
        }
    }
}
