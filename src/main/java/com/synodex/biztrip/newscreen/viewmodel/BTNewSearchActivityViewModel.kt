/*
 * Steps the user through a series of search screens built from a journey's trips, and reports each
 * move and the final result through LiveData. preparersFragment must run first. It copies the
 * journey, keeps only canceled trips when resubmitting, and expands each trip into one to three
 * screen slots that map back to a trip index. onClickContinue writes the user's chosen detail into
 * the current slot's trip and advances. onBackPressed restores the snapshot taken when the
 * previous slot was entered. When no slots remain, the journey is posted as complete, merged into
 * the full resubmit list when that list is not empty.
 */
package com.synodex.biztrip.newscreen.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.synodex.biztrip.manager.connection.BTUtilitiesConnectionManager
import com.synodex.biztrip.manager.listener.BTSingleDataConnectionListener
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTTripDetailModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.ui.BTHelperSearchModel
import com.synodex.jojoutilitieslib.data.Resource

class BTNewSearchActivityViewModel(internal val application: Application) : AndroidViewModel(application) {
    private lateinit var journeyModel : BTJourneyModel
    /**
     * Holds slot numbers 0..n-1; only its size is read, as the end point for
     * selectedFragmentIndex.
     */
    private lateinit var listFragment : MutableList<Int>
    /**
     * Maps slot index to trip index; several slots can share one trip, for example slots 0, 1 and
     * 2 all mapping to trip 0.
     */
    private lateinit var mapFragToIndxTrip : HashMap<Int, Int>

    /**
     * Keyed by slot, a copy of the trip detail as it was when that slot was entered, so
     * onBackPressed can undo the user's choice.
     */
    private lateinit var mapModelBeforeSelectedByUser : HashMap<Int, BTTripDetailModel>

    /**
     * Stays empty unless preparersFragment sees a resubmit; onClickContinue merges into it only
     * when it is not empty.
     */
    private var journeyModelForResubmit : BTJourneyModel = BTJourneyModel(
    )

    /**
     * Current slot; once it reaches listFragment.size the flow is finished.
     */
    private var selectedFragmentIndex = 0


    /**
     * The pair carries direction and a "slot-or-trip index, dash, serviceTypeId" tag, plus the
     * trip to show, or null on a back move.
     */
    private val updateFragmentMutableLiveData : MutableLiveData<Resource<Pair<BTHelperSearchModel, BTTripModel?>>> = MutableLiveData()
    val updateFragmentLiveData : LiveData<Resource<Pair<BTHelperSearchModel, BTTripModel?>>> = updateFragmentMutableLiveData

    private val policyDialogMutableLiveData = MutableLiveData<Resource<String>>()
    val policyDialogLiveData : LiveData<Resource<String>> = policyDialogMutableLiveData

    /**
     * The Int is 1 (MOVE_TO_SUMMARY_CODE) with the finished journey or 0 (FINISH_ACTIVITY_CODE)
     * with null.
     */
    private val finishOrCompleteMutableLiveData : MutableLiveData<Resource<Pair<Int, BTJourneyModel?>>> = MutableLiveData()
    val finishOrCompleteLiveData : LiveData<Resource<Pair<Int, BTJourneyModel?>>>  = finishOrCompleteMutableLiveData

    /**
     * Uses the slot index directly as a trip index; it is only called with 0, where slot 0 always
     * maps to trip 0.
     */
    private fun createFragment(selectedFragmentIndex : Int){
        updateFragmentMutableLiveData.postValue(
            Resource.success(Pair(
                    BTHelperSearchModel(MOVE_NEXT, "$selectedFragmentIndex-${journeyModel.listTrip.get(selectedFragmentIndex).serviceTypeId}")
                    ,journeyModel.listTrip.get(selectedFragmentIndex)
                )
            )
        )
    }

