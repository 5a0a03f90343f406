/*
 * Maps a leave request to its leave row and back; all twelve columns are written and read, so
 * getAllData returns the fields as stored. Documents go through JJALeaveDocContentValues, which
 * tags them with this row's server and local ids.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJALeaveModel

/** The leave row; its documents are in leave_doc. */
class JJALeaveContentValues : JJABaseContentValues<JJALeaveModel>() {

    override fun getTableName(): String = "leave"

    override fun getAllColumnName(): Array<String> = arrayOf("leave_local_id", "leave_id", "leave_type_id", "leave_type_name",
            "leave_start_date", "leave_end_date", "leave_total_days", "leave_notes", "leave_status", "leave_approval_notes",
            "leave_user_name", "leave_send_status")

    override fun values(model: JJALeaveModel): ContentValues {
        val values = ContentValues()
        // The key comes from the model's localId, so a caller inserting a new leave supplies it,
        // and JJALeaveDocContentValues.setLeaveId must be given the same value for the leave's
        // documents to point at it.
        values.put("leave_local_id", model.localId)
        values.put("leave_id", model.id)
        values.put("leave_type_id", model.typeId)
        values.put("leave_type_name", model.typeName)
        // Start and end dates are TEXT and pass through unchanged; totalDays is stored as given,
        // not computed from them.
        values.put("leave_start_date", model.startDate)
        values.put("leave_end_date", model.endDate)
        values.put("leave_total_days", model.totalDays)
        values.put("leave_notes", model.notes)
        values.put("leave_status", model.status)
        values.put("leave_approval_notes", model.approvalNotes)
        values.put("leave_user_name", model.userName)
        // Send status 1 marks the leave as waiting for the upload service.
        values.put("leave_send_status", model.sendStatus)
        return values
    }

    override fun cursorData(): JJALeaveModel {
        val model = JJALeaveModel()
        model.localId = sourceCursor.cursorLong("leave_local_id")
        model.id = sourceCursor.cursorLong("leave_id")
        model.typeId = sourceCursor.cursorLong("leave_type_id")
        model.typeName = sourceCursor.cursorString("leave_type_name")
        model.startDate = sourceCursor.cursorString("leave_start_date")
        model.endDate = sourceCursor.cursorString("leave_end_date")
        model.totalDays = sourceCursor.cursorInt("leave_total_days")
        model.notes = sourceCursor.cursorString("leave_notes")
        model.status = sourceCursor.cursorString("leave_status")
        model.approvalNotes = sourceCursor.cursorString("leave_approval_notes")
        model.userName = sourceCursor.cursorString("leave_user_name")
        model.sendStatus = sourceCursor.cursorInt("leave_send_status")
        return model
    }
}
