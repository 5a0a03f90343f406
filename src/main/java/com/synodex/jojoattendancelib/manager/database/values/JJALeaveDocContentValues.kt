/*
 * Maps a leave document to a leave_doc row. The leave ids are not in the model but in the state
 * set by setLeaveId. Every later insert reuses that state until setLeaveId is called again, so it
 * must be set to the right leave before its documents are written.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJALeaveDocModel

/** A leave document; setLeaveId names the leave that the next inserted rows belong to. */
class JJALeaveDocContentValues : JJABaseContentValues<JJALeaveDocModel>() {

    private var leaveId: Long = 0
    private var leaveLocalId: Long = 0

    fun setLeaveId(leaveId: Long, leaveLocalId: Long) {
        this.leaveId = leaveId
        this.leaveLocalId = leaveLocalId
    }

    override fun getTableName(): String = "leave_doc"

    override fun getAllColumnName(): Array<String> = arrayOf("doc_local_id", "doc_id", "doc_leave_id", "doc_leave_local_id", "doc_name", "doc_url")

    /** A new document (localId 0) gets its key from the table. */
    override fun values(model: JJALeaveDocModel): ContentValues {
        val values = ContentValues()
        if (model.localId != 0L) {
            values.put("doc_local_id", model.localId)
        }
        values.put("doc_id", model.id)
        values.put("doc_leave_id", leaveId)
        values.put("doc_leave_local_id", leaveLocalId)
        values.put("doc_name", model.name)
        values.put("doc_url", model.leaveDocUrl)
        return values
    }

    /**
     * Only the document's own fields come back; doc_leave_id and doc_leave_local_id are in the
     * projection but not copied into the model, so selecting a leave's documents has to filter on
     * those columns.
     */
    override fun cursorData(): JJALeaveDocModel {
        val model = JJALeaveDocModel()
        model.localId = sourceCursor.cursorLong("doc_local_id")
        model.id = sourceCursor.cursorLong("doc_id")
        model.name = sourceCursor.cursorString("doc_name")
        model.leaveDocUrl = sourceCursor.cursorString("doc_url")
        return model
    }
}
