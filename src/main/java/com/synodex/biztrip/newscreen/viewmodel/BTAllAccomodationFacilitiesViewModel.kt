/*
 * Groups a flat list of facility records into one UI model per category, then publishes the
 * grouped list through LiveData. The grouped list is kept so that a row's expanded flag can be
 * toggled and the list published again. facilitiesUIModels lives across calls, so each onLoadData
 * call adds to the existing groups rather than replacing them.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.synodex.biztrip.model.BTHotelFacilitiesModel
import com.synodex.biztrip.model.ui.BTUiModelAllFacilities
import com.synodex.biztrip.utilities.BTUIHelper
import com.synodex.jojoutilitieslib.data.Resource

class BTAllAccomodationFacilitiesViewModel(application: Application) : AndroidViewModel(application) {
    private val initiateRecyclerViewMutableLiveData = MutableLiveData<Resource<List<BTUiModelAllFacilities>>>()
    private val facilitiesUIModels = mutableListOf<BTUiModelAllFacilities>()

    val initiateRecyclerViewLiveData : LiveData<Resource<List<BTUiModelAllFacilities>>>
        get() = initiateRecyclerViewMutableLiveData

    fun onLoadData(facilities : List<BTHotelFacilitiesModel>){
        facilities.forEach {model ->
            val findModel = facilitiesUIModels.find { it.categoryId == model.categoryId }
            if(findModel != null){
                // A name that repeats within a category is added again and is not merged.
                findModel.listFacilities.add(model.name)
            }
            else{
                val uiModel = BTUiModelAllFacilities(
                    categoryId = model.categoryId,
                    icon = BTUIHelper.generateIconFacilities(model.categoryId),
                    categoryName = model.categoryName,
                    listFacilities = mutableListOf(model.name))
                facilitiesUIModels.add(uiModel)
            }
        }

        // Posts the same mutable list object each time, not a copy of it.
        initiateRecyclerViewMutableLiveData.postValue(Resource.success(facilitiesUIModels))
    }

    /**
     * adapterPosition must lie in 0 until facilitiesUIModels.size, or the indexing throws.
     */
    fun onShoeHideItem(adapterPosition: Int) {
        facilitiesUIModels[adapterPosition].isShowContent = !facilitiesUIModels[adapterPosition].isShowContent
        initiateRecyclerViewMutableLiveData.postValue(Resource.success(facilitiesUIModels))
    }
}
