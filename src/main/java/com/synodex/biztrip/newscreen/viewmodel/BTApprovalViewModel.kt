/*
 * Sends an approve or reject action, with a note, for one stored request. It reports progress
 * through ActionLiveData: first loading, then success or an error from the connection manager
 * callback. Call saveRequestModel before onConfirmAction, or the default-constructed request model
 * is sent.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.synodex.biztrip.manager.connection.BTApprovalConnectionManager
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

class BTApprovalViewModel(application: Application) : AndroidViewModel(application){
    private val approveMutableLiveData = ActionLiveData<Resource<Unit>>()
    val approveMutableData : LiveData<Resource<Unit>> = approveMutableLiveData

    /**
     * Starts as an empty BTRequestModel until saveRequestModel replaces it.
     */
    private var requestModel = BTRequestModel()

    fun onConfirmAction(note : String, isApprove: Boolean){
        approveMutableLiveData.postValue(Resource.loading())
        // Wraps the single stored request in a one-element list, and isApprove picks between
        // approving and rejecting.
        BTApprovalConnectionManager.getSingleton().requestActionForApproval(listOf(requestModel), note, isApprove,
            object : BTNoDataConnectionListener {
                override fun onRequestSuccess(message: String) {
                    approveMutableLiveData.postValue(Resource.success())
                }

                override fun onRequestFailed(message: String) {
                    // Passes error code 0 along with the message from the callback.
                    approveMutableLiveData.postValue(Resource.error(0, message))
                }
            })
    }

    fun saveRequestModel(request : BTRequestModel){
        requestModel = request
    }
}