    fun onClickContinue(model : BTTripModel){

        // If the model has no listTripDetail, the index does not advance and the same slot is
        // posted again below.
        mapFragToIndxTrip.get(selectedFragmentIndex)?.also {
            val indexTrip = it
            model.listTripDetail?.also {
                // Stored as a copy so later edits on the screen do not change the saved detail.
                journeyModel.listTrip.get(indexTrip).listTripDetail = it.copy()
                journeyModel.listTrip.get(indexTrip).vendorId = model.vendorId
                selectedFragmentIndex++
            }
        }

        if (selectedFragmentIndex<listFragment.size){

            mapFragToIndxTrip.get(selectedFragmentIndex)?.also {
                val indexTrip = it

                // The snapshot is taken before the screen edits the trip, giving onBackPressed the
                // state to restore.
                journeyModel.listTrip.get(indexTrip).listTripDetail?.also {listTripDetail ->
                    mapModelBeforeSelectedByUser.put(
                        selectedFragmentIndex,
                        listTripDetail.copy()
                    )

                    updateFragmentMutableLiveData.postValue(Resource.success(Pair(BTHelperSearchModel(MOVE_NEXT, "$indexTrip-${journeyModel.listTrip.get(indexTrip).serviceTypeId}")
                    ,journeyModel.listTrip.get(indexTrip).copy())))
                }
            }
        }else{
            // Each edited trip replaces the entry with the same id in the full list; edited trips
            // with no matching id are left out of the result.
            if(journeyModelForResubmit.listTrip.isNotEmpty()){
                journeyModel.listTrip.forEach { current ->

                    val indexOld = journeyModelForResubmit.listTrip.indexOfFirst {
                        it.id == current.id
                    }

                    if (indexOld >= 0){
                        journeyModelForResubmit.listTrip[indexOld] = current
                    }
                }

                journeyModel.listTrip = journeyModelForResubmit.listTrip
            }

            finishOrCompleteMutableLiveData.postValue(Resource.success(Pair(1, journeyModel)))
        }
    }


    fun onBackPressed(){
        // Steps back only when both a mapping and a snapshot exist for the previous slot;
        // otherwise nothing is posted.
        if (selectedFragmentIndex > 0){
            mapFragToIndxTrip.get(selectedFragmentIndex - 1)?.also {
                val indexTrip = it

                mapModelBeforeSelectedByUser.get(selectedFragmentIndex - 1)?.also {
                    journeyModel.listTrip.get(indexTrip).listTripDetail = it.copy()
                    selectedFragmentIndex--
                    updateFragmentMutableLiveData.postValue(Resource.success(
                        Pair( BTHelperSearchModel(MOVE_BACK, "0"), null)
                    ))
                }
            }
        }else{
            // Back on the first slot ends the flow with code 0 and no journey.
            finishOrCompleteMutableLiveData.postValue(Resource.success(Pair(0,null)))
        }
    }

    /**
     * A trip counts as canceled when the first item of its return, departure or room list has
     * status "booking_canceled" or "payment_canceled"; a null status never matches.
     */
    private fun isTripCanceled(trip: BTTripModel) : Boolean {
        if (trip.listTripDetail?.returns?.listTripTransportation?.isNotEmpty() == true){
            if (trip.listTripDetail?.returns?.listTripTransportation?.first()?.status.equals("booking_canceled") ||
                trip.listTripDetail?.returns?.listTripTransportation?.first()?.status.equals("payment_canceled")){
                return true
            }
        }

        if (trip.listTripDetail?.departure?.listTripTransportation?.isNotEmpty() == true){
            if (trip.listTripDetail?.departure?.listTripTransportation?.first()?.status.equals("booking_canceled") ||
                trip.listTripDetail?.departure?.listTripTransportation?.first()?.status.equals("payment_canceled")){
                return true
            }
        }

        if (trip.listTripDetail?.roomList?.listTripAccomodation?.isNotEmpty() == true){
            if (trip.listTripDetail?.roomList?.listTripAccomodation?.first()?.status.equals("booking_canceled") ||
                trip.listTripDetail?.roomList?.listTripAccomodation?.first()?.status.equals("payment_canceled")){
                return true
            }
        }
        return false

    }

