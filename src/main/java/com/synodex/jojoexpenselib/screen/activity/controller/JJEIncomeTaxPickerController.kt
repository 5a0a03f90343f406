/*
 * Picker of income tax types. loadData copies the held tax types plus one default-constructed
 * model into dataList. getViewedDataList filters dataList by a case-insensitive substring of
 * taxTitle. onItemClicked returns the chosen entry to the caller as a result.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import com.synodex.jojoexpenselib.model.JJECategoryIncomeTaxModel
import com.synodex.jojoexpenselib.screen.activity.dataholder.JJETaxTypePickerDataHolder
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJEIncomeTaxPickerController(activity: JJUBasePickerActivity<JJECategoryIncomeTaxModel>): JJUBasePickerController<JJECategoryIncomeTaxModel>(activity) {

    override fun loadData() {
        dataList.addAll(JJETaxTypePickerDataHolder.taxTypeModels)
        // The model built with no arguments is always appended after the held tax types, so it is
        // the last row.
        dataList.add(JJECategoryIncomeTaxModel())
        viewedDataList.addAll(dataList)
    }

    override fun getViewedDataList(query: String): List<JJECategoryIncomeTaxModel> {
        val newList = ArrayList<JJECategoryIncomeTaxModel>()
        for (i in 0 until dataList.size) {
            val model = dataList[i]
            // An empty query keeps every entry. Otherwise both sides are lowercased, so the query
            // "Tax" matches the title "income tax".
            if (query.equals("", true)) {
                newList.add(model)
            } else if (!query.equals("", true)) {
                if (model.taxTitle.lowercase().contains(query.lowercase())) {
                    newList.add(model)
                }
            }
        }
        return newList
    }

    fun onItemClicked(position: Int) {
        val intent = activity.intent
        // position indexes viewedDataList, the currently filtered rows, not dataList. It must
        // therefore come from what is on screen.
        intent.putExtra("Data", viewedDataList.get(position))
        activity.setResult(JJEConstant.RESULT_CODE_TAX_PICKER, intent)
        activity.finish()
    }
}
