/*
 * Holds one voucher transportation model and republishes it, wrapped as a success resource, on a
 * return or a departure stream when the matching click handler runs. The model must be set through
 * saveVoucherModel before either click handler runs, since both read the same lateinit field.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

class BTVoucherViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Reading this before the first saveVoucherModel call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var model : BTVoucherTransportationModel

    private val setReturnMutableLiveData = ActionLiveData<Resource<BTVoucherTransportationModel>>()
    val setReturnLiveData: LiveData<Resource<BTVoucherTransportationModel>> = setReturnMutableLiveData

    private val setDepartureMutableLiveData = ActionLiveData<Resource<BTVoucherTransportationModel>>()
    val setDepartureLiveData: LiveData<Resource<BTVoucherTransportationModel>> = setDepartureMutableLiveData

    fun saveVoucherModel(model: BTVoucherTransportationModel) {
        this.model = model
    }

    fun onClickReturn() {
        setReturnMutableLiveData.postValue(Resource.success(model))
    }

    fun onClickDeparture() {
        setDepartureMutableLiveData.postValue(Resource.success(model))
    }

}
