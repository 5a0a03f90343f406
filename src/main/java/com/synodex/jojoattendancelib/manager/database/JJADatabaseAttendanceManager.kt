package com.synodex.jojoattendancelib.manager.database

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.values.JJAAdditionalDataContentValues
import com.synodex.jojoattendancelib.manager.database.values.JJAAdditionalGroupContentValues
import com.synodex.jojoattendancelib.manager.database.values.JJAAttendanceContentValues
import com.synodex.jojoattendancelib.manager.database.values.JJACheckOutContentValues
import com.synodex.jojoattendancelib.manager.database.values.JJAMultiplePickerContentValues
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel
import com.synodex.jojoattendancelib.model.JJAAttendanceModel

import java.util.Calendar

/**
 * Attendances (check-ins) and the additional data stored with them: the check-in and check-out
 * data, the blocks filled during the shift, and an overtime's data (under the overtime's local
 * id). An attendance counts as open until its check-out is stored.
 */
class JJADatabaseAttendanceManager(context: Context?) {

    companion object {
        @Volatile
        private var singleton: JJADatabaseAttendanceManager? = null

        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseAttendanceManager {
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) {
                        singleton = JJADatabaseAttendanceManager(context)
                    }
                }
            }
            return singleton!!
        }

        private const val NOT_CHECKED_OUT = "attendance_local_id NOT IN (SELECT checkout_local_id FROM checkout)"
    }

    private val databaseHelper = JJADatabaseManager.getSingleton(context)
    private val attendanceValues = JJAAttendanceContentValues()
    private val checkOutValues = JJACheckOutContentValues()
    private val additionalValues = JJAAdditionalDataContentValues()
    private val multipleValues = JJAMultiplePickerContentValues()
    private val groupValues = JJAAdditionalGroupContentValues()

    // region attendance

    fun insertAttendance(model: JJAAttendanceModel) {
        attendanceValues.createData(databaseHelper, model)
    }

    /** The stored attendance with its check-out, or null. */
    fun getAttendance(localId: Long): JJAAttendanceModel? {
        return attendanceValues.getData(databaseHelper, "attendance_local_id=?", localId.toString())?.also { attachCheckOut(it) }
    }

    /** Check-ins waiting for the upload service, oldest first. */
    val sendAttendances: List<JJAAttendanceModel>
        get() = attendanceValues.getAllData(databaseHelper, "attendance_send_status=?", "attendance_date ASC", "1")
                .onEach { attachCheckOut(it) }

    /** The open attendance checked in today (since local midnight), or null. */
    val readyToCheckOutAttendance: JJAAttendanceModel?
        get() {
            val today = Calendar.getInstance()
            today.set(Calendar.HOUR_OF_DAY, 0)
            today.set(Calendar.MINUTE, 0)
            today.set(Calendar.SECOND, 0)
            today.set(Calendar.MILLISECOND, 0)
            return attendanceValues.getAllData(databaseHelper, "$NOT_CHECKED_OUT AND attendance_date>=?",
                    "attendance_date DESC", today.timeInMillis.toString()).firstOrNull()
        }

    /** The latest open attendance whatever its day (a shift may pass midnight), or null. */
    val activeAttendance: JJAAttendanceModel?
        get() = attendanceValues.getAllData(databaseHelper, NOT_CHECKED_OUT, "attendance_date DESC").firstOrNull()

    /** Stores the hosted URL of the check-in photo. */
    fun updateAttendance(model: JJAAttendanceModel, imageUrl: String) {
        val values = ContentValues()
        values.put("attendance_image_url", imageUrl)
        attendanceValues.updateColumns(databaseHelper, values, "attendance_local_id=?", model.attendanceLocalId.toString())
    }

    /** The server took the check-in: keep its id (also on a stored check-out) and stop sending it. */
    fun updateAttendanceSent(localId: Long, attendanceId: Long) {
        val values = ContentValues()
        values.put("attendance_id", attendanceId)
        values.put("attendance_send_status", 0)
        attendanceValues.updateColumns(databaseHelper, values, "attendance_local_id=?", localId.toString())

        val checkOut = ContentValues()
        checkOut.put("checkout_id", attendanceId)
        checkOutValues.updateColumns(databaseHelper, checkOut, "checkout_local_id=?", localId.toString())
    }

    /** The server id of a stored attendance; 0 when it is unknown or not sent yet. */
    fun getAttendanceId(localId: Long): Long {
        return attendanceValues.getData(databaseHelper, "attendance_local_id=?", localId.toString())?.attendanceId ?: 0L
    }

    private fun attachCheckOut(model: JJAAttendanceModel) {
        model.attendanceCheckOutModel = checkOutValues.getData(databaseHelper, "checkout_local_id=?", model.attendanceLocalId.toString())
    }

    // endregion

    // region additional data

    /**
     * Stores the rows (with their picked values and filled groups) under the owner's local id and
     * the group they were filled in. isSent: they came from the server, nothing to upload.
     */
    fun insertMultipleAdditionalData(models: List<JJAAdditionalDataModel>, attendanceLocalId: Long, groupId: Long,
                                     groupOrderId: Long, isSent: Boolean, blockOrderId: Long) {
        val database = databaseHelper.writableDatabase
        database.beginTransaction()
        try {
            insertRows(models, attendanceLocalId, 0, groupId, groupOrderId, blockOrderId, if (isSent) 0 else 1)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    private fun insertRows(models: List<JJAAdditionalDataModel>, attendanceLocalId: Long, parentLocalId: Long, groupId: Long,
                           groupOrderId: Long, blockOrderId: Long, sendStatus: Int) {
        for (model in models) {
            model.attendanceLocalId = attendanceLocalId
            additionalValues.setOwner(parentLocalId, groupId, groupOrderId, blockOrderId, sendStatus)
            model.localId = additionalValues.insert(databaseHelper, model)
            multipleValues.setOwner(model.localId, attendanceLocalId)
            for (multiple in model.multipleValue) {
                multipleValues.insert(databaseHelper, multiple)
            }
            for (group in model.groupList) {
                // The rows filled in a group are of the same kind as the group's row.
                group.additionalDataModels.forEach { it.type = model.type }
                insertRows(group.additionalDataModels, attendanceLocalId, model.localId, group.id, group.orderId, blockOrderId, sendStatus)
            }
        }
    }

    /**
     * The top rows of one kind ("type_checkin", "type_checkout", "overtime") stored for the owner
     * in the given group, each with its picked values and filled groups.
     */
    fun getAdditionalDataModels(attendanceLocalId: Long, type: String, groupId: Long, groupOrderId: Int): List<JJAAdditionalDataModel> {
        return readRows("ad_attendance_local_id=? AND ad_data_type=? AND ad_group_id=? AND ad_group_order_id=? AND ad_parent_local_id=0",
                attendanceLocalId.toString(), type, groupId.toString(), groupOrderId.toString())
    }

    /** Rows of check-ins and check-outs waiting for the upload service (blocks and overtimes go apart). */
    val additionalDataSend: List<JJAAdditionalDataModel>
        get() = readRows("ad_send_status=1 AND ad_parent_local_id=0 AND ad_group_id=0 AND ad_data_type IN ('type_checkin','type_checkout')")

    fun insertGroup(groupModel: JJAAdditionalDataGroupModel, attendanceLocalId: Long, groupId: Long, orderId: Long, groupType: String) {
        groupModel.attendanceLocalId = attendanceLocalId
        groupModel.id = groupId
        groupModel.orderId = orderId
        groupValues.setGroupType(groupType, 1)
        groupModel.localId = groupValues.insert(databaseHelper, groupModel)
    }

    /** The blocks of one kind stored for the attendance (deleted ones left out), oldest first. */
    fun getAdditonalGroupWithin(attendanceLocalId: Long, groupType: String): List<JJAAdditionalDataGroupModel> {
        return groupValues.getAllData(databaseHelper, "ag_attendance_local_id=? AND ag_group_type=? AND ag_is_delete=0",
                "ag_local_id ASC", attendanceLocalId.toString(), groupType).onEach { fillGroup(it) }
    }

    /** Blocks of one kind (deleted ones too) waiting for the upload service. */
    fun getSendAdditonalDataGroupModelS(groupType: String): List<JJAAdditionalDataGroupModel> {
        return groupValues.getAllData(databaseHelper, "ag_send_status=1 AND ag_group_type=?", "ag_local_id ASC", groupType)
                .onEach {
                    fillGroup(it)
                    it.attendanceId = getAttendanceId(it.attendanceLocalId)
                }
    }

    /** Marks the block and every row filled in it (deleted or not) to be sent again. */
    fun updateAdditionalDataGroup(groupModel: JJAAdditionalDataGroupModel, isDelete: Boolean, blockOrderId: Long) {
        val group = ContentValues()
        group.put("ag_is_delete", if (isDelete) 1 else 0)
        group.put("ag_send_status", 1)
        groupValues.updateColumns(databaseHelper, group, "ag_attendance_local_id=? AND ag_id=? AND ag_block_order_id=?",
                groupModel.attendanceLocalId.toString(), groupModel.id.toString(), blockOrderId.toString())

        val rows = ContentValues()
        rows.put("ad_is_delete", if (isDelete) 1 else 0)
        rows.put("ad_send_status", 1)
        markRows(readRows("ad_attendance_local_id=? AND ad_group_id=? AND ad_block_order_id=? AND ad_parent_local_id=0 AND ad_data_type='within'",
                groupModel.attendanceLocalId.toString(), groupModel.id.toString(), blockOrderId.toString()), rows)
    }

    private fun markRows(models: List<JJAAdditionalDataModel>, values: ContentValues) {
        for (model in models) {
            additionalValues.updateColumns(databaseHelper, values, "ad_local_id=?", model.localId.toString())
            for (group in model.groupList) {
                markRows(group.additionalDataModels, values)
            }
        }
    }

    /** The upload service replaced a local photo path with its hosted URL. */
    fun updateMultiplePickerAdditionalDataUrl(previousUrl: String, newUrl: String, attendanceLocalId: Long) {
        val values = ContentValues()
        values.put("mp_url", newUrl)
        multipleValues.updateColumns(databaseHelper, values, "mp_url=? AND mp_attendance_local_id=?", previousUrl, attendanceLocalId.toString())
    }

    /** The server took these rows (and the rows filled in their groups). */
    fun updateAdditionalDataSent(models: List<JJAAdditionalDataModel>) {
        val values = ContentValues()
        values.put("ad_send_status", 0)
        for (model in models) {
            additionalValues.updateColumns(databaseHelper, values, "ad_local_id=? OR ad_parent_local_id=?",
                    model.localId.toString(), model.localId.toString())
            for (group in model.groupList) {
                updateAdditionalDataSent(group.additionalDataModels)
            }
        }
    }

    /** The server took the block and its rows. */
    fun updateGroupSent(groupModel: JJAAdditionalDataGroupModel) {
        val values = ContentValues()
        values.put("ag_send_status", 0)
        groupValues.updateColumns(databaseHelper, values, "ag_local_id=?", groupModel.localId.toString())
        updateAdditionalDataSent(groupModel.additionalDataModels)
    }

    private fun fillGroup(group: JJAAdditionalDataGroupModel) {
        group.additionalDataModels = readRows("ad_attendance_local_id=? AND ad_group_id=? AND ad_block_order_id=? AND ad_parent_local_id=0 AND ad_data_type='within'",
                group.attendanceLocalId.toString(), group.id.toString(), group.blockOrderId.toString()).toMutableList()
    }

    private fun readRows(condition: String, vararg selectionArgs: String): List<JJAAdditionalDataModel> {
        val rows = additionalValues.getAllData(databaseHelper, condition, "ad_local_id ASC", *selectionArgs)
        for (row in rows) {
            row.attendanceId = getAttendanceId(row.attendanceLocalId)
            row.multipleValue = multipleValues.getAllData(databaseHelper, "mp_additional_local_id=?", "mp_local_id ASC",
                    row.localId.toString()).toMutableList()
            // A "group" row's filled groups: its child rows grouped by the group they were filled in.
            val children = additionalValues.getAllData(databaseHelper, "ad_parent_local_id=?", "ad_local_id ASC", row.localId.toString())
            if (children.isNotEmpty()) {
                row.groupList = readChildGroups(row).toMutableList()
            }
        }
        return rows
    }

    private fun readChildGroups(parent: JJAAdditionalDataModel): List<JJAAdditionalDataGroupModel> {
        val groups = ArrayList<JJAAdditionalDataGroupModel>()
        val cursor = databaseHelper.readableDatabase.query(true, "additional_data", arrayOf("ad_group_id", "ad_group_order_id", "ad_block_order_id"),
                "ad_parent_local_id=?", arrayOf(parent.localId.toString()), null, null, "ad_group_order_id ASC", null)
        cursor.use {
            while (it.moveToNext()) {
                val group = JJAAdditionalDataGroupModel(id = it.getLong(0), orderId = it.getLong(1), blockOrderId = it.getLong(2),
                        attendanceLocalId = parent.attendanceLocalId)
                group.additionalDataModels = readRows("ad_parent_local_id=? AND ad_group_order_id=?",
                        parent.localId.toString(), group.orderId.toString()).toMutableList()
                groups.add(group)
            }
        }
        return groups
    }

    // endregion
}
