/*
 * Maps tag models to and from database rows through the shared base class, which is built on the
 * singleton database manager. values turns one model, plus the three parent keys held by this
 * instance, into ContentValues. cursorData rebuilds a model from the current row of sourceCursor.
 * setPrimaryId must be called before values for the parent keys to be written; otherwise they go
 * out as 0.
 */
package com.synodex.jojoprocurelib.manager.database.values

import android.content.ContentValues
import android.content.Context
import com.synodex.jojoprocurelib.manager.database.JJPDatabaseManager
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoutilitieslib.manager.database.JJUBaseDatabase

class JJPTagContentValues(context: Context): JJUBaseDatabase<JJPTagModel>(JJPDatabaseManager.getSingleton(context)) {

    /**
     * The parent keys stay on the instance, so one setPrimaryId call applies to every later values
     * call until the next one.
     */
    private var categoryId: Long = 0
    private var purchaseRequestId: Long = 0
    private var purchaseRequestLocalId: Long = 0

    override fun values(tagModel: JJPTagModel): ContentValues {
        val values = ContentValues()
        values.put("id", tagModel.id)
        values.put("category_id", categoryId)
        values.put("purchase_request_id", purchaseRequestId)
        values.put("purchase_request_local_id", purchaseRequestLocalId)
        values.put("name", tagModel.name)
        values.put("relation_id", tagModel.relationId)
        values.put("budget", tagModel.budget)
        values.put("remaining", tagModel.remaining)
        values.put("used", tagModel.used)

        return values
    }

    /**
     * Reads back only the tag's own columns; the three parent key columns are not copied into the
     * model.
     */
    override fun cursorData(): JJPTagModel {

        val tagModel = JJPTagModel()
        tagModel.id = sourceCursor.cursorLong("id")
        tagModel.name = sourceCursor.cursorString("name")
        tagModel.relationId = sourceCursor.cursorLong("relation_id")
        tagModel.budget = sourceCursor.cursorDouble("budget")
        tagModel.remaining = sourceCursor.cursorDouble("remaining")
        tagModel.used = sourceCursor.cursorDouble("used")

        return tagModel
    }

    fun setPrimaryId(categoryId: Long, purchaseRequestId: Long, purchaseRequestLocalId: Long) {
        this.categoryId = categoryId
        this.purchaseRequestId = purchaseRequestId
        this.purchaseRequestLocalId = purchaseRequestLocalId
    }

}
