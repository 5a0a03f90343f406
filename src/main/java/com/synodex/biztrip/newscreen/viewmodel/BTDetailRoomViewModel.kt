/*
 * Maps one accommodation record to a room UI model for a detail screen and drives four
 * ActionLiveData streams. They carry the initial data with a view-only flag, the facilities and
 * description with their see-more toggles, and the chosen record. saveData must run first, because
 * the other methods read the lateinit uiModel and data fields. Calling them earlier throws
 * UninitializedPropertyAccessException.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.synodex.biztrip.model.BTTripAccomodationModel
import com.synodex.biztrip.model.mapper.BTMapperAccommodation
import com.synodex.biztrip.model.ui.BTRoomModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

class BTDetailRoomViewModel(application: Application) : AndroidViewModel(application){
    /**
     * The Boolean in the pair is the viewOnly argument passed to saveData.
     */
    val setDataLiveData = ActionLiveData<Resource<Pair<BTRoomModel, Boolean>>>()
    val setupViewFacilitiesLiveData = ActionLiveData<Resource<Pair<Boolean, List<String?>>>>()
    val setupViewDescLiveData = ActionLiveData<Resource<Pair<Boolean, String>>>()
    val selectRoomLiveData = ActionLiveData<Resource<BTTripAccomodationModel>>()
    private lateinit var uiModel: BTRoomModel
    private lateinit var data: BTTripAccomodationModel
    /**
     * Both flags start false, so the first toggle posts true and the second posts false again.
     */
    private var seeMoreFacilitiesOn = false
    private var seeMoreDescOn = false

    fun saveData(data: BTTripAccomodationModel, viewOnly: Boolean) {
        this.data = data
        uiModel = BTMapperAccommodation.mapperRemoteToUiRoomDetail(data)
        setDataLiveData.postValue(Resource.success(Pair(uiModel, viewOnly)))
    }

    fun reSetupFacilities(){
        seeMoreFacilitiesOn = !seeMoreFacilitiesOn
        setupViewFacilitiesLiveData.postValue(Resource.success(Pair(seeMoreFacilitiesOn, uiModel.facilities)))
    }

    fun reSetupDesc() {
        seeMoreDescOn = !seeMoreDescOn
        setupViewDescLiveData.postValue(Resource.success(Pair(seeMoreDescOn, uiModel.desc)))
    }

    fun selectRoom() {
        // Posts the original record, not the mapped UI model.
        selectRoomLiveData.postValue(Resource.success(data))
    }
}
