/*
 * Extends the library picker model with an integer id and an isTami flag, and keeps it Parcelable.
 * The parent class writes and reads its own fields first, then this class appends its two fields.
 * Both the parcel constructor and writeToParcel must call super before handling the extra fields,
 * or the values land out of step.
 */
package com.synodex.biztrip.model

import android.os.Parcel
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUPickerModel

class BTPickerModel : JJUPickerModel, Parcelable {
    var pickerId: Int = 0
    var isTami: Boolean = false

    constructor() : super() {
        this.pickerId = 0
        this.isTami = false
    }

    constructor(parcel: Parcel) : super(parcel) {
        pickerId = parcel.readInt()
        // The boolean travels as one byte, written as 1 for true and 0 for false; any nonzero byte
        // reads back as true.
        isTami = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(pickerId)
        dest.writeByte(if (isTami) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BTPickerModel> {
        override fun createFromParcel(parcel: Parcel): BTPickerModel {
            return BTPickerModel(parcel)
        }

        override fun newArray(size: Int): Array<BTPickerModel?> {
            return arrayOfNulls(size)
        }
    }

}
