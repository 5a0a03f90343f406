/*
 * Holds one fixed library-wide string constant.
 */
package com.synodex.jojoinvoicelib.utilities

object JJIGlobalValue {
    const val uniqueId = "unknown"
}
