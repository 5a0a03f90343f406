/*
 * Holds one group of flow log data (its name, type, minimum action, labels, message, duration and
 * SLA indication type) together with a mutable list of child JJULogModel entries, and makes it
 * Parcelable so it can be passed across Android components. The secondary constructor rebuilds an
 * instance by reading fields in exactly the order writeToParcel writes them, and the CREATOR
 * companion calls that constructor.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import com.synodex.jojoutilitieslib.model.JJULogModel
import unnamed.readStringWithDefault

data class JJEGroupLogModel(
    var flowName:          String                  = "",
    var flowType:          Int                     = 0,
    var minimumAction:     Int                     = 0,
    var labelStatus:       String                  = "",
    var labelAction:       String                  = "",
    var message:           String                  = "",
    var duration:          String                  = "",
    var slaIndicationType: Int                     = 0,
    val childModelList:    MutableList<JJULogModel>   = mutableListOf()
):Parcelable{
    /**
     * Reads must follow writeToParcel's order exactly (string, int, int, four strings, int, typed
     * list); reordering either side shifts every later field. A null typed list becomes an empty
     * mutable list.
     */
    constructor(parcel: Parcel) : this(
        parcel.readStringWithDefault(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readInt(),
        parcel.createTypedArrayList(JJULogModel.CREATOR) ?: mutableListOf()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(flowName)
        parcel.writeInt(flowType)
        parcel.writeInt(minimumAction)
        parcel.writeString(labelStatus)
        parcel.writeString(labelAction)
        parcel.writeString(message)
        parcel.writeString(duration)
        parcel.writeInt(slaIndicationType)
        // Each child is written by its own writeToParcel and read back through
        // JJULogModel.CREATOR.
        parcel.writeTypedList(childModelList)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion must be named CREATOR, because that is the name Android looks up when
     * unparcelling.
     */
    companion object CREATOR : Parcelable.Creator<JJEGroupLogModel> {
        override fun createFromParcel(parcel: Parcel): JJEGroupLogModel {
            return JJEGroupLogModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEGroupLogModel?> {
            return arrayOfNulls(size)
        }
    }
}
