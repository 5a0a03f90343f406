/*
 * Converts a JJEMileageLocationModel to a mileage_location row and back. values writes nine
 * columns and cursorData reads the same nine from sourceCursor, so every field round-trips. Each
 * row stores the mileage_id and mileage_local_id held by the model, together with an order id, a
 * timestamp with time zone, coordinates and a send status.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEMileageLocationModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEMileageLocationContentValues : JJUBaseContentValues<JJEMileageLocationModel>() {

    override fun getAllColumnName(): Array<String> = JJEConstantDatabase.ALL_COLUMN_MILEAGE_LOCATION

    override fun values(model: JJEMileageLocationModel): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("id", model.id)
        contentValues.put("order_id", model.orderId)
        contentValues.put("mileage_id", model.mileageId)
        contentValues.put("mileage_local_id", model.mileageLocalId)
        contentValues.put("date_time", model.dateTime)
        contentValues.put("time_zone", model.timeZone)
        // ContentValues is keyed by name, so the order of these puts does not matter. Swapping the
        // two key strings, however, would swap longitude and latitude when the row is reloaded.
        contentValues.put("longitude", model.longitude)
        contentValues.put("latitude", model.latitude)
        contentValues.put("send_status", model.sendStatus)

        return contentValues
    }

    override fun cursorData(): JJEMileageLocationModel {
        val mileageModel = JJEMileageLocationModel()

        mileageModel.id = sourceCursor.cursorLong("id")
        mileageModel.orderId = sourceCursor.cursorLong("order_id")
        mileageModel.mileageId = sourceCursor.cursorLong("mileage_id")
        mileageModel.mileageLocalId = sourceCursor.cursorLong("mileage_local_id")
        mileageModel.dateTime = sourceCursor.cursorLong("date_time")
        // time_zone maps to a property spelled timeZone here, while the mileage mapper uses one
        // spelled timezone.
        mileageModel.timeZone = sourceCursor.cursorString("time_zone")
        mileageModel.longitude = sourceCursor.cursorDouble("longitude")
        mileageModel.latitude = sourceCursor.cursorDouble("latitude")
        mileageModel.sendStatus = sourceCursor.cursorInt("send_status")

        return mileageModel
    }

    override fun getTableName(): String = "mileage_location"

}
