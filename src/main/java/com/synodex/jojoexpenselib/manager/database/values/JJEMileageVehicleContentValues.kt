/*
 * Converts a JJEMileageVehicleModel to a mileage_vehicle row and back, adding a category id that
 * the mapper holds rather than the model. Callers assign categoryId before calling values.
 * cursorData reads only id, name, type and rate, so the category column is written but never
 * copied into the returned model.
 */
package com.synodex.jojoexpenselib.manager.database.values

import android.content.ContentValues

import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.utilities.JJEConstantDatabase
import com.synodex.jojoutilitieslib.manager.database.JJUBaseContentValues

class JJEMileageVehicleContentValues : JJUBaseContentValues<JJEMileageVehicleModel>(){

    /**
     * Defaults to 0 and is written unchanged into every row until it is reassigned, so one value
     * covers all vehicles saved in a batch.
     */
    var categoryId : Long = 0

    override fun getAllColumnName(): Array<String> = JJEConstantDatabase.ALL_COLUMN_MILEAGE_VEHICLE

    override fun values(vehicleModel: JJEMileageVehicleModel): ContentValues {
        var values : ContentValues = ContentValues()
        values.put("id",vehicleModel.id)
        values.put("name",vehicleModel.name)
        values.put("type",vehicleModel.type)
        values.put("rate",vehicleModel.rate)
        values.put("category_id",categoryId)

        return values
    }

    override fun cursorData(): JJEMileageVehicleModel {
        var vehicleModel = JJEMileageVehicleModel()

        vehicleModel.id = sourceCursor.cursorLong("id")
        vehicleModel.name = sourceCursor.cursorString("name")
        vehicleModel.type = sourceCursor.cursorString("type")
        vehicleModel.rate = sourceCursor.cursorDouble("rate")

        return vehicleModel
    }

    override fun getTableName(): String = "mileage_vehicle"
}
