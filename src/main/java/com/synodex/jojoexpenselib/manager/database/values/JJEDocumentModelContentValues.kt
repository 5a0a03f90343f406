/*
 * Stores a cash advance's attached documents in the document table and reads them back as
 * JJUAttachDocumentModel. Each model field maps to a column named without its document prefix, for
 * example documentPath to path. The owning cash advance ids come from setUpExtraData rather than
 * the model, so they must be set before values is called; otherwise both link columns get 0.
 * cursorData reads back only the document fields and leaves ca_id and ca_local_id out of the
 * model.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel

class JJEDocumentModelContentValues : JJUBaseContentValues<JJUAttachDocumentModel>(){

    private var cashAdvanceId = 0L
    private var cashAdvanceLocalId = 0L

    fun setUpExtraData(cashAdvanceId: Long, cashAdvanceLocalId: Long){
        this.cashAdvanceId = cashAdvanceId
        this.cashAdvanceLocalId = cashAdvanceLocalId
    }

    override fun values(jjeDocumentModel: JJUAttachDocumentModel): ContentValues {
        val values = ContentValues()

        with(values){
            put("id",                      jjeDocumentModel.documentId)
            put("ca_id",                   cashAdvanceId)
            put("local_id",                jjeDocumentModel.documentLocalId)
            put("ca_local_id",             cashAdvanceLocalId)
            put("path",                    jjeDocumentModel.documentPath)
            put("name",                    jjeDocumentModel.documentName)
            // The date is stored as a long, with the time zone string in its own column, and
            // cursorData reads both back unchanged.
            put("date_long",               jjeDocumentModel.documentDateLong)
            put("time_zone",               jjeDocumentModel.documentTimeZone)
        }

        return values
    }

    public override fun getTableName(): String {
        return  "document"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_DOCUMENT_CASH_ADVANCE
    }

    override fun cursorData(): JJUAttachDocumentModel {
        val model = JJUAttachDocumentModel()

        with(model){
            documentId          = sourceCursor.cursorLong("id")
            documentLocalId     = sourceCursor.cursorLong("local_id")
            documentPath        = sourceCursor.cursorString("path")
            documentName        = sourceCursor.cursorString("name")
            documentDateLong    = sourceCursor.cursorLong("date_long")
            documentTimeZone    = sourceCursor.cursorString("time_zone")
        }

        return model
    }
}
