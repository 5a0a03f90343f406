/*
 * Supplies a searchable category picker. loadData copies the intent's "Data" list into both the
 * full and the shown list. getViewedDataList filters by a case-insensitive substring of the name,
 * and onSelectModel returns the chosen category to the caller and closes the picker.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJPCategoryPickerController(activity: JJUBasePickerActivity<JJPCategoryModel>): JJUBasePickerController<JJPCategoryModel>(activity){

    override fun loadData() {
        activity.searchEditText.setHint(R.string.select_available_category)
        if(activity.intent.hasExtra("Data")){
            val list: List<JJPCategoryModel> = activity.intent
                .getParcelableArrayListExtra<JJPCategoryModel>("Data")!!
            dataList.addAll(list)
            viewedDataList.addAll(list)
        }
    }

    /**
     * An empty key returns every item in order; otherwise e.g. key "Off" matches a category named
     * "office supplies". Each name must be non-null, as it is asserted with !!.
     */
    override fun getViewedDataList(key: String): List<JJPCategoryModel> {
        val viewedDataList = ArrayList<JJPCategoryModel>()
        for(i in 0..(dataList.size - 1)){
            val data = dataList.get(i)
            if(key != "") {
                if(key != ""){
                    if (data.name!!.lowercase().contains(key.lowercase())){
                        viewedDataList.add(data)
                    }
                }
            }
            else viewedDataList.add(data)
        }

        return viewedDataList
    }

    fun onSelectModel(categoryModel: JJPCategoryModel){
        val intent = Intent()
        intent.putExtra("Data", categoryModel)
        // Returns the category under "Data" with RESULT_CODE_CATEGORY_PICKER as the result code,
        // which the caller must check for rather than RESULT_OK.
        activity.setResult(JJPConstant.RESULT_CODE_CATEGORY_PICKER, intent)
        activity.finish()
    }
}
