/*
 * Maps one additional data model to an additional_data row and back. The model carries the input
 * and its value. The parent group row, group, block and send status come from the owner state set
 * by setOwner, and that state stays for every later insert until the next call, so it must be set
 * before each owner's rows are inserted. The key is left to AUTOINCREMENT, and insert returns it;
 * that returned id is the parent a child row needs. Picked values and groups are not stored in
 * this row.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJAAdditionalDataModel

/**
 * One additional data row. setOwner names where the next inserted rows belong: the parent "group"
 * row (0 for none), the group and block they were filled in, and whether they are already on the
 * server (send status 0) or wait for the upload service (1).
 */
class JJAAdditionalDataContentValues : JJABaseContentValues<JJAAdditionalDataModel>() {

    /**
     * 0 writes the row with no parent group row; the five owner fields keep these defaults until
     * setOwner is first called.
     */
    private var parentLocalId: Long = 0
    private var groupId: Long = 0
    private var groupOrderId: Long = 0
    private var blockOrderId: Long = 0
    private var sendStatus: Int = 1

    fun setOwner(parentLocalId: Long, groupId: Long, groupOrderId: Long, blockOrderId: Long, sendStatus: Int) {
        this.parentLocalId = parentLocalId
        this.groupId = groupId
        this.groupOrderId = groupOrderId
        this.blockOrderId = blockOrderId
        this.sendStatus = sendStatus
    }

    override fun getTableName(): String = "additional_data"

    /**
     * Only these columns are read back. The owner columns and ad_send_status are written but not
     * restored, so a model read from the table carries no group, block or parent.
     */
    override fun getAllColumnName(): Array<String> = arrayOf("ad_local_id", "ad_id", "ad_attendance_local_id", "ad_input_id",
            "ad_order_id", "ad_name", "ad_placeholder", "ad_keyboard_type", "ad_value", "ad_value_id", "ad_is_mandatory",
            "ad_data_type", "ad_is_delete")

    override fun values(model: JJAAdditionalDataModel): ContentValues {
        val values = ContentValues()
        // No ad_local_id is put, so the table assigns the key.
        values.put("ad_id", model.id)
        values.put("ad_attendance_local_id", model.attendanceLocalId)
        values.put("ad_parent_local_id", parentLocalId)
        values.put("ad_group_id", groupId)
        values.put("ad_group_order_id", groupOrderId)
        values.put("ad_block_order_id", blockOrderId)
        values.put("ad_input_id", model.inputId)
        values.put("ad_order_id", model.orderId)
        values.put("ad_name", model.titleName)
        values.put("ad_placeholder", model.placeholderName)
        values.put("ad_keyboard_type", model.keyboardType)
        values.put("ad_value", model.value)
        values.put("ad_value_id", model.valueId)
        // Booleans are stored as 1 or 0, and cursorData turns only 1 back into true.
        values.put("ad_is_mandatory", if (model.isMandatory) 1 else 0)
        values.put("ad_data_type", model.type)
        values.put("ad_is_delete", if (model.isDelete) 1 else 0)
        values.put("ad_send_status", sendStatus)
        return values
    }

    override fun cursorData(): JJAAdditionalDataModel {
        val model = JJAAdditionalDataModel()
        model.localId = sourceCursor.cursorLong("ad_local_id")
        model.id = sourceCursor.cursorLong("ad_id")
        model.attendanceLocalId = sourceCursor.cursorLong("ad_attendance_local_id")
        model.inputId = sourceCursor.cursorLong("ad_input_id")
        model.orderId = sourceCursor.cursorLong("ad_order_id")
        model.titleName = sourceCursor.cursorString("ad_name")
        model.placeholderName = sourceCursor.cursorString("ad_placeholder")
        model.keyboardType = sourceCursor.cursorString("ad_keyboard_type")
        model.value = sourceCursor.cursorString("ad_value")
        model.valueId = sourceCursor.cursorLong("ad_value_id")
        model.isMandatory = sourceCursor.cursorInt("ad_is_mandatory") == 1
        model.type = sourceCursor.cursorString("ad_data_type")
        model.isDelete = sourceCursor.cursorInt("ad_is_delete") == 1
        return model
    }
}
