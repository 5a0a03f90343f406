/*
 * Callback that receives a category list, an id and a picker flag, and supplies a nullable host
 * Activity.
 */
package com.synodex.jojoexpenselib.support.extension.view.listener

import android.app.Activity

import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel

interface JJEDynamicCategoryContainerListener{
    fun onLoadDataCategoryToServer(shouldStartPickerActivity: Boolean, categoryList: List<JJECategoryTransactionModel>, id: Long)
    fun getActivity(): Activity?
}
