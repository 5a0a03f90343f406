/*
 * Stores JJECommentModel objects in the comment table and reads them back. Each row also carries a
 * transaction id, a type, a company id and an email that come from fields set by setUpExtraData,
 * not from the model. That call must come before values, and the same values are stamped on every
 * later row until it is called again. cursorData reads those four columns back into a new
 * JJEThreadCommentModel and JJEUserModel attached to the comment.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoexpenselib.model.JJECommentModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.JJEUserModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJECommentContentValues: JJUBaseContentValues<JJECommentModel>() {

    /**
     * values writes these defaults of 0 and the empty string when setUpExtraData was never called.
     */
    private var transactionId = 0L
    private var type = ""
    private var companyId = 0L
    private var email = ""

    override fun getAllColumnName(): Array<String> = JJEConstantDatabase.ALL_COLUMN_COMMENT

    fun setUpExtraData(transactionId: Long,type: String,companyId: Long, email: String){
        this.transactionId = transactionId
        this.type = type
        this.companyId = companyId
        this.email = email
    }

    override fun values(model: JJECommentModel): ContentValues {
        val values = ContentValues()

        values.put("id", model.id)
        values.put("local_id", model.localId)
        values.put("comment", model.comment)
        // is_read and comment_send_status are stored as the model's int values unchanged, and
        // cursorData reads them back with cursorInt.
        values.put("is_read", model.isRead)
        values.put("datetime", model.dateTime)
        values.put("comment_send_status", model.sendStatus)

        values.put("transaction_id", transactionId)
        values.put("type", type)
        values.put("company_id", companyId)
        values.put("email", email)

        return values
    }

    override fun cursorData(): JJECommentModel {
        val model = JJECommentModel()

        with(model){
            id = sourceCursor.cursorString("id")
            localId = sourceCursor.cursorLong("local_id")
            comment = sourceCursor.cursorString("comment")
            isRead = sourceCursor.cursorInt("is_read")
            dateTime = sourceCursor.cursorLong("datetime")
            sendStatus = sourceCursor.cursorInt("comment_send_status")

            // The thread and user are rebuilt from the extra columns, so a comment read back
            // carries the context it was saved under.
            threadCommentModel = JJEThreadCommentModel().apply {
                transactionId = sourceCursor.cursorLong("transaction_id")
                type = sourceCursor.cursorString("type")
            }

            userModel = JJEUserModel().apply {
                companyId = sourceCursor.cursorLong("company_id")
                email = sourceCursor.cursorString("email")
            }
        }

        return model
    }

    override fun getTableName(): String = "comment"
}
