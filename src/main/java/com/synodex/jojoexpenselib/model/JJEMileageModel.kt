/*
 * Holds one trip record (ids, category, rate, distance, timestamp with zone, start and end names,
 * travel fields, a polyline string, route nodes and extra input items) and lets Android pass it
 * between components as a Parcelable. writeToParcel flattens the fields in a fixed order. The
 * parcel constructor, reached through CREATOR.createFromParcel, reads them back in that same order
 * and hands the two nested lists to their own creators.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.TimeZone

/**
 * As a data class, equals, hashCode and copy cover every constructor property, including both
 * lists. copy only shares the list references, so a copy and its source see the same route nodes.
 */
data class JJEMileageModel( var id: Long = 0,
                            var localId: Long = Date().time,
                            var categoryId: Long = 0,
                            var categoryName: String = "",
                            var categoryIcon: String = "",
                            var sendStatus: Int = 0,
                            var status: String = "start",
                            var rate: Double = 0.0,
                            var distance: Double = 0.0,
                            var dateTime: Long = Date().time,
                            var timezone: String = TimeZone.getDefault().id,
                            var trackingMode: Int = 1,
                            var startLocationName: String = "",
                            var endLocationName: String = "",
                            var transactionId: Long = 0,
                            var travelMode: String = "",
                            var travelName: String = "",
                            var polylines: String = "",
                            var routeNodes: MutableList<JJEMileageLocationModel> = mutableListOf(),
                            var additionalInputModels:MutableList<JJEAdditionalDataModel> = mutableListOf()) :Parcelable{

    /**
     * Appends without any duplicate check, so adding the same item twice stores it twice.
     */
    fun addAdditionalInputModels(additionalDataModel: JJEAdditionalDataModel){
        this.additionalInputModels.add(additionalDataModel)
    }

    /**
     * The read order must match writeToParcel exactly, or fields shift into the wrong slots. The
     * !! throws if either typed list comes back null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readLong(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.createTypedArrayList(JJEMileageLocationModel.CREATOR)!!,
            parcel.createTypedArrayList(JJEAdditionalDataModel.CREATOR)!!) {
    }

    /**
     * Each list is written element by element through that element's own writeToParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(localId)
        parcel.writeLong(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryIcon)
        parcel.writeInt(sendStatus)
        parcel.writeString(status)
        parcel.writeDouble(rate)
        parcel.writeDouble(distance)
        parcel.writeLong(dateTime)
        parcel.writeString(timezone)
        parcel.writeInt(trackingMode)
        parcel.writeString(startLocationName)
        parcel.writeString(endLocationName)
        parcel.writeLong(transactionId)
        parcel.writeString(travelMode)
        parcel.writeString(travelName)
        parcel.writeString(polylines)
        parcel.writeTypedList(routeNodes)
        parcel.writeTypedList(additionalInputModels)
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEMileageModel> {
        override fun createFromParcel(parcel: Parcel): JJEMileageModel {
            return JJEMileageModel(parcel)
        }

        /**
         * Returns a null-filled array of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int): Array<JJEMileageModel?> {
            return arrayOfNulls(size)
        }
    }
}
