package com.synodex.jojoattendancelib.task.listener

import android.content.Context
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

/**
 * Gets an attendance's stored data on the main thread. A load of the blocks alone passes null for
 * the check-in and check-out lists.
 */
interface LoadAdditionalDataListener {
    val context: Context

    fun onLoadFinished(checkInList: List<JJUAdditionalInputModel>?, withinList: List<JJAAdditionalDataGroupInputModel>?, checkOutList: List<JJUAdditionalInputModel>?)
}
