/*
 * Backs a train detail screen: onLoadIntent stores the passengers and transportation, then posts a
 * UI model that BTTrainMapper builds from them. onSelectTrain later posts the stored
 * transportation so the screen can hand it back.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.biztrip.model.BTTripTransportationModel
import com.synodex.biztrip.model.remote.BTRemoteModelPassenger
import com.synodex.biztrip.model.ui.BTUiModelTrainDetail
import com.synodex.biztrip.utilities.BTTrainMapper
import com.synodex.jojoutilitieslib.data.Resource

class BTNewDetailTrainViewModel(application: Application) : AndroidViewModel(application) {

    private val passengers: MutableList<BTRemoteModelPassenger> = mutableListOf()
    private var tripTransportation: BTTripTransportationModel = BTTripTransportationModel()
    internal val application: Application = application

    private val actionSetupUiMutableLiveData = MutableLiveData<Resource<BTUiModelTrainDetail>>()
    val actionSetupUiLiveData: LiveData<Resource<BTUiModelTrainDetail>> = actionSetupUiMutableLiveData

    private val actionSelectTrainMutableLiveData = MutableLiveData<Resource<BTTripTransportationModel>>()
    val actionSelectTrainLiveData: LiveData<Resource<BTTripTransportationModel>> = actionSelectTrainMutableLiveData

    /**
     * Clearing before adding makes a repeat call replace the passengers rather than add to them.
     * The elements are copied into this list, so later changes to the caller's ArrayList do not
     * reach it.
     */
    fun onLoadIntent(model: BTTripTransportationModel, passenger: ArrayList<BTRemoteModelPassenger>) {
        passengers.clear()
        passengers.addAll(passenger)
        tripTransportation = model

        actionSetupUiMutableLiveData.postValue(Resource.success(BTTrainMapper.mapTrainToUiModel(tripTransportation, passengers)))
    }

    /**
     * Posts whatever onLoadIntent last stored, or a default BTTripTransportationModel if it never
     * ran.
     */
    fun onSelectTrain() {
        actionSelectTrainMutableLiveData.postValue(Resource.success(tripTransportation))
    }
}
