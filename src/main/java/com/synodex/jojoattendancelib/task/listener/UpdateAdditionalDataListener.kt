package com.synodex.jojoattendancelib.task.listener

import android.content.Context

/** Told on the main thread once a block's change (or deletion) is stored. */
interface UpdateAdditionalDataListener {
    val context: Context

    fun onUpdateFinished()
}
