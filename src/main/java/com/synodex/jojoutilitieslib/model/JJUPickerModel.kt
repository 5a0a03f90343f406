package com.synodex.jojoutilitieslib.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * One choice of a picker: the text shown (name), a key the caller reads back (code, value or
 * helperId, whichever it set), an optional detail (a photo path or URL for photo inputs),
 * description and amount, and child choices for a tree picker.
 */
open class JJUPickerModel() : Parcelable {

    @SerializedName("name")
    var name: String = ""

    @SerializedName("id")
    var code: String = ""

    var value: Long = 0

    var helperId: Long = 0

    @SerializedName("url")
    var detail: String = ""

    var description: String = ""

    @SerializedName("amount")
    var amountValue: Double = 0.0

    @SerializedName("available_childs")
    var availableChildList: MutableList<JJUPickerModel> = mutableListOf()

    /**
     * The end of the picked path: a tree picker answers with the picked node's ancestors, each
     * holding the next one as its (last) child, so this walks down to the leaf.
     */
    val lastChild: JJUPickerModel
        get() = availableChildList.lastOrNull()?.lastChild ?: this

    constructor(name: String) : this() {
        this.name = name
    }

    /** Reads what writeToParcel wrote; subclasses read their own fields after this. */
    constructor(parcel: Parcel) : this() {
        name = parcel.readString() ?: ""
        code = parcel.readString() ?: ""
        value = parcel.readLong()
        helperId = parcel.readLong()
        detail = parcel.readString() ?: ""
        description = parcel.readString() ?: ""
        amountValue = parcel.readDouble()
        availableChildList = parcel.createTypedArrayList(CREATOR) ?: mutableListOf()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(code)
        dest.writeLong(value)
        dest.writeLong(helperId)
        dest.writeString(detail)
        dest.writeString(description)
        dest.writeDouble(amountValue)
        dest.writeTypedList(availableChildList)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<JJUPickerModel> {
        override fun createFromParcel(parcel: Parcel): JJUPickerModel = JJUPickerModel(parcel)

        override fun newArray(size: Int): Array<JJUPickerModel?> = arrayOfNulls(size)
    }
}
