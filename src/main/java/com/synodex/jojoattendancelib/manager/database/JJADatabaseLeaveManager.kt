package com.synodex.jojoattendancelib.manager.database

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoattendancelib.manager.database.values.JJALeaveContentValues
import com.synodex.jojoattendancelib.manager.database.values.JJALeaveDocContentValues
import com.synodex.jojoattendancelib.model.JJALeaveDocModel
import com.synodex.jojoattendancelib.model.JJALeaveModel

/**
 * Leave changes (with their documents) kept until the upload service has sent them.
 */
class JJADatabaseLeaveManager(context: Context?) {

    companion object {
        @Volatile
        private var singleton: JJADatabaseLeaveManager? = null

        @JvmStatic
        fun getSingleton(context: Context?): JJADatabaseLeaveManager {
            if (singleton == null) {
                synchronized(this) {
                    if (singleton == null) {
                        singleton = JJADatabaseLeaveManager(context)
                    }
                }
            }
            return singleton!!
        }
    }

    private val databaseHelper = JJADatabaseManager.getSingleton(context)
    private val leaveValues = JJALeaveContentValues()
    private val docValues = JJALeaveDocContentValues()

    /** Stores the leave and its documents (replacing a stored copy) to be sent. */
    fun insertLeave(model: JJALeaveModel) {
        val database = databaseHelper.writableDatabase
        database.beginTransaction()
        try {
            leaveValues.createData(databaseHelper, model)
            docValues.delete(databaseHelper, "doc_leave_local_id=?", model.localId.toString())
            docValues.setLeaveId(model.id, model.localId)
            for (doc in model.listLeaveDoc) {
                doc.localId = docValues.insert(databaseHelper, doc)
            }
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /** Leaves waiting for the upload service, with their documents. */
    val listLeaveSent: List<JJALeaveModel>
        get() = leaveValues.getAllData(databaseHelper, "leave_send_status=?", "leave_local_id ASC", "1").onEach { attachDocs(it) }

    /** Stores the document's hosted URL and gives back the leave as now stored. */
    fun updateImageUrl(model: JJALeaveModel, leaveDoc: JJALeaveDocModel): JJALeaveModel {
        val values = ContentValues()
        values.put("doc_url", leaveDoc.leaveDocUrl)
        docValues.updateColumns(databaseHelper, values, "doc_local_id=?", leaveDoc.localId.toString())
        val stored = leaveValues.getData(databaseHelper, "leave_local_id=?", model.localId.toString()) ?: return model
        attachDocs(stored)
        return stored
    }

    /** Drops a document of the leave by its path (its file is gone). */
    fun deleteLeaveDoc(id: Long, localId: Long, leaveDocUrl: String) {
        docValues.delete(databaseHelper, "doc_leave_id=? AND doc_leave_local_id=? AND doc_url=?", id.toString(), localId.toString(), leaveDocUrl)
    }

    /** The server took the leave: keep its id and stop sending it. */
    fun updateLeaveSent(localId: Long, id: Long) {
        val values = ContentValues()
        values.put("leave_id", id)
        values.put("leave_send_status", 0)
        leaveValues.updateColumns(databaseHelper, values, "leave_local_id=?", localId.toString())
    }

    private fun attachDocs(model: JJALeaveModel) {
        model.listLeaveDoc = docValues.getAllData(databaseHelper, "doc_leave_local_id=?", "doc_local_id ASC", model.localId.toString()).toMutableList()
    }
}
