package com.synodex.jojoutilitieslib.screen.select

import android.os.Parcelable

/**
 * An item of a select screen: the name shown under its icon (an image URL, "" for none). Parcelable,
 * because the items travel in the launch intent and the chosen one in the result.
 */
interface JJUSelectModel : Parcelable {
    fun icon(): String

    fun name(): String
}
