/*
 * Backs a tag picker: the tags passed in the "Data" extra fill both the full list and the shown
 * list, typing filters the full list by case-insensitive substring, and picking a tag closes the
 * screen with result 107 carrying that tag.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoutilitieslib.screen.activity.JJUBasePickerActivity
import com.synodex.jojoutilitieslib.screen.activity.controller.JJUBasePickerController

class JJPTagPickerController(activity: JJUBasePickerActivity<JJPTagModel>)  : JJUBasePickerController<JJPTagModel>(activity) {
    override fun loadData() {
        // Without the "Data" extra both lists stay empty.
        if(activity.intent.hasExtra("Data")){
            val tagModelList : MutableList<JJPTagModel> = activity.intent.getParcelableArrayListExtra("Data")
            dataList.addAll(tagModelList)
            viewedDataList.addAll(tagModelList)
        }
    }

    /**
     * An empty key returns every tag in its original order. With key "Of", a tag named "Office"
     * matches because both sides are lowercased.
     */
    override fun getViewedDataList(key: String): MutableList<JJPTagModel> {
        val modelList : MutableList<JJPTagModel> = mutableListOf()

        for(item in dataList){
            if(key.isNotEmpty() )
            {
                if(!(item.name.lowercase().contains(key.lowercase())))
                    continue
            }
            modelList.add(item)
        }

        return modelList
    }

    fun onSelectItem(model : JJPTagModel){
        val intent = Intent()
        intent.putExtra("Data", model)
        activity.setResult(107, intent)
        activity.finish()
    }
}
