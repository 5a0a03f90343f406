/*
 * Saves the user shown with comments in the comment_user table and reads it back into a
 * JJEUserModel. The row's id column holds the user's companyId, and cursorData restores that
 * column into companyId, so the two methods must stay in step.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoexpenselib.model.JJEUserModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJECommentUserContentValues: JJUBaseContentValues<JJEUserModel>() {

    override fun getAllColumnName(): Array<String> = JJEConstantDatabase.ALL_COLUMN_COMMENT_USER

    override fun values(model: JJEUserModel): ContentValues {
        val values = ContentValues()

        // Rows are keyed by companyId, which is stored in the id column.
        values.put("id", model.companyId)
        values.put("email", model.email)
        values.put("name", model.name)
        values.put("photo_url", model.photoUrl)

        return values
    }

    override fun cursorData(): JJEUserModel {
        val model = JJEUserModel()

        with(model){
            companyId = sourceCursor.cursorLong("id")
            email = sourceCursor.cursorString("email")
            name = sourceCursor.cursorString("name")
            photoUrl = sourceCursor.cursorString("photo_url")
        }

        return model
    }

    override fun getTableName(): String = "comment_user"
}
