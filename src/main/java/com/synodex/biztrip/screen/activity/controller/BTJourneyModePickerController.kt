/*
 * Picks a journey mode. loadData turns the BTJourneyModeModel list from the "Data" extra into
 * picker rows, search keeps rows whose name contains the key ignoring case, and a tap returns a
 * new BTJourneyModeModel with result code 401 and closes.
 */
package com.synodex.biztrip.screen.activity.controller

import android.content.Intent

import com.synodex.biztrip.model.BTJourneyModeModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController

class BTJourneyModePickerController(activity: JJUBasePickerActivity<JJUPickerModel>) : JJUPickerController(activity) {

    override fun loadData() {
        if (activity.intent.hasExtra("Data")) {
            val listTransportType = activity.intent.getParcelableArrayListExtra<BTJourneyModeModel>("Data")
            addLeaveTypeData(listTransportType!!)
        }
    }

    override fun getViewedDataList(key: String): List<JJUPickerModel> {
        // An empty key keeps every row. For example, the key "BUS" matches the name "Airport bus"
        // because both sides are lowercased.
        return dataList.filterTo(mutableListOf<JJUPickerModel>()) { key == "" || (key != "" && it.name!!.lowercase().contains(key.lowercase())) }
    }

    override fun onSelectModel(model: JJUPickerModel) {
        val result = BTJourneyModeModel()
        result.name = model.name
        // helperId carries the source id through the picker, so the returned model has the
        // original id.
        result.id = model.helperId

        val intent = Intent()
        intent.putExtra("Data", result)
        activity.setResult(401, intent)
        activity.finish()
    }

    private fun addLeaveTypeData(listTransportType: List<BTJourneyModeModel>) {
        // Both lists are cleared first and then filled with the same row objects, so the picker
        // opens unfiltered and repeated loads don't duplicate rows.
        viewedDataList.clear()
        dataList.clear()
        for (model in listTransportType) {
            val pickerModel = JJUPickerModel()
            val name = model.name
            if (name != null){
                pickerModel.name = name
            }
            pickerModel.helperId = model.id
            viewedDataList.add(pickerModel)
            dataList.add(pickerModel)
        }
    }
}
