/*
 * Holds one invoice item's ids, name, price per unit, unit value, details, tax and photo lists and
 * a total, and moves it across Android Parcels. writeToParcel writes the fields in a fixed order,
 * and the Parcel constructor reads them back in exactly that order, so the two must change
 * together.
 */
package com.synodex.jojoinvoicelib.model

import android.os.Parcel
import android.os.Parcelable

import unnamed.readStringWithDefault

data class JJIItemsModel(
    var id: Long =  0,
    var localId: Long = 0,
    var name: String = "",
    var priceUnit: Double = 0.0,
    var unit: Double = 0.0,
    var details: String = "",
    var listTaxes: List<JJITaxesModel> = listOf(),
    var photosList: List<JJIPhotosModel> = listOf(),
    var totalAmountItems: Double = 0.0
): Parcelable{
    /**
     * The reads follow the order of writeToParcel. If a typed list comes back null from the
     * parcel, it becomes an empty list.
     */
    constructor(source: Parcel) : this(
            source.readLong(),
            source.readLong(),
            source.readStringWithDefault(),
            source.readDouble(),
            source.readDouble(),
            source.readStringWithDefault(),
            source.createTypedArrayList(JJITaxesModel.CREATOR) ?: listOf(),
            source.createTypedArrayList(JJIPhotosModel.CREATOR) ?: listOf(),
            source.readDouble()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeLong(id)
        writeLong(localId)
        writeString(name)
        writeDouble(priceUnit)
        writeDouble(unit)
        writeString(details)
        // Each list is rebuilt on read by createTypedArrayList, using the CREATOR of JJITaxesModel
        // or JJIPhotosModel.
        writeTypedList(listTaxes)
        writeTypedList(photosList)
        writeDouble(totalAmountItems)
    }

    override fun describeContents() = 0

    /**
     * The string leaves out localId and totalAmountItems.
     */
    override fun toString(): String {
        return "JJIItemsModel{" +
                "id=" + id +
                ", name='" + name + '\'' +
                ", priceUnit=" + priceUnit +
                ", unit=" + unit +
                ", details='" + details + '\'' +
                ", listTaxes=" + listTaxes +
                ", photosList=" + photosList +
                '}'
    }

    /**
     * A companion object named CREATOR gives Java the static CREATOR field that Android looks up
     * when unparceling.
     */
    companion object CREATOR : Parcelable.Creator<JJIItemsModel> {
        override fun createFromParcel(parcel: Parcel): JJIItemsModel = JJIItemsModel(parcel)
        override fun newArray(size: Int): Array<JJIItemsModel?> = arrayOfNulls(size)
    }
}
