package com.synodex.jojoattendancelib.task.listener

import android.content.Context

/** Told on the main thread once a block is stored. */
interface SaveAdditionalDataListener {
    val context: Context

    fun onSaveFinished()
}
