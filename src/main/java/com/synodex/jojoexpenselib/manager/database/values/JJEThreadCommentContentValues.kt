/*
 * Maps a thread comment model to the thread_comment table and back, using four columns: the
 * transaction id, a string type, an integer role and the staff id. Unlike the receipt, tax and
 * cash advance mappers, it needs no extra setup call before values().
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEThreadCommentContentValues : JJUBaseContentValues<JJEThreadCommentModel>() {
    override fun getTableName(): String {
        return "thread_comment"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_THREAD_COMMENT
    }

    override fun values(model: JJEThreadCommentModel): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("transaction_id", model.transactionId)
        contentValues.put("type", model.type)
        // The model property roles is stored under the column name comment_role and read back as
        // an Int.
        contentValues.put("comment_role", model.roles)
        contentValues.put("staff_id", model.staffId)
        return contentValues
    }

    override fun cursorData(): JJEThreadCommentModel {
        val threadComment = JJEThreadCommentModel()
        threadComment.transactionId = sourceCursor.cursorLong("transaction_id")
        threadComment.type = sourceCursor.cursorString("type")
        threadComment.roles = sourceCursor.cursorInt("comment_role")
        threadComment.staffId = sourceCursor.cursorLong("staff_id")
        return threadComment
    }
}
