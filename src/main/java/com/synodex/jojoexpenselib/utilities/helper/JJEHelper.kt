/*
 * Converts server data into app models: JSON arrays into lists of string maps, project and rc
 * models into picker models, and a flat list of dynamic categories into a linked chain and back.
 * putDynamicCategoryListToRecursive links the list through childDynamicCategory, and
 * getChildDynamicCategoryLayer walks that chain back into a list, clearing the isHaveChild flags
 * as it goes.
 */
package com.synodex.jojoexpenselib.utilities.helper

import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJEProjectModel
import com.synodex.jojoexpenselib.model.JJERcModel
import com.synodex.jojoutilitieslib.model.JJUPickerModel
import kotlin.jvm.JvmStatic
import org.json.JSONArray
import org.json.JSONObject
import java.util.LinkedHashMap

object JJEHelper {
    @JvmStatic
    fun generateExternalData(jsonArray: JSONArray): List<Map<String,String>> {
        val list = ArrayList<Map<String,String>>()
        val size = jsonArray.length()
        for (i in 0..(size - 1)) {
            val stringValues = LinkedHashMap<String, String>()
            val jsonObject: JSONObject = jsonArray.getJSONObject(i)
            val iterator = jsonObject.keys()
            while (iterator.hasNext()) {
                val key = iterator.next()
                val data = jsonObject.get(key)
                if (data is String) {
                    stringValues[key] = data
                }
            }
            list.add(stringValues)
        }
        return list
    }

    @JvmStatic
    fun getChildDynamicCategoryLayer(list: MutableList<JJEDynamicCategoryModel>, parentModel: JJEDynamicCategoryModel){
        list.add(parentModel)
        if(parentModel.isHaveChild){
            parentModel.isHaveChild = false
            if(parentModel.childDynamicCategory!=null)getChildDynamicCategoryLayer(list, parentModel.childDynamicCategory!!)
        }
    }

    @JvmStatic
    fun putDynamicCategoryListToRecursive(dynamicCategoryList: List<JJEDynamicCategoryModel>): JJEDynamicCategoryModel?{
        var parent: JJEDynamicCategoryModel? = null
        if (!dynamicCategoryList.isEmpty()){
            parent = dynamicCategoryList[0]
            var before = parent
            for (i in 1 until dynamicCategoryList.size) {
                val current = dynamicCategoryList[i]
                before?.isHaveChild = true
                before?.childDynamicCategory =  current
                before = current
            }
        }
        return parent
    }

    fun convertProjectModelToPickerModel(projectList: List<JJEProjectModel>) : List<JJUPickerModel>{
        val pickerList = ArrayList<JJUPickerModel>()
        for(projectModel : JJEProjectModel in projectList){
            pickerList.add(JJUPickerModel().apply {
                helperId = projectModel.projectId
                name = projectModel.projectName
                code = projectModel.projectCode
            })
        }
        return pickerList
    }

    fun convertRcToPickerModelList(rcList: List<JJERcModel>) : List<JJUPickerModel> {
        val pickerList = ArrayList<JJUPickerModel>()
        for(rcModel in rcList){
            pickerList.add(JJUPickerModel().apply {
                helperId = rcModel.id
                name = rcModel.name
            })
        }
        return pickerList
    }
}
