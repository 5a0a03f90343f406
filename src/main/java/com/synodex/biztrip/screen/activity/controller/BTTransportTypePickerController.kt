/*
 * Lets a picker screen show the transport types passed in through the intent's "Data" extra,
 * narrow them by name, and send the chosen one back as a "Data" extra with result code 401 before
 * closing.
 */
package com.synodex.biztrip.screen.activity.controller

import android.content.Intent
import android.os.Parcelable

import com.synodex.jojoutilitieslib.model.JJUPickerModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUPickerController

class BTTransportTypePickerController(activity: JJUBasePickerActivity<JJUPickerModel>): JJUPickerController(activity) {

    override fun loadData() {
        if (activity.intent.hasExtra("Data"))
            addLeaveTypeData(activity.intent.getParcelableArrayListExtra("Data"))
    }

    override fun onSelectModel(model: JJUPickerModel) {
        val intent = Intent()
        intent.putExtra("Data", model as Parcelable)
        activity.setResult(401, intent)
        activity.finish()
    }

    override fun getViewedDataList(key: String): List<JJUPickerModel> =
        mutableListOf<JJUPickerModel>().also { list ->
            dataList.filter {
                // An empty key keeps every item. Otherwise the match is a case-insensitive
                // substring test, so "bus" matches "City Bus".
                key == "" || it.name.lowercase().contains(key.lowercase())
            }.forEach {
                list.add(it)
            }
        }

    private fun addLeaveTypeData(listTransportType: List<JJUPickerModel>) {
        // Both lists are cleared first, so a repeated load replaces the entries instead of
        // appending to them.
        viewedDataList.clear()
        dataList.clear()
        viewedDataList.addAll(listTransportType)
        dataList.addAll(listTransportType)
    }
}
