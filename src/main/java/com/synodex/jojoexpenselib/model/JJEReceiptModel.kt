/*
 * Holds one receipt image's ids, name and URLs, and moves it through Android Parcels. The init
 * block fills the medium and large URLs from the small one, and a secondary constructor body,
 * which runs after init, may overwrite them. Parcelling writes seven fields of its own and then
 * defers to the parent class. The Parcel constructor reads those seven back in the same order,
 * then reads three more values.
 */
package com.synodex.jojoexpenselib.model

import android.os.Parcel
import android.os.Parcelable
import com.synodex.jojoexpenselib.support.extension.function.writeLongWithNullable
import com.synodex.jojoutilitieslib.model.JJUImageModel

data class JJEReceiptModel @JvmOverloads constructor(
    var id: Long? = 0,
    var trxId: Long? = 0,
    var trxLocalId: Long? = 0,
    var localId: Long? = 0,
    var name: String? = "",
    var receiptUrl: String = "",
    var receiptUrlSmall: String = ""
) : JJUImageModel(), Parcelable {
    /**
     * this() runs init while receiptUrlSmall is still empty, so this body must set all four URLs
     * itself; for example, a receiptUrl of "r" leaves every URL field equal to "r".
     */
    constructor(localId: Long?, receiptUrl: String) : this() {
        this.localId = localId
        this.receiptUrl = receiptUrl
        this.receiptUrlSmall = receiptUrl
        this.receiptUrlMedium = receiptUrl
        this.receiptUrlLarge = receiptUrl
    }

    /**
     * Runs after the primary constructor assigns its properties and before any secondary
     * constructor body; for example, receiptUrlSmall = "s" gives a medium URL of "s" and a large
     * URL of "s".
     */
    init {
        receiptUrlMedium = receiptUrlSmall
        receiptUrlLarge = receiptUrlSmall
    }

    /**
     * The read order must match writeToParcel: four ids, name, receiptUrl and receiptUrlSmall,
     * then the medium URL, large URL and delete flag, which are expected right after them.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
        receiptUrlMedium = parcel.readString()
        receiptUrlLarge = parcel.readString()
        // Any non-zero byte reads as true.
        isDelete = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLongWithNullable(id)
        parcel.writeLongWithNullable(trxId)
        parcel.writeLongWithNullable(trxLocalId)
        parcel.writeLongWithNullable(localId)
        parcel.writeString(name)
        parcel.writeString(receiptUrl)
        parcel.writeString(receiptUrlSmall)
        super.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<JJEReceiptModel> {
        override fun createFromParcel(parcel: Parcel): JJEReceiptModel {
            return JJEReceiptModel(parcel)
        }

        override fun newArray(size: Int): Array<JJEReceiptModel?> {
            return arrayOfNulls(size)
        }
    }
}
