/*
 * Holds process-wide mutable values; uniqueId reads "unknown" until something assigns it.
 */
package com.synodex.welverix.utilities

object GlobalValue {
    var uniqueId: String = "unknown"

    var isLockPushData = false
}
