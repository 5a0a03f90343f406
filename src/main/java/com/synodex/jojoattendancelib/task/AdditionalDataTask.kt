/*
 * Loads and saves the additional check-in data, within-check-in groups and check-out data of one
 * attendance record on AsyncTask background threads, using the JJADatabaseAttendanceManager
 * singleton obtained from each listener's context. Each task does its database work in
 * doInBackground and passes the result to its listener in onPostExecute on the main thread, so a
 * callback runs only after the database call has returned. Load gathers all three kinds of data,
 * while the other tasks handle only the within-check-in groups.
 */
package com.synodex.jojoattendancelib.task

import android.os.AsyncTask

import com.synodex.jojoattendancelib.Utilities.JJAHelper
import com.synodex.jojoattendancelib.manager.database.JJADatabaseAttendanceManager
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupInputModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.task.listener.LoadAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.SaveAdditionalDataListener
import com.synodex.jojoattendancelib.task.listener.UpdateAdditionalDataListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel

class AdditionalDataTask {

    class Load(private val attendanceLocalId:Long, private val listener:LoadAdditionalDataListener?) : AsyncTask<Void, Void, Void>() {

        /**
         * These lists are filled in doInBackground and read in onPostExecute, and AsyncTask runs
         * those two in that order, so the listener gets complete lists; with a null listener they
         * are filled but never handed out.
         */
        private val checkInAdditionalData = ArrayList<JJUAdditionalInputModel>()
        private val additionalInputWithInModel = ArrayList<JJAAdditionalDataGroupInputModel>()
        private val checkOutAdditionalData = ArrayList<JJUAdditionalInputModel>()

        override fun doInBackground(vararg params: Void?): Void? {
            //AdditionalData
            val checkInAdditionalModel = JJADatabaseAttendanceManager.getSingleton(listener?.context).getAdditionalDataModels(attendanceLocalId, "type_checkin", 0L, 0)
            JJAHelper.convertAdditionalInputCheckIn(checkInAdditionalData, checkInAdditionalModel)

            //GroupData
            val additionalDataGroupModels = JJADatabaseAttendanceManager.getSingleton(listener?.context).getAdditonalGroupWithin(attendanceLocalId, "group_within_check_in")
            for (additionalDataGroupModel in additionalDataGroupModels) {
                for (additionalDataModel in additionalDataGroupModel.additionalDataModels) {
                    (additionalDataModel as JJAAdditionalDataModel)
                    val additionalDataGroupIterator = additionalDataModel.groupList.iterator()
                    while (additionalDataGroupIterator.hasNext()){
                        val additionalDataGroup = additionalDataGroupIterator.next()
                        // A nested group is dropped only when it has items and its first item has
                        // isDelete set, so empty groups stay; for example, three nested groups
                        // where only the second one's first item is deleted leave two. Removing
                        // through the iterator lets the list shrink while it is being walked.
                        if(additionalDataGroup.additionalDataModels.size > 0 && (additionalDataGroup.additionalDataModels[0] as JJAAdditionalDataModel).isDelete){
                            additionalDataGroupIterator.remove()
                        }
                    }
                }
            }
            // Conversion runs after the filter, so the groups dropped above never reach the input
            // models handed to the listener.
            JJAHelper.convertGroupDataToGroupInput(additionalInputWithInModel, additionalDataGroupModels)

            //CheckOutData
            val checkOutAdditionalModels = JJADatabaseAttendanceManager.getSingleton(listener?.context).getAdditionalDataModels(attendanceLocalId, "type_checkout", 0L, 0)
            JJAHelper.convertAdditionalInputCheckOut(checkOutAdditionalData, checkOutAdditionalModels)

            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)
            listener?.onLoadFinished(checkInAdditionalData, additionalInputWithInModel, checkOutAdditionalData)
        }
    }

    class SaveDataWithin(private val dataGroupModel: JJAAdditionalDataGroupModel, private val attendanceLocalId: Long, private val listener: SaveAdditionalDataListener) : AsyncTask<Void, Void, Int>() {

        override fun doInBackground(vararg params: Void?): Int {
            // The group row is written before its items. If the first item carries nested groups,
            // the items are stored with the first nested group's orderId, otherwise with this
            // group's own orderId; for example, a group with orderId 2 whose first item's first
            // nested group has orderId 5 stores its items under 5.
            JJADatabaseAttendanceManager.getSingleton(listener.context).insertGroup(dataGroupModel, attendanceLocalId, dataGroupModel.id, dataGroupModel.orderId, "group_within_check_in")
            if(dataGroupModel.additionalDataModels.size > 0 && (dataGroupModel.additionalDataModels[0] as JJAAdditionalDataModel).groupList.size > 0){
                JJADatabaseAttendanceManager.getSingleton(listener.context).insertMultipleAdditionalData(dataGroupModel.additionalDataModels, attendanceLocalId, dataGroupModel.id,
                        ((dataGroupModel.additionalDataModels[0] as JJAAdditionalDataModel).groupList[0] as JJAAdditionalDataGroupModel).orderId,
                        false, dataGroupModel.blockOrderId)
            }else{
                JJADatabaseAttendanceManager.getSingleton(listener.context).insertMultipleAdditionalData(dataGroupModel.additionalDataModels, attendanceLocalId, dataGroupModel.id,
                        dataGroupModel.orderId,
                        false, dataGroupModel.blockOrderId)
            }
            // The result is constant and onPostExecute does not use it.
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            listener.onSaveFinished()
        }
    }

    class UpdateDataWithin(private val dataGroupModel: JJAAdditionalDataGroupModel, private val isDelete: Boolean, private val listener: UpdateAdditionalDataListener) : AsyncTask<Void, Void, Int>() {

        override fun doInBackground(vararg params: Void?): Int {
            // The isDelete flag and the group's blockOrderId go in one call, and the listener is
            // told only after that call returns.
            JJADatabaseAttendanceManager.getSingleton(listener.context).updateAdditionalDataGroup(dataGroupModel,isDelete, dataGroupModel.blockOrderId)
            return 0
        }

        override fun onPostExecute(result: Int?) {
            super.onPostExecute(result)
            listener.onUpdateFinished()
        }

    }

    class LoadDataWithin(private val attendanceLocalId: Long, private val listener: LoadAdditionalDataListener) : AsyncTask<Void, Void, List<JJAAdditionalDataGroupInputModel>>() {

        /**
         * Returns only the within-check-in groups and, unlike Load, keeps groups whose first item
         * has isDelete set.
         */
        override fun doInBackground(vararg params: Void?): List<JJAAdditionalDataGroupInputModel> {
            val additionalInputWithInModel = ArrayList<JJAAdditionalDataGroupInputModel>()
            val additionalDataGroupModels = JJADatabaseAttendanceManager.getSingleton(listener.context).getAdditonalGroupWithin(attendanceLocalId, "group_within_check_in")
            JJAHelper.convertGroupDataToGroupInput(additionalInputWithInModel, additionalDataGroupModels)

            return additionalInputWithInModel
        }

        override fun onPostExecute(result: List<JJAAdditionalDataGroupInputModel>?) {
            super.onPostExecute(result)
            // Passes null for the check-in and check-out lists because this task does not read
            // them.
            listener.onLoadFinished(null, result, null)
        }
    }
}
