package com.synodex.jojoattendancelib.manager.database

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.values.JJAOvertimeContentValues
import com.synodex.jojoattendancelib.model.JJAOvertimeModel

/**
 * Overtime requests kept until the upload service has sent them; their additional data is stored
 * by JJADatabaseAttendanceManager under the overtime's local id with type "overtime".
 */
class JJADatabaseOvertimeManager(private val context: Context?) {

    companion object {
        @Volatile
        private var singleton: JJADatabaseOvertimeManager? = null

        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseOvertimeManager {
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) {
                        singleton = JJADatabaseOvertimeManager(context)
                    }
                }
            }
            return singleton!!
        }
    }

    private val databaseHelper = JJADatabaseManager.getSingleton(context)
    private val overtimeValues = JJAOvertimeContentValues()

    fun insertOvertime(model: JJAOvertimeModel) {
        overtimeValues.createData(databaseHelper, model)
    }

    /** Overtimes waiting for the upload service, with their additional data. */
    val sendOvertime: List<JJAOvertimeModel>
        get() = overtimeValues.getAllData(databaseHelper, "overtime_send_status=?", "overtime_local_id ASC", "1").onEach {
            it.listAdditionalDataModel = JJADatabaseAttendanceManager.getSingleton(context)
                    .getAdditionalDataModels(it.localId, "overtime", 0L, 0).toMutableList()
        }

    /** The server took the overtime: keep its id and stop sending it and its data. */
    fun updateOvertimeSent(model: JJAOvertimeModel, id: Long) {
        val values = ContentValues()
        values.put("overtime_id", id)
        values.put("overtime_send_status", 0)
        overtimeValues.updateColumns(databaseHelper, values, "overtime_local_id=?", model.localId.toString())
        JJADatabaseAttendanceManager.getSingleton(context).updateAdditionalDataSent(model.listAdditionalDataModel)
    }
}
