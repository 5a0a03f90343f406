/*
 * Maps JJUNotificationModel to and from the "notification" table. values writes eight named
 * columns and cursorData reads the same eight back into a new model.
 */
package com.synodex.jojoutilitieslib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues
import com.synodex.jojoutilitieslib.model.JJUNotificationModel
import com.synodex.jojoutilitieslib.utilities.JJUConstantDatabase

class JJUNotificationValues : JJUBaseContentValues<JJUNotificationModel>(){

    override fun getTableName(): String = "notification"

    override fun getAllColumnName(): Array<String> = JJUConstantDatabase.ALL_COLUMN_NOTIFICATION

    override fun values(model: JJUNotificationModel): ContentValues {
        val cv = ContentValues()
        cv.put("id", model.id)
        cv.put("data_id", model.dataId)
        cv.put("date", model.date)
        // isRead is a Boolean and is passed as it is; cursorData turns the stored column back into
        // a Boolean by testing it against 1.
        cv.put("is_read", model.isRead)
        cv.put("type", model.type)
        cv.put("message", model.message)
        cv.put("reference_id", model.referenceId)
        cv.put("type_name", model.typeName)
        return cv
    }

    override fun cursorData(): JJUNotificationModel {
        val model = JJUNotificationModel()
        model.id = sourceCursor.cursorLong("id")
        model.type = sourceCursor.cursorString("type")
        model.message = sourceCursor.cursorString("message")
        model.dataId = sourceCursor.cursorLong("data_id")
        // Only a stored 1 gives true; 0 or any other value gives false.
        model.isRead = sourceCursor.cursorInt("is_read") == 1
        model.date = sourceCursor.cursorLong("date")
        model.referenceId = sourceCursor.cursorString("reference_id")
        model.typeName = sourceCursor.cursorString("type_name")
        return model
    }
}
