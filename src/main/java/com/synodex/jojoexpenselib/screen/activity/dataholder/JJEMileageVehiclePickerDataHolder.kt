/*
 * Keeps one process-wide list of mileage vehicles in a singleton until clear replaces it with an
 * empty list.
 */
package com.synodex.jojoexpenselib.screen.activity.dataholder

import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel

@Deprecated("user bundle rather than this class")
object JJEMileageVehiclePickerDataHolder {
    var vehicleModels: List<JJEMileageVehicleModel> = listOf()
    
    fun clear() {vehicleModels = listOf()}
}
