/*
 * Appends a midnight time of day to the end of any string.
 */
package com.synodex.biztrip.support.extension

fun String.addZeroTime(): String {
    return this.plus(" 00:00:00")
}
