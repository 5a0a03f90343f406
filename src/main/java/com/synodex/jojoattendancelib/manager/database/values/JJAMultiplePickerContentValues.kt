/*
 * Maps one picked value to a multiple_picker row. The additional data row and its owner come from
 * setOwner and are kept for every later insert until the next call, so setOwner is set to the
 * parent row's local id before that row's values are written.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJAMultiplePickerAdditionalDataModel

/** A picked value of one additional data row (setOwner names the row and its owner). */
class JJAMultiplePickerContentValues : JJABaseContentValues<JJAMultiplePickerAdditionalDataModel>() {

    private var additionalLocalId: Long = 0
    private var attendanceLocalId: Long = 0

    fun setOwner(additionalLocalId: Long, attendanceLocalId: Long) {
        this.additionalLocalId = additionalLocalId
        this.attendanceLocalId = attendanceLocalId
    }

    override fun getTableName(): String = "multiple_picker"

    /**
     * Only code, name and url are read; a query can still filter on mp_additional_local_id, since
     * the WHERE clause is not limited to these columns.
     */
    override fun getAllColumnName(): Array<String> = arrayOf("mp_code", "mp_name", "mp_url")

    override fun values(model: JJAMultiplePickerAdditionalDataModel): ContentValues {
        val values = ContentValues()
        values.put("mp_additional_local_id", additionalLocalId)
        values.put("mp_attendance_local_id", attendanceLocalId)
        values.put("mp_code", model.code)
        values.put("mp_name", model.name)
        values.put("mp_url", model.valueUrl)
        return values
    }

    override fun cursorData(): JJAMultiplePickerAdditionalDataModel {
        return JJAMultiplePickerAdditionalDataModel(sourceCursor.cursorString("mp_code"),
                sourceCursor.cursorString("mp_name"), sourceCursor.cursorString("mp_url"))
    }
}
