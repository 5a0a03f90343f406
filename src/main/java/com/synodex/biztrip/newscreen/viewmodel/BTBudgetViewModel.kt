/*
 * Fetches budget records through the budget connection manager and posts the result as a Resource.
 * On success the Resource holds the model list, and on failure it holds an error with code 0. No
 * loading state is posted before the request, so observers only ever see the final outcome.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import com.synodex.biztrip.manager.connection.BTBudgetConnectionManager
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.manager.connection.listener.MultipleRequestListener
import com.synodex.jojoutilitieslib.model.JJUBudgetModel

class BTBudgetViewModel(application: Application): AndroidViewModel(application) {
    private val setUpBudgetViewActionLiveData = ActionLiveData<Resource<List<JJUBudgetModel>>>()


    fun loadBudgetData(){
        BTBudgetConnectionManager.getBudgetData( object : MultipleRequestListener<JJUBudgetModel>{
            override fun onRequestFailed(message: String) {
                // The failure message is dropped, so only code 0 reaches observers.
                setUpBudgetViewActionLiveData.postValue(Resource.error(0))
            }

            override fun onRequestSuccess(message: String, models: List<JJUBudgetModel>) {
                setUpBudgetViewActionLiveData.postValue(Resource.success(models))
            }

        })
    }

    val setUpBudgetViewLiveData : LiveData<Resource<List<JJUBudgetModel>>>
        get() = setUpBudgetViewActionLiveData

}
