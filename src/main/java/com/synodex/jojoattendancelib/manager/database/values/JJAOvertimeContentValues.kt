/*
 * Maps an overtime request to its overtime row and back, writing and reading all fifteen columns,
 * so a row read by getAllData gives back what was stored. JJADatabaseOvertimeManager inserts
 * through it and reads rows whose send status is 1, in local id order. After upload it changes
 * only overtime_id and overtime_send_status, through updateColumns.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJAOvertimeModel

/** The overtime row; its additional data is in additional_data under the overtime's local id. */
class JJAOvertimeContentValues : JJABaseContentValues<JJAOvertimeModel>() {

    override fun getTableName(): String = "overtime"

    override fun getAllColumnName(): Array<String> = arrayOf("overtime_local_id", "overtime_id", "overtime_type_id",
            "overtime_type_name", "overtime_attendance_id", "overtime_start_date", "overtime_end_date", "overtime_start_time",
            "overtime_end_time", "overtime_duration", "overtime_description", "overtime_status", "overtime_approval_notes",
            "overtime_user_name", "overtime_send_status")

    override fun values(model: JJAOvertimeModel): ContentValues {
        val values = ContentValues()
        // The model supplies the key; additional_data rows of type "overtime" carry this same
        // local id in ad_attendance_local_id, so it must not change once they are written.
        values.put("overtime_local_id", model.localId)
        // Replaced by the server's id in updateOvertimeSent.
        values.put("overtime_id", model.id)
        values.put("overtime_type_id", model.typeId)
        values.put("overtime_type_name", model.typeName)
        values.put("overtime_attendance_id", model.attendanceId)
        // Dates and times are TEXT and are stored in whatever format the model holds; duration is
        // stored as given, not derived from them.
        values.put("overtime_start_date", model.startDate)
        values.put("overtime_end_date", model.endDate)
        values.put("overtime_start_time", model.startTime)
        values.put("overtime_end_time", model.endTime)
        values.put("overtime_duration", model.duration)
        values.put("overtime_description", model.description)
        values.put("overtime_status", model.status)
        values.put("overtime_approval_notes", model.approvalNotes)
        values.put("overtime_user_name", model.userName)
        // 1 makes the row part of sendOvertime, and updateOvertimeSent sets it to 0.
        values.put("overtime_send_status", model.sendStatus)
        return values
    }

    override fun cursorData(): JJAOvertimeModel {
        val model = JJAOvertimeModel()
        model.localId = sourceCursor.cursorLong("overtime_local_id")
        model.id = sourceCursor.cursorLong("overtime_id")
        model.typeId = sourceCursor.cursorLong("overtime_type_id")
        model.typeName = sourceCursor.cursorString("overtime_type_name")
        model.attendanceId = sourceCursor.cursorLong("overtime_attendance_id")
        model.startDate = sourceCursor.cursorString("overtime_start_date")
        model.endDate = sourceCursor.cursorString("overtime_end_date")
        model.startTime = sourceCursor.cursorString("overtime_start_time")
        model.endTime = sourceCursor.cursorString("overtime_end_time")
        model.duration = sourceCursor.cursorLong("overtime_duration")
        model.description = sourceCursor.cursorString("overtime_description")
        model.status = sourceCursor.cursorString("overtime_status")
        model.approvalNotes = sourceCursor.cursorString("overtime_approval_notes")
        model.userName = sourceCursor.cursorString("overtime_user_name")
        model.sendStatus = sourceCursor.cursorInt("overtime_send_status")
        return model
    }
}
