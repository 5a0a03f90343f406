/*
 * Holds one item record (quantity, unit, description, selection flag, nested pricing, category,
 * vendor and store models, and attached files) so it can be passed between Android components as a
 * Parcel. writeToParcel writes the fields in a fixed sequence, the Parcel constructor reads them
 * back in that same sequence, and CREATOR sends unparceling to that constructor.
 */
package com.synodex.jojoprocurelib.model.JJPVendorConnectModelPackage

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPFileModel
import com.synodex.jojoprocurelib.model.JJPVendorModel

data class JJPItemVCModel(
    var id: Long = 0L,
    var name: String = "",
    var quantity: Double = 0.0,
    var unitName: String = "",
    var description: String = "",
    var isSelected: Boolean = false,
    var pricingModel: JJPPricingVCModel = JJPPricingVCModel(),
    var categoryModel: JJPCategoryModel = JJPCategoryModel(),
    var vendorModel: JJPVendorModel = JJPVendorModel(),
    var storeModel: JJPStoreVCModel = JJPStoreVCModel(),
    var fileModelList: MutableList<JJPFileModel> = ArrayList()

) : Parcelable {
    /**
     * Each read must match writeToParcel's order and type; moving one field on either side shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(JJPPricingVCModel::class.java.classLoader),
        parcel.readParcelable(JJPCategoryModel::class.java.classLoader),
        parcel.readParcelable(JJPVendorModel::class.java.classLoader),
        parcel.readParcelable(JJPStoreVCModel::class.java.classLoader),
        parcel.createTypedArrayList(JJPFileModel.CREATOR)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeString(name)
        parcel.writeDouble(quantity)
        parcel.writeString(unitName)
        parcel.writeString(description)
        // The flag is stored as a byte, 1 or 0, and read back as true for any nonzero byte.
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeParcelable(pricingModel, flags)
        parcel.writeParcelable(categoryModel, flags)
        parcel.writeParcelable(vendorModel, flags)
        parcel.writeParcelable(storeModel, flags)
        // Written as a count followed by each element, so reading it back needs
        // JJPFileModel.CREATOR.
        parcel.writeTypedList(fileModelList)
    }

    override fun describeContents(): Int {
        // Zero declares no special contents such as file descriptors.
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJPItemVCModel> {
        override fun createFromParcel(parcel: Parcel): JJPItemVCModel {
            return JJPItemVCModel(parcel)
        }

        override fun newArray(size: Int): Array<JJPItemVCModel?> {
            return arrayOfNulls(size)
        }
    }
}
