/*
 * Backs a picker of mileage categories. The list comes from a shared data holder and is filtered
 * by search text, and the chosen item is handed back to the caller as the activity result.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoexpenselib.model.JJEMileageCategoryModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJEMileageCategoryPickerDataHolder
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJEMileageCategoryPickerController(activity: JJUBasePickerActivity<JJEMileageCategoryModel>) :
    JJUBasePickerController<JJEMileageCategoryModel>(activity) {


    override fun loadData() {
        dataList.clear()
        dataList.addAll(JJEMileageCategoryPickerDataHolder.getListCategory())
        viewedDataList.addAll(dataList)
    }

    override fun getViewedDataList(key: String): MutableList<JJEMileageCategoryModel> {
        val modelList: MutableList<JJEMileageCategoryModel> = ArrayList()
        for (i in dataList.indices) {
            // An empty key keeps every item. Otherwise the test is a case-insensitive substring
            // match, so the key "car" keeps a category named "Company Car". Every name must be
            // non-null, or the !! throws.
            if (key == "" || key.lowercase() in dataList[i].name!!.lowercase()) {
                modelList.add(dataList[i])
            }
        }
        return modelList
    }


    override fun onDestroy() {
        super.onDestroy()
        // Empties the shared holder when the picker is destroyed, after the base class has done
        // its own cleanup.
        JJEMileageCategoryPickerDataHolder.clear()
    }

    fun onSelectCategory(model: JJEMileageCategoryModel) {
        val intent: Intent = Intent()
        // The caller reads the model back under "Data" and must check for
        // RESULT_CODE_CATEGORY_PICKER rather than a standard result code.
        intent.putExtra("Data", model)
        activity.setResult(JJEConstant.RESULT_CODE_CATEGORY_PICKER, intent)
        activity.finish()
    }
}
