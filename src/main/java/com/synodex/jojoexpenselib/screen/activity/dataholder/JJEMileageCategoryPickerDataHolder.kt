/*
 * Keeps one process-wide list of mileage categories in a singleton. Whatever was last set stays
 * readable by any caller until clear empties it.
 */
package com.synodex.jojoexpenselib.screen.activity.dataholder

import com.synodex.jojoexpenselib.model.JJEMileageCategoryModel

@Deprecated("user bundle rather than this class")
object JJEMileageCategoryPickerDataHolder {
    var categoryList: List<JJEMileageCategoryModel> = listOf()

    fun getListCategory() = categoryList
    fun setListCategory(listCategory: List<JJEMileageCategoryModel>) {
        categoryList = listCategory
    }

    fun clear() {
        categoryList = listOf()
    }
}