    fun preparersFragment(model: BTJourneyModel) {
        val modelCopy = model.copy()

        // In resubmit mode the full trip list is kept aside for the final merge.
        if (model.resubmitStatus.equals("resubmit")){
            journeyModelForResubmit.listTrip.addAll(model.listTrip)
            // Only canceled trips are searched again, with their booked ids cleared
            val tempListTrip = model.listTrip.filter {
                isTripCanceled(it)
            }.onEach {trip->
                trip.listTripDetail?.departure?.listTripTransportation?.firstOrNull()?.id = ""
                trip.listTripDetail?.returns?.listTripTransportation?.firstOrNull()?.id = ""
                trip.listTripDetail?.roomList?.listTripAccomodation?.firstOrNull()?.hotelId = ""
            }

            modelCopy.listTrip.clear()
            modelCopy.listTrip.addAll(tempListTrip.toList())
        }

        // The maps and slot list are rebuilt from scratch for the new journey.
        journeyModel = modelCopy.copy()
        listFragment = mutableListOf()
        mapModelBeforeSelectedByUser = hashMapOf()
        mapFragToIndxTrip = hashMapOf()
        var indexFragment = 0
        journeyModel.listTrip.forEachIndexed { indexTrip, it ->
            when(it.serviceTypeId.toInt()){
                // Type 1 gets two slots, or three when a return leg exists.
                1->{
                    listFragment.add(indexFragment)
                    mapFragToIndxTrip.put(indexFragment++,indexTrip)

                    if (it.listTripDetail?.returns !=  null){
                        listFragment.add(indexFragment)
                        mapFragToIndxTrip.put(indexFragment++,indexTrip)
                    }

                    listFragment.add(indexFragment)
                    mapFragToIndxTrip.put(indexFragment++,indexTrip)
                }
                // Type 2 gets one slot, or two with a return leg.
                2->{
                    listFragment.add(indexFragment)
                    mapFragToIndxTrip.put(indexFragment++,indexTrip)

                    if (it.listTripDetail?.returns !=  null){
                        listFragment.add(indexFragment)
                        mapFragToIndxTrip.put(indexFragment++,indexTrip)
                    }
                }
                // Type 3 always gets two slots.
                3->{
                    listFragment.add(indexFragment)
                    mapFragToIndxTrip.put(indexFragment++,indexTrip)

                    listFragment.add(indexFragment)
                    mapFragToIndxTrip.put(indexFragment++,indexTrip)
                }
            }
        }

        // get(0) throws on an empty trip list, for example a resubmit where no trip is canceled.
        journeyModel.listTrip.get(0).listTripDetail?.also {
            mapModelBeforeSelectedByUser.put(0, it.copy())
            createFragment(selectedFragmentIndex = 0)
        }
    }

    fun onClickPolicy(

    ){
        // Loading is posted first; the request then posts the policy text or ERROR, and the
        // failure message is not passed on.
        policyDialogMutableLiveData.postValue(Resource.loading())
        BTUtilitiesConnectionManager.singleton.requestGetPolicyInfo(object  :
            BTSingleDataConnectionListener<String> {
            override fun onRequestSuccess(model: String, message: String) {
                policyDialogMutableLiveData.postValue(Resource.success(model))
            }

            override fun onRequestFailed(message: String) {
                policyDialogMutableLiveData.postValue(Resource.error(ERROR))
            }
        })
    }

    companion object{
        /**
         * Direction codes placed in BTHelperSearchModel for the observing screen.
         */
        const val MOVE_BACK = 23
        const val MOVE_NEXT = 22

        const val MOVE_TO_SUMMARY_CODE = 1
        const val FINISH_ACTIVITY_CODE = 0

        const val ERROR = 99
    }
}
