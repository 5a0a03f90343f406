/*
 * Maps tag models to rows tied to a category, and back from the current row of sourceCursor. The
 * category id is held on the instance by setCategoryId and written into every row built
 * afterwards. cursorData() does not read it back. The amounts are stored and restored as doubles,
 * exactly as given.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context

import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPPickerTagContentValues(context: Context): JJUBaseDatabase<JJPTagModel>(JJPDatabaseManager.getSingleton(context)) {

    /**
     * This is 0 until setCategoryId runs, and keeps its last value across later values() calls.
     */
    private var categoryId: Long = 0

    override fun values(tagModel: JJPTagModel): ContentValues {
        val values = ContentValues()
        values.put("id", tagModel.id)
        values.put("category_id", categoryId)
        values.put("name", tagModel.name)
        // relation_id comes from the model and is a separate column from category_id, which comes
        // from this instance. cursorData() restores only relation_id.
        values.put("relation_id", tagModel.relationId)
        values.put("budget", tagModel.budget)
        values.put("remaining", tagModel.remaining)
        values.put("used", tagModel.used)

        return values
    }

    override fun cursorData(): JJPTagModel {
        val data = JJPTagModel()
        data.id = sourceCursor.cursorLong("id")
        data.name = sourceCursor.cursorString("name")
        data.relationId = sourceCursor.cursorLong("relation_id")
        data.budget = sourceCursor.cursorDouble("budget")
        data.remaining = sourceCursor.cursorDouble("remaining")
        data.used = sourceCursor.cursorDouble("used")

        return data
    }

    fun setCategoryId(categoryId: Long){
        this.categoryId = categoryId
    }
}
