/*
 * Loads an existing request's journey and saves a journey as a new request, exposing each outcome
 * as a Resource on its own LiveData. Both actions post loading first, call the
 * BTRequestConnectionManager singleton, then post success or error from the listener. Loaded
 * journeys are marked draft; journeys being saved are stamped ready and given next-day dates
 * first.
 */
package com.synodex.biztrip.screen.activity.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData

import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class BTSaveDraftViewModel (application: Application) : AndroidViewModel(application)
{
    private val getDetailMutableLiveData: ActionLiveData<Resource<BTJourneyModel>>
    val getDetailLiveData: LiveData<Resource<BTJourneyModel>>

    private val saveDratMutableLiveData : ActionLiveData<Resource<Unit>>
    val saveDratLiveData: LiveData<Resource<Unit>>

    /**
     * Each public LiveData is the same instance as its private ActionLiveData, so values posted
     * here reach observers of the public field.
     */
    init
    {
        getDetailMutableLiveData = ActionLiveData()
        getDetailLiveData = getDetailMutableLiveData

        saveDratMutableLiveData = ActionLiveData()
        saveDratLiveData = saveDratMutableLiveData
    }

    fun getDetail (id : Long)
    {
        // Ids of zero or below are ignored: nothing is posted, so observers stay in their previous
        // state.
        if (id > 0)
        {
            getDetailMutableLiveData.postValue(Resource.loading())

            BTRequestConnectionManager
                .getSingleton()
                .requestGetRequestDetail(id, object : BTSingleDataConnectionListener<BTRequestModel>
            {
                override fun onRequestSuccess(model: BTRequestModel, message: String)
                {
                    val listJourney = model.listJourney
                    // A request with a null or empty journey list counts as a failed load;
                    // otherwise only the first journey is published.
                    if (listJourney != null && listJourney.isNotEmpty())
                    {
                        setStatusJourney(listJourney)
                    }
                    else
                    {
                        getDetailMutableLiveData.postValue(Resource.error(ERROR_GET_DATA))
                    }
                }

                override fun onRequestFailed(message: String)
                {
                    getDetailMutableLiveData.postValue(Resource.error(ERROR_GET_DATA))
                }
            })
        }
    }

    fun saveDraft(journeyModel: BTJourneyModel)
    {
        // setDefaultData changes journeyModel in place, so the caller's object keeps the ready
        // status and new dates even if the request fails.
        saveDratMutableLiveData.postValue(Resource.loading())

        BTRequestConnectionManager
            .getSingleton()
            .requestNewCreateRequest(setDefaultData(journeyModel), object : BTNoDataConnectionListener
            {
                override fun onRequestSuccess(message: String)
                {
                    saveDratMutableLiveData.postValue(Resource.success())
                }

                override fun onRequestFailed(message: String)
                {
                    saveDratMutableLiveData.postValue(Resource.error(ERROR_REGISTER, message))
                }
            })
    }


    private fun setDefaultData( journeyModel : BTJourneyModel ) : BTJourneyModel
    {
        journeyModel.status = STATUS_READY

        // Builds one instant a day from now, and Calendar handles month and year rollover: a call
        // at 23:30 on a month's last day gives the next month's first day and the time 23:30:00.
        val tomorowDate = Date()
        val c = Calendar.getInstance()
        c.time = tomorowDate
        c.add(Calendar.DATE, 1)

        val sdfDate = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val sdfTime = SimpleDateFormat("HH:mm:ss", Locale.getDefault())

        // Both strings come from the same instant, so the date and the time describe the same
        // moment tomorrow.
        val tomorowDateString = sdfDate.format(c.time)
        val timeDefault = sdfTime.format(c.time)

        // Null detail sections are skipped by the safe calls. Transportation in both directions
        // gets endDate, startTime and endTime, while accommodation gets only endDate.
        journeyModel.listTrip.map { trip ->

            trip.listTripDetail?.departure?.listTripTransportation?.map {
                it.endDate = tomorowDateString
                it.startTime = timeDefault
                it.endTime = timeDefault
            }

            trip.listTripDetail?.returns?.listTripTransportation?.map {
                it.endDate = tomorowDateString
                it.startTime = timeDefault
                it.endTime = timeDefault
            }

            trip.listTripDetail?.roomList?.listTripAccomodation?.map {
                it.endDate = tomorowDateString
            }
        }

        return journeyModel
    }

    /**
     * Requires a non-empty list, which getDetail checks before calling; any journeys after the
     * first are dropped.
     */
    private fun setStatusJourney(journey: MutableList<BTJourneyModel>)
    {
        journey[0].status = STATUS_DRAFT
        getDetailMutableLiveData.postValue(Resource.success(journey[0]))
    }

    companion object
    {
        private val ERROR_GET_DATA = 0x5b
        private val ERROR_REGISTER = 12

        private val STATUS_READY = "ready"
        private val STATUS_DRAFT = "draft"
    }
}
