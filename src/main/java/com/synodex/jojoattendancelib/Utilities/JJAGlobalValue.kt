package com.synodex.jojoattendancelib.Utilities

import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

object JJAGlobalValue {
    /**
     * Set while an attendance or overtime photo upload is in flight. It is the libraries' shared
     * lock (JJUGlobalValue), so no other queue starts pushing meanwhile.
     */
    var isLockPushData: Boolean
        get() = JJUGlobalValue.isLockPushData
        set(value) {
            JJUGlobalValue.isLockPushData = value
        }
}
