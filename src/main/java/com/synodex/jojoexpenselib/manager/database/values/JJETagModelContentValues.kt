/*
 * Maps a tag model from the utilities library onto the local tag table. values() writes four
 * columns, and cursorData reads the same four back under the same names, so a tag survives a round
 * trip unchanged.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUTagModel

class JJETagModelContentValues : JJUBaseContentValues<JJUTagModel>() {
    public override fun getTableName(): String {
        return "tag"
    }

    override fun getAllColumnName(): Array<String> {
        return JJEConstantDatabase.ALL_COLUMN_TABLE_TAG
    }

    override fun values(jjuTagModel: JJUTagModel): ContentValues {
        val contentValues = ContentValues()
        // Unlike the other mappers in this package, no ids are set from outside here; every column
        // comes from the model itself.
        contentValues.put("id", jjuTagModel.tagId)
        contentValues.put("expense_id", jjuTagModel.tagExpenseId)
        contentValues.put("pre_approval_id", jjuTagModel.tagPreApprovalId)
        contentValues.put("name", jjuTagModel.tagName)
        return contentValues
    }

    override fun cursorData(): JJUTagModel {
        val tagModel = JJUTagModel()
        tagModel.tagId = sourceCursor.cursorLong("id")
        tagModel.tagExpenseId = sourceCursor.cursorLong("expense_id")
        tagModel.tagPreApprovalId = sourceCursor.cursorLong("pre_approval_id")
        tagModel.tagName = sourceCursor.cursorString("name")
        return tagModel
    }

}
