/*
 * Loads and saves picker categories with their tags through two content-values helpers, one used
 * for picker_category and one for picker_tag. A category read clears each model's tagList and
 * refills it with the picker_tag rows whose category_id equals the model's id. An insert writes
 * the category row and then each of its tags between beginTransaction and endTransaction on the
 * category helper. getSingleton hands out one shared instance.
 */
package com.synodex.jojoprocurelib.manager.database

import android.content.Context

import com.synodex.jojoprocurelib.manager.database.values.JJPPickerCategoryContentValues
import com.synodex.jojoprocurelib.manager.database.values.JJPPickerTagContentValues
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.utilities.JJPConstantDatabase

import kotlin.jvm.JvmStatic

class JJPCategoryPickerDatabaseManager(context: Context) {

    private val categoryContentValues = JJPPickerCategoryContentValues(context)
    private val tagContentValues = JJPPickerTagContentValues(context)

    companion object {

        private var singleton:JJPCategoryPickerDatabaseManager? = null

        @JvmStatic
        fun getSingleton(context:Context) : JJPCategoryPickerDatabaseManager {
            if(singleton==null){
                singleton = JJPCategoryPickerDatabaseManager(context)
            }
            return singleton as JJPCategoryPickerDatabaseManager
        }
    }

    fun getCategoryModel(): JJPCategoryModel? {
        val model: JJPCategoryModel? = categoryContentValues.getData("picker_category", JJPConstantDatabase.ALL_COLUMN_PICKER_CATEGORY, null)
        // When getData yields null, both safe calls are skipped and null is returned without a tag
        // query.
        model?.tagList?.clear()
        model?.tagList?.addAll(getAllTagModel(model.id))
        return model
    }

    fun getAllCategoryModel(): MutableList<JJPCategoryModel>{
        val list = categoryContentValues.getAllData("picker_category", JJPConstantDatabase.ALL_COLUMN_PICKER_CATEGORY, null, "id")
        for (model in list) {
            model.tagList.clear()
            model.tagList.addAll(getAllTagModel(model.id))
        }
        return list
    }

    fun insertCategory(categoryModel: JJPCategoryModel) {
        categoryContentValues.beginTransaction()
        categoryContentValues.createData("picker_category", categoryModel)

        // A null tagList makes !! throw a NullPointerException before setTransactionSuccessful is
        // reached; setCategoryId receives this category's id before every tag write.
        for (tagModel in categoryModel.tagList!!) {
            tagContentValues.setCategoryId(categoryModel.id)
            tagContentValues.createData("picker_tag", tagModel)
        }

        categoryContentValues.setTransactionSuccessful()
        categoryContentValues.endTransaction()
    }

    /**
     * Each category runs its own begin/end transaction pair, so the whole list is not wrapped in
     * one transaction.
     */
    fun insertAllCategory(categoryModelList:MutableList<JJPCategoryModel>){
        for (categoryModel in categoryModelList) {
            insertCategory(categoryModel)
        }
    }

    fun getTagModel(categoryId: Long): JJPTagModel? {
        // For categoryId 5 this builds the filter "category_id =  5"; getTagModel returns one
        // nullable model, while getAllTagModel returns every match as a list.
        var whereCause: String? = "category_id =  " + categoryId
        return tagContentValues.getData("picker_tag", JJPConstantDatabase.ALL_COLUMN_PICKER_TAG, whereCause)
    }

    fun getAllTagModel(categoryId: Long): MutableList<JJPTagModel>{
        var whereCause: String = "category_id  = " + categoryId

        return tagContentValues.getAllData("picker_tag", JJPConstantDatabase.ALL_COLUMN_PICKER_TAG, whereCause, "id")
    }

}
