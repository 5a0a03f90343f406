/*
 * Writes an attendance's server data to the database on a background thread, then, back on the
 * main thread, asks the controller to read it again. Check-in rows go first. Each block follows as
 * a group row, then its data rows, then a sent mark. Check-out rows come last.
 */
package com.synodex.jojoattendancelib.screen.activity.controller

import android.os.AsyncTask

import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

/**
 * Stores the check-in data, the blocks and the check-out data an attendance has on the server (as
 * already sent) for the listener's attendance, then has the detail read them back from the database.
 */
internal class SaveAdditionalDataTask(
    private val listener: JJAEmployeeAdditionalDataListener,
    private val listCheckIn: List<JJAAdditionalDataModel>,
    private val listWithin: List<JJAAdditionalDataGroupModel>,
    private val listCheckOut: List<JJAAdditionalDataModel>
) : AsyncTask<Void, Void, Void>() {

    /**
     * The listener's controller supplies the attendance, the context and the reload.
     */
    private val controller = listener.controller

    override fun doInBackground(vararg params: Void?): Void? {
        // Read when the task runs, so it comes from the model the controller holds at that moment.
        val attendanceLocalId = controller.model.attendanceLocalId
        val manager = JJADatabaseAttendanceManager.getSingleton(controller.context)
        manager.insertMultipleAdditionalData(listCheckIn, attendanceLocalId, 0, 0, true, 0)
        for (group in listWithin) {
            manager.insertGroup(group, attendanceLocalId, group.id, group.orderId, "group_within_check_in")
            // The block's server id, order and block order tie each data row to its group.
            manager.insertMultipleAdditionalData(group.additionalDataModels, attendanceLocalId, group.id, group.orderId, true, group.blockOrderId)
            manager.updateGroupSent(group)
        }
        manager.insertMultipleAdditionalData(listCheckOut, attendanceLocalId, 0, 0, true, 0)
        return null
    }

    override fun onPostExecute(result: Void?) {
        super.onPostExecute(result)
        // A screen that is closing is not reloaded.
        if (!controller.activity.isFinishing) {
            controller.loadLocalData()
        }
    }
}
