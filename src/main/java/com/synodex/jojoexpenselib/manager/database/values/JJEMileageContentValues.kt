/*
 * Converts a JJEMileageModel to a row of the mileage table and back. values copies eighteen model
 * properties into a ContentValues keyed by column name. cursorData reads the same eighteen names
 * from sourceCursor into a new model, so a saved row reloads field for field. The mapper keeps no
 * state of its own between calls; every value comes from the model or the cursor.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEMileageModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEMileageContentValues : JJUBaseContentValues<JJEMileageModel>() {

    override fun getAllColumnName(): Array<String> = JJEConstantDatabase.ALL_COLUMN_MILEAGE

    override fun values(model: JJEMileageModel): ContentValues {
        val contentValues = ContentValues()

        contentValues.put("id", model.id)
        contentValues.put("local_id", model.localId)
        contentValues.put("category_id", model.categoryId)
        contentValues.put("category_name", model.categoryName)
        contentValues.put("category_icon", model.categoryIcon)
        contentValues.put("send_status", model.sendStatus)
        contentValues.put("status", model.status)
        contentValues.put("rate", model.rate)
        contentValues.put("distance", model.distance)
        contentValues.put("date_time", model.dateTime)
        // The column is named time_zone while the property is timezone, and both values and
        // cursorData pair them explicitly.
        contentValues.put("time_zone", model.timezone)
        contentValues.put("tracking_mode", model.trackingMode)
        contentValues.put("start_location_name", model.startLocationName)
        contentValues.put("end_location_name", model.endLocationName)
        // The transaction link is taken from the model itself rather than from setup data on the
        // mapper, so it is saved with the rest of the trip.
        contentValues.put("transaction_id", model.transactionId)
        contentValues.put("travel_mode", model.travelMode)
        contentValues.put("travel_name", model.travelName)
        contentValues.put("polylines", model.polylines)

        return contentValues
    }

    override fun cursorData(): JJEMileageModel {
        val mileageModel = JJEMileageModel()

        // Each read uses the same key string as the matching put in values, so a key changed on
        // only one side stops that field from surviving a save and reload.
        mileageModel.id = sourceCursor.cursorLong("id")
        mileageModel.localId = sourceCursor.cursorLong("local_id")
        mileageModel.categoryId = sourceCursor.cursorLong("category_id")
        mileageModel.categoryName = sourceCursor.cursorString("category_name")
        mileageModel.categoryIcon = sourceCursor.cursorString("category_icon")
        // send_status and tracking_mode are read as Int, rate and distance as Double, and
        // date_time as Long. The model properties have to stay compatible with these getters for
        // the assignments to compile.
        mileageModel.sendStatus = sourceCursor.cursorInt("send_status")
        mileageModel.status = sourceCursor.cursorString("status")
        mileageModel.rate = sourceCursor.cursorDouble("rate")
        mileageModel.distance = sourceCursor.cursorDouble("distance")
        mileageModel.dateTime = sourceCursor.cursorLong("date_time")
        mileageModel.timezone = sourceCursor.cursorString("time_zone")
        mileageModel.trackingMode = sourceCursor.cursorInt("tracking_mode")
        mileageModel.startLocationName = sourceCursor.cursorString("start_location_name")
        mileageModel.endLocationName = sourceCursor.cursorString("end_location_name")
        mileageModel.transactionId = sourceCursor.cursorLong("transaction_id")
        mileageModel.travelMode = sourceCursor.cursorString("travel_mode")
        mileageModel.travelName = sourceCursor.cursorString("travel_name")
        mileageModel.polylines = sourceCursor.cursorString("polylines")

        return mileageModel
    }

    override fun getTableName(): String = "mileage"

}
