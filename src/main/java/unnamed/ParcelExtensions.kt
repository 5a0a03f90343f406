package unnamed

import android.os.Parcel
import android.os.Parcelable

/** Reads a string written with writeString; a null written there comes back as "". */
fun Parcel.readStringWithDefault(): String = readString() ?: ""

/** Reads a list written with writeTypedList; a null list comes back as an empty one. */
fun <T> Parcel.readArrayListOrEmpty(creator: Parcelable.Creator<T>): ArrayList<T> =
    createTypedArrayList(creator) ?: arrayListOf()
