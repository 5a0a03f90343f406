package com.synodex.jojoattendancelib.manager.database

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.values.JJACheckOutContentValues
import com.synodex.jojoattendancelib.model.JJACheckOutModel

/**
 * Check-outs, one per attendance (keyed by the attendance's local id), kept until the upload
 * service has sent them.
 */
class JJADatabaseCheckOutManager(context: Context?) {

    companion object {
        @Volatile
        private var singleton: JJADatabaseCheckOutManager? = null

        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseCheckOutManager {
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) {
                        singleton = JJADatabaseCheckOutManager(context)
                    }
                }
            }
            return singleton!!
        }
    }

    private val databaseHelper = JJADatabaseManager.getSingleton(context)
    private val checkOutValues = JJACheckOutContentValues()

    fun insertCheckOut(model: JJACheckOutModel) {
        checkOutValues.createData(databaseHelper, model)
    }

    /** Check-outs waiting for the upload service, latest first. */
    val sendCheckoutsDesc: List<JJACheckOutModel>
        get() = checkOutValues.getAllData(databaseHelper, "checkout_send_status=?", "checkout_date DESC", "1")

    fun updateCheckOutImageUrl(model: JJACheckOutModel, imageUrl: String) {
        val values = ContentValues()
        values.put("checkout_image_url", imageUrl)
        checkOutValues.updateColumns(databaseHelper, values, "checkout_local_id=?", model.localId.toString())
    }

    /** The server took the check-out: keep the attendance's server id and stop sending it. */
    fun updateStatusSendToOK(model: JJACheckOutModel, id: Long, localId: Long) {
        val values = ContentValues()
        values.put("checkout_id", id)
        values.put("checkout_send_status", 0)
        checkOutValues.updateColumns(databaseHelper, values, "checkout_local_id=?", localId.toString())
        model.sendStatus = 0
    }
}
