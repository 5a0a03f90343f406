/*
 * Maps an attendance model to its attendance row and back, column for column, so a row read by
 * getAllData yields the same nine values that were written.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJAAttendanceModel

class JJAAttendanceContentValues : JJABaseContentValues<JJAAttendanceModel>() {

    override fun getTableName(): String = "attendance"

    override fun getAllColumnName(): Array<String> = arrayOf("attendance_local_id", "attendance_id", "attendance_date",
            "attendance_image_url", "attendance_notes", "attendance_timezone", "attendance_send_status",
            "attendance_error_code", "attendance_status")

    override fun values(model: JJAAttendanceModel): ContentValues {
        val values = ContentValues()
        // The local id comes from the model rather than from the table, so the caller chooses the
        // key, and the additional data rows refer to it through ad_attendance_local_id.
        values.put("attendance_local_id", model.attendanceLocalId)
        values.put("attendance_id", model.attendanceId)
        values.put("attendance_date", model.attendanceDateLong)
        values.put("attendance_image_url", model.attendanceImageUrl)
        values.put("attendance_notes", model.notes)
        values.put("attendance_timezone", model.timezone)
        // Rows holding 1 wait for the upload service; errorCode and status are kept beside it and
        // read back unchanged.
        values.put("attendance_send_status", model.attendanceSendStatus)
        values.put("attendance_error_code", model.errorCode)
        values.put("attendance_status", model.status)
        return values
    }

    /**
     * Each call reads the row that getAllData in the base class has just moved sourceCursor to.
     */
    override fun cursorData(): JJAAttendanceModel {
        val model = JJAAttendanceModel()
        model.attendanceLocalId = sourceCursor.cursorLong("attendance_local_id")
        model.attendanceId = sourceCursor.cursorLong("attendance_id")
        model.attendanceDateLong = sourceCursor.cursorLong("attendance_date")
        model.attendanceImageUrl = sourceCursor.cursorString("attendance_image_url")
        model.notes = sourceCursor.cursorString("attendance_notes")
        model.timezone = sourceCursor.cursorString("attendance_timezone")
        model.attendanceSendStatus = sourceCursor.cursorInt("attendance_send_status")
        model.errorCode = sourceCursor.cursorInt("attendance_error_code")
        model.status = sourceCursor.cursorString("attendance_status")
        return model
    }
}
