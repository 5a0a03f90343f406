package com.synodex.jojoexpenselib.support.extension.function

import android.os.Parcel

/**
 * Writes a nullable Long, storing 0 when the value is null.
 */
fun Parcel.writeLongWithNullable(value: Long?) {
    // Null and a real 0 are written the same way, so whoever reads this value back cannot tell
    // them apart.
    writeLong(value ?: 0)
}
