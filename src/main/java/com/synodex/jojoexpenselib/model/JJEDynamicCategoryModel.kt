/*
 * Holds one category entry that can link to a child of the same type, and moves it between three
 * forms. generateDynamicCategoryViewModel and copyDynamicCategoryViewDataToModel copy the flat
 * fields to and from a JJEDynamicContainerViewModel. writeToParcel, the Parcel constructor and
 * CREATOR flatten the entry into an Android Parcel and rebuild it. The Parcel reader and writer
 * share one fixed field order, so they must change together.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel

import unnamed.readStringWithDefault

data class JJEDynamicCategoryModel (
    var id                  : Long = 0,
    var idCategory          : Long = 0,
    var title               : String = "",
    var placeHolder         : String = "",
    var layer               : Int = 0,
    var type                : String = "Reimbursement",
    var value               : String = "",
    var icon                : String = "",
    var iconPlaceHolder     : String = "",
    var isDisable           : Boolean = false,
    var isHaveChild         : Boolean = false,
    var childDynamicCategory: JJEDynamicCategoryModel? = null
): Parcelable {
    /**
     * Reads the fields in exactly the order writeToParcel writes them, and a mismatch would shift
     * every later value. The child is read with this class's loader and rebuilt through the same
     * constructor, so a chain of children comes back whole.
     */
    constructor(parcel: Parcel): this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readInt(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readStringWithDefault(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readParcelable(JJEDynamicCategoryModel::class.java.classLoader)
    )

    /**
     * Builds a new view model from the flat fields only, so isHaveChild and childDynamicCategory
     * are not carried over.
     */
    fun generateDynamicCategoryViewModel(): JJEDynamicContainerViewModel{
        val result = JJEDynamicContainerViewModel()
        result.id = this.id
        result.idCategory = this.idCategory
        result.title = this.title
        result.placeHolder = this.placeHolder
        result.layer = this.layer
        result.type = this.type
        result.value = this.value
        result.icon = this.icon
        result.iconPlaceHolder = this.iconPlaceHolder
        result.isDisable = this.isDisable
        return result
    }

    /**
     * Ignores the receiver's own values and returns a fresh model, so the result keeps the
     * defaults isHaveChild = false and childDynamicCategory = null.
     */
    fun copyDynamicCategoryViewDataToModel(viewModel: JJEDynamicContainerViewModel): JJEDynamicCategoryModel{
        val result = JJEDynamicCategoryModel()
        result.id = viewModel.id
        result.idCategory = viewModel.idCategory
        result.title = viewModel.title
        result.placeHolder = viewModel.placeHolder
        result.layer = viewModel.layer
        result.type = viewModel.type
        result.value = viewModel.value
        result.icon = viewModel.icon
        result.iconPlaceHolder = viewModel.iconPlaceHolder
        result.isDisable = viewModel.isDisable
        return result
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(idCategory)
        parcel.writeString(title)
        parcel.writeString(placeHolder)
        parcel.writeInt(layer)
        parcel.writeString(type)
        parcel.writeString(value)
        parcel.writeString(icon)
        parcel.writeString(iconPlaceHolder)
        // Booleans are written as one byte, 1 or 0, and the constructor reads any nonzero byte as
        // true.
        parcel.writeByte(if (isDisable) 1 else 0)
        parcel.writeByte(if (isHaveChild) 1 else 0)
        // A null child is written as null and read back as null, which ends the nested chain.
        parcel.writeParcelable(childDynamicCategory, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEDynamicCategoryModel> {
        override fun createFromParcel(parcel: Parcel): JJEDynamicCategoryModel {
            return JJEDynamicCategoryModel(parcel)
        }

        /**
         * The array slots start as null for the Parcelable framework to fill.
         */
        override fun newArray(size: Int): Array<JJEDynamicCategoryModel?> {
            return arrayOfNulls(size)
        }
    }
}
