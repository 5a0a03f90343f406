/*
 * String values of transaction statuses, matched case-insensitively by the status helpers when
 * choosing labels and colors.
 */
package com.synodex.jojoformlib.utilities

import com.synodex.jojoutilitieslib.utilities.JJUConstant

object JJFConstant : JJUConstant(){
    const val STATUS_PROSES = "process"
    const val STATUS_DRAFT = "ready"
    const val STATUS_DISETUJUI = "approved"
    const val STATUS_DITOLAK = "rejected"
}
