/*
 * Holds the state behind a request detail screen and turns user actions into Resource events on
 * LiveData streams that the screen observes. That state is the journey passed in, a copy of its
 * trips, and a UI model derived from the journey. onLoadIntent must run first with a non-null
 * journey, because openDetailVoucher reads tripList and openPassengerScreen reads uiCreateModel.
 * Network work goes through the BTRequestConnectionManager singleton: each call posts loading,
 * then success or error from the listener callback. Submitting runs in order: openDialog picks the
 * flow from resubmitStatus, then onClickSubmit adjusts the status and sends the journey.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.biztrip.manager.connection.BTRequestConnectionManager
import com.synodex.biztrip.manager.listener.BTMultipleDataConnectionListener
import com.synodex.biztrip.manager.listener.BTNoDataConnectionListener
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTAdditionalForm
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTModelHelperPassenger
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.model.mapper.BTMapperLog
import com.synodex.biztrip.model.remotemodel.BTLogModel
import com.synodex.biztrip.model.ui.BTUiModelCreate
import com.synodex.biztrip.utilities.RequestMapper
import com.synodex.jojoutilitieslib.data.ActionLiveData
import com.synodex.jojoutilitieslib.data.Resource
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJULogModel

class BTNewDetailRequestViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Starts as an empty BTJourneyModel, so openDialog, onClickSubmit and onResubmitClicked act on
     * that empty model until onLoadIntent replaces it. onClickSubmit and onResubmitClicked change
     * this object in place.
     */
    private var journeyDetailModel : BTJourneyModel = BTJourneyModel()
    /**
     * Holds the position from the last voucher, additional form or passenger action;
     * openDetailVoucher uses it directly as a tripList index.
     */
    private var selectedTripIndex = 0

    /**
     * Holds the trips copied from the loaded journey; openDetailVoucher indexes into it by the
     * position the screen passes.
     */
    private var tripList : MutableList<BTTripModel> = arrayListOf()

    private val tripListMutableLiveData : ActionLiveData<Resource<Unit>> = ActionLiveData()
    val tripListLiveData : LiveData<Resource<Unit>> = tripListMutableLiveData

    private val additionalActionMutableLiveData : MutableLiveData<Resource<Pair<Int?, List<JJUAdditionalInputModel>>>> = MutableLiveData()
    val additionalActionLiveData : LiveData<Resource<Pair<Int?, List<JJUAdditionalInputModel>>>> = additionalActionMutableLiveData

    private val resubmitActionMutableLiveData : MutableLiveData<Resource<BTJourneyModel>> = MutableLiveData()
    val resubmitActionLiveData : LiveData<Resource<BTJourneyModel>> = resubmitActionMutableLiveData

    private val initialDetailTripListMutableLiveData : MutableLiveData<Resource<BTUiModelCreate>> = MutableLiveData()
    val initialDetailTripListLiveData : LiveData<Resource<BTUiModelCreate>> = initialDetailTripListMutableLiveData
    /**
     * Set only in onLoadIntent with a non-null model; calling openPassengerScreen before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var uiCreateModel : BTUiModelCreate

    private val createRequestMutableLiveData : ActionLiveData<Resource<Unit>> = ActionLiveData()
    val createRequestLiveData : LiveData<Resource<Unit>> = createRequestMutableLiveData
    val confirmDialogLiveData : ActionLiveData<Resource<Int>> = ActionLiveData()

    val openPassengerLiveData : ActionLiveData<Resource<BTModelHelperPassenger>> = ActionLiveData()
    val openLogLiveData : ActionLiveData<Resource<List<JJULogModel>>> = ActionLiveData()

    private val getDetailMutableLiveData : MutableLiveData<Resource<BTJourneyModel>> = MutableLiveData()
    val getDetailLiveData : LiveData<Resource<BTJourneyModel>> = getDetailMutableLiveData
    private val openVoucherTransportationMutableLiveData : MutableLiveData<Resource<Pair<List<BTVoucherTransportationModel>, BTJourneyModel>>> = MutableLiveData()
    val openVoucherTransportationLiveData : LiveData<Resource<Pair<List<BTVoucherTransportationModel>, BTJourneyModel>>> = openVoucherTransportationMutableLiveData
    private val openVoucherAccomodationMutableLiveData : MutableLiveData<Resource<Pair<List<BTVoucherAccomodationModel>, BTJourneyModel>>> = MutableLiveData()
    val openVoucherAccomodationLiveData : LiveData<Resource<Pair<List<BTVoucherAccomodationModel>, BTJourneyModel>>> = openVoucherAccomodationMutableLiveData
    private val requestListenerMutableLiveData : MutableLiveData<Resource<BTRequestModel>> = MutableLiveData()
    val requestListenerLiveData : LiveData<Resource<BTRequestModel>> = requestListenerMutableLiveData

    internal val application: Application = application

    /**
     * openDialog posts one of the FLOW values to confirmDialogLiveData, and getDetail uses the
     * ERROR values as the codes in its error Resources.
     */
    companion object {
        const val FLOW_SUBMIT = 101
        const val FLOW_RESUBMIT = 102
        const val ERROR_NO_ID = 90
        const val ERROR_CANT_GET_DATA = 91
    }

    /**
     * A null model posts nothing and leaves every field as it was.
     */
    fun onLoadIntent(model: BTJourneyModel?) {
        if (model != null) {
            journeyDetailModel = model
            tripList.addAll(journeyDetailModel.listTrip)

            uiCreateModel = RequestMapper.mapRemoteJourneyToUiCreateModel(journeyDetailModel, false)
            initialDetailTripListMutableLiveData.postValue(Resource.success(uiCreateModel))
        }
    }

    /**
     * Posts the form's additionalInfo paired with 77. A form without additionalInfo posts nothing,
     * though the position is still recorded.
     */
    fun openAdditionalFormActivity(position: Int, additionalForm: BTAdditionalForm) {
        selectedTripIndex = position
        additionalForm.additionalInfo?.let {
            additionalActionMutableLiveData.postValue(Resource.success(Pair(77, it)))
        }
    }

    /**
     * Uses the same stream as openAdditionalFormActivity, but pairs the info with 66 and reads it
     * from the journey's own form. Nothing is posted if the form or its info is null, and
     * selectedTripIndex is left alone.
     */
    fun openAdditionalJourney() {
        journeyDetailModel.additionalForm?.let {
            it.additionalInfo?.let { info ->
                additionalActionMutableLiveData.postValue(Resource.success(Pair(66, info)))
            }
        }
    }

    /**
     * Trips with serviceTypeId 3 go to the accommodation voucher stream and every other value to
     * the transportation stream. Either way, one voucher is built from the trip's id, passengers,
     * service type, vendor and details. The position must be a valid tripList index or the lookup
     * throws.
     */
    fun openDetailVoucher(position: Int) {
        selectedTripIndex = position
        if (tripList[selectedTripIndex].serviceTypeId == 3L) {
            val listVoucher = arrayListOf<BTVoucherAccomodationModel>()
            listVoucher.add(BTVoucherAccomodationModel())
            listVoucher[0].id = tripList[selectedTripIndex].id
            listVoucher[0].passengers = tripList[selectedTripIndex].passengers
            listVoucher[0].serviceTypeId = tripList[selectedTripIndex].serviceTypeId
            listVoucher[0].detail = tripList[selectedTripIndex].listTripDetail
            listVoucher[0].vendorId = tripList[selectedTripIndex].vendorId
            // copy yields a journey holding only the chosen trip, so journeyDetailModel and its
            // trip list stay unchanged for later calls.
            val model = journeyDetailModel.copy(listTrip = arrayListOf(tripList[selectedTripIndex]))

            openVoucherAccomodationMutableLiveData.postValue(Resource.success(Pair(listVoucher, model)))
        } else {
            val listVoucher = arrayListOf<BTVoucherTransportationModel>()
            listVoucher.add(BTVoucherTransportationModel())
            listVoucher[0].id = tripList[selectedTripIndex].id
            listVoucher[0].passengers = tripList[selectedTripIndex].passengers
            listVoucher[0].serviceTypeId = tripList[selectedTripIndex].serviceTypeId
            listVoucher[0].vendorId = tripList[selectedTripIndex].vendorId
            listVoucher[0].detail = tripList[selectedTripIndex].listTripDetail
            val model = journeyDetailModel.copy(listTrip = arrayListOf(tripList[selectedTripIndex]))

            openVoucherTransportationMutableLiveData.postValue(Resource.success(Pair(listVoucher, model)))
        }
    }

    fun openDialog() {
        // True only after onResubmitClicked or when the loaded journey already carried that value;
        // any other value, null included, gives FLOW_SUBMIT.
        val isResubmit = journeyDetailModel.resubmitStatus == "resubmit"
        val status = if (isResubmit) FLOW_RESUBMIT else FLOW_SUBMIT
        confirmDialogLiveData.postValue(Resource.success(status))
    }

    fun onClickSubmit() {
        val status = journeyDetailModel.status

        // Only rejected or draft journeys move to process before sending; any other status is sent
        // as is. The change is made on the stored model, so it stays even if the request fails.
        if (status == "rejected" || status == "draft") {
            journeyDetailModel.status = "process"
        }

        createRequest(journeyDetailModel)
    }

    fun openPassengerScreen(indexTrip: Int, indexPassenger: Int? = null) {
        // UI trip list may hold extra rows ahead of the journey's trips
        val indexAddPerson = uiCreateModel.listUiTrip.size - journeyDetailModel.listTrip.size
        selectedTripIndex = indexTrip

        // Maps the UI row index back to a journey trip. With 3 UI rows and 2 trips the offset is
        // 1, so indexTrip 2 reads listTrip[1]. An indexTrip below the offset gives a negative
        // index and throws.
        val trip = journeyDetailModel.listTrip[selectedTripIndex - indexAddPerson]
        val listTrip = trip.listTripDetail
        // Only the first departure transportation decides whether the trip counts as
        // international; a missing detail or transportation falls back to false.
        val transportation = listTrip?.departure?.listTripTransportation?.firstOrNull()
        openPassengerLiveData.postValue(Resource.loading())

        // With a passenger index, the helper carries that existing passenger: null passengers give
        // a null passenger, but an index out of range throws. Without an index, the helper carries
        // no passenger.
        if (indexPassenger != null) {
            openPassengerLiveData.postValue(Resource.success(BTModelHelperPassenger(
                isInternationalTrip = transportation?.isInternationalFlight ?: false,
                passenger = trip.passengers?.get(indexPassenger))))
        } else {
            openPassengerLiveData.postValue(Resource.success(BTModelHelperPassenger(
                isInternationalTrip = transportation?.isInternationalFlight ?: false)))
        }
    }

    /**
     * Posts loading first, then either success or an error with code 12 and the server message,
     * depending on which callback the connection manager invokes.
     */
    private fun createRequest(model : BTJourneyModel) {
        createRequestMutableLiveData.postValue(Resource.loading())
        BTRequestConnectionManager.getSingleton().requestNewCreateRequest(model, object : BTNoDataConnectionListener {
            override fun onRequestSuccess(message: String) {
                createRequestMutableLiveData.postValue(Resource.success())
            }

            override fun onRequestFailed(message: String) {
                createRequestMutableLiveData.postValue(Resource.error(12, message))
            }
        })
    }

    /**
     * Marks the stored journey so a later openDialog reports FLOW_RESUBMIT, and hands that same
     * instance to the screen.
     */
    fun onResubmitClicked() {
        journeyDetailModel.resubmitStatus = "resubmit"
        resubmitActionMutableLiveData.postValue(Resource.success(journeyDetailModel))
    }

    /**
     * Ids of 0 or below fail at once with ERROR_NO_ID and make no request.
     */
    fun getDetail(id: Long) {
        if(id > 0) {
            getDetailMutableLiveData.postValue(Resource.loading())
            BTRequestConnectionManager.getSingleton().requestGetRequestDetail(id, object: BTSingleDataConnectionListener<BTRequestModel> {
                override fun onRequestSuccess(model: BTRequestModel, message: String) {
                    // The whole request model goes out on its own stream before the journey check,
                    // so observers get it even when the journey list is empty.
                    requestListenerMutableLiveData.postValue(Resource.success(model))
                    val listJourney = model.listJourney
                    if (!listJourney.isNullOrEmpty()) {
                        // Only the first journey is used; the request's status overwrites its own
                        // before it is posted.
                        listJourney[0].status = model.status
                        getDetailMutableLiveData.postValue(Resource.success(listJourney[0]))
                    } else {
                        getDetailMutableLiveData.postValue(Resource.error(ERROR_CANT_GET_DATA))
                    }
                }

                override fun onRequestFailed(message: String) {
                    // The failure message is dropped, so observers see only ERROR_CANT_GET_DATA,
                    // the same code posted for an empty journey list.
                    getDetailMutableLiveData.postValue(Resource.error(ERROR_CANT_GET_DATA))
                }
            })
        } else {
            getDetailMutableLiveData.postValue(Resource.error(ERROR_NO_ID))
        }
    }

    /**
     * Each BTLogModel is converted with BTMapperLog, keeping the server's order. An empty result
     * posts success with an empty list, and a failure posts code 0 with the message.
     */
    fun getLogData(id: Long) {
        openLogLiveData.postValue(Resource.loading())
        BTRequestConnectionManager.getSingleton().requestGetLogRequest(id, object : BTMultipleDataConnectionListener<BTLogModel> {
            override fun onRequestSuccess(model: List<BTLogModel>, message: String) {
                val listLog = arrayListOf<JJULogModel>()

                model.forEach {
                    listLog.add(BTMapperLog.mapToLogUtilities(it))
                }

                openLogLiveData.postValue(Resource.success(listLog))
            }

            override fun onRequestFailed(message: String) {
                openLogLiveData.postValue(Resource.error(code = 0, message = message))
            }
        })
    }
}
