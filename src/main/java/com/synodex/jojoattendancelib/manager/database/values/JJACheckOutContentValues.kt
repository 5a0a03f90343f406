/*
 * Maps a check-out model to its checkout row and back, with the same six columns in both
 * directions.
 */
package com.synodex.jojoattendancelib.manager.database.values

import android.content.ContentValues
import com.synodex.jojoattendancelib.model.JJACheckOutModel

class JJACheckOutContentValues : JJABaseContentValues<JJACheckOutModel>() {

    override fun getTableName(): String = "checkout"

    override fun getAllColumnName(): Array<String> = arrayOf("checkout_local_id", "checkout_id", "checkout_date",
            "checkout_image_url", "checkout_notes", "checkout_send_status")

    override fun values(model: JJACheckOutModel): ContentValues {
        val values = ContentValues()
        // The model's localId is written as the key itself, so it must already hold the
        // attendance's local id before insert.
        values.put("checkout_local_id", model.localId)
        values.put("checkout_id", model.id)
        // The offline creation time, a Long, goes to checkout_date and comes back into
        // offlineCreatedDate.
        values.put("checkout_date", model.offlineCreatedDate)
        values.put("checkout_image_url", model.imageUrl)
        values.put("checkout_notes", model.notes)
        // 1 leaves the check-out for the upload service.
        values.put("checkout_send_status", model.sendStatus)
        return values
    }

    override fun cursorData(): JJACheckOutModel {
        val model = JJACheckOutModel()
        model.localId = sourceCursor.cursorLong("checkout_local_id")
        model.id = sourceCursor.cursorLong("checkout_id")
        model.offlineCreatedDate = sourceCursor.cursorLong("checkout_date")
        model.imageUrl = sourceCursor.cursorString("checkout_image_url")
        model.notes = sourceCursor.cursorString("checkout_notes")
        model.sendStatus = sourceCursor.cursorInt("checkout_send_status")
        return model
    }
}
