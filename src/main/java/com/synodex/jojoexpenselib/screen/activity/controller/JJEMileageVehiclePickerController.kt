/*
 * Serves a vehicle picker. Its list comes from the static vehicle holder, and a search keeps the
 * vehicles whose name contains the key regardless of case. A selection goes back to the caller
 * under "Data" with result 106. The holder is cleared when the screen is destroyed, so it must be
 * filled again before the picker is next opened.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoexpenselib.model.JJEMileageVehicleModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJEMileageVehiclePickerDataHolder
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJEMileageVehiclePickerController(activity: JJUBasePickerActivity<JJEMileageVehicleModel>) :
    JJUBasePickerController<JJEMileageVehicleModel>(activity) {


    override fun loadData() {
        dataList.clear()
        dataList.addAll(JJEMileageVehiclePickerDataHolder.vehicleModels)
        viewedDataList.addAll(dataList)
    }

    override fun getViewedDataList(key: String): List<JJEMileageVehicleModel> {
        val viewedDataList = ArrayList<JJEMileageVehicleModel>()

        for (i in dataList.indices) {
            val model = dataList[i]

            // An empty key keeps every vehicle. Otherwise "van" matches "Delivery Van", and a
            // vehicle with a null name throws here.
            if (key == "") {
                viewedDataList.add(model)
            } else if (model.name!!.lowercase().contains(key.lowercase())){
                viewedDataList.add(model)
            }
        }
        return viewedDataList
    }

    override fun onDestroy() {
        super.onDestroy()
        JJEMileageVehiclePickerDataHolder.clear()
    }

    fun onSelectCategory(model: JJEMileageVehicleModel) {
        val intent = Intent()
        intent.putExtra("Data", model as Parcelable)
        activity.setResult(106, intent)
        activity.finish()
    }
}
