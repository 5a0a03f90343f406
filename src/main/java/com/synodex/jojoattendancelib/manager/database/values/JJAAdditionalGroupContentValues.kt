/*
 * Maps a filled block of inputs to an additional_group row and back. The kind and send status are
 * not in the model but in the state set by setGroupType, which applies to every insert until it is
 * called again. The key is left to AUTOINCREMENT, so insert returns the new block's local id.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJAAdditionalDataGroupModel

/** A block of inputs filled during a shift; setGroupType names its kind and send status. */
class JJAAdditionalGroupContentValues : JJABaseContentValues<JJAAdditionalDataGroupModel>() {

    /**
     * An empty type is written if setGroupType was never called.
     */
    private var groupType: String = ""
    private var sendStatus: Int = 1

    fun setGroupType(groupType: String, sendStatus: Int) {
        this.groupType = groupType
        this.sendStatus = sendStatus
    }

    override fun getTableName(): String = "additional_group"

    /**
     * ag_group_type and ag_send_status are written but not read back, and cursorData fills neither
     * attendanceId nor the block's inputs, which live in additional_data.
     */
    override fun getAllColumnName(): Array<String> = arrayOf("ag_local_id", "ag_id", "ag_attendance_local_id", "ag_order_id",
            "ag_block_order_id", "ag_is_delete")

    override fun values(model: JJAAdditionalDataGroupModel): ContentValues {
        val values = ContentValues()
        values.put("ag_id", model.id)
        values.put("ag_attendance_local_id", model.attendanceLocalId)
        values.put("ag_order_id", model.orderId)
        values.put("ag_block_order_id", model.blockOrderId)
        values.put("ag_group_type", groupType)
        values.put("ag_is_delete", if (model.isDelete) 1 else 0)
        values.put("ag_send_status", sendStatus)
        return values
    }

    override fun cursorData(): JJAAdditionalDataGroupModel {
        val model = JJAAdditionalDataGroupModel()
        model.localId = sourceCursor.cursorLong("ag_local_id")
        model.id = sourceCursor.cursorLong("ag_id")
        model.attendanceLocalId = sourceCursor.cursorLong("ag_attendance_local_id")
        model.orderId = sourceCursor.cursorLong("ag_order_id")
        model.blockOrderId = sourceCursor.cursorLong("ag_block_order_id")
        model.isDelete = sourceCursor.cursorInt("ag_is_delete") == 1
        return model
    }
}
