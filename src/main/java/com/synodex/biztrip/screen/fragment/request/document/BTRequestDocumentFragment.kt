/*
 * Shows the document step of a trip request and decides whether its submit button appears.
 * updateListOfJourneyUI lets the base class draw the journeys first. It then walks each trip's
 * first booking status to choose the button's visibility. A submit click is handed to
 * BTRequestDocumentController.onClickSubmit.
 */
package com.synodex.biztrip.screen.fragment.request.document

import android.view.View
import android.widget.LinearLayout

import butterknife.BindView
import butterknife.OnClick

import com.synodex.biztrip.manager.BTFeatureManager
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.screen.contract.fragment.BTRequestDocumentContract
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestController
import com.synodex.biztrip.screen.fragment.baseRequest.BTBaseRequestFragment
import com.synodex.biztrip.support.extension.BTJourneyListLayout
import com.synodex.welverix.R

class BTRequestDocumentFragment : BTBaseRequestFragment(), BTRequestDocumentContract.View {

    override fun getLayoutId(): Int =
        com.synodex.biztrip.R.layout.fragment_request_document

    @BindView(com.synodex.biztrip.R.id.biztravJourneyLayout)
    lateinit var journeyListLayouts: BTJourneyListLayout
    override fun getJourneyListLayout(): BTJourneyListLayout {
        return journeyListLayouts
    }

    @BindView(R.id.buttonActionLinearLayout)
    lateinit var buttonSubmitLinearLayout: LinearLayout

    /**
     * Each call constructs a new controller, and that controller's init reloads the arguments and
     * redraws the journey list.
     */
    override fun getController(): BTBaseRequestController {
        return BTRequestDocumentController(this)
    }

    @OnClick(2131494602)
    internal fun onSubmitButtonClicked() {
        // getController is called here and again inside getCastedController, so each click builds
        // two controllers and onClickSubmit runs on the second one.
        getController()?.let {
            getCastedController().onClickSubmit()
        }
    }

    override fun updateListOfJourneyUI(
        journeyModels: List<BTJourneyModel>,
        isEditable: Boolean,
        isShowDeleteJourney: Boolean,
        isHideAddTrip: Boolean,
        isStatusSync: Boolean,
        issEditableTrip: Boolean,
        step: String,
        mapAdditionalTrip: Map<Long, BTAdditionalFormInsideData>?
    ) {
        super.updateListOfJourneyUI(
            journeyModels,
            isEditable,
            isShowDeleteJourney,
            isHideAddTrip,
            isStatusSync,
            issEditableTrip,
            step,
            mapAdditionalTrip
        )

        /**
         * Hides submitBt if any trip is onbooking, Sync_payment or Sync_booking,
         * or if every trip is booked or paid
         */
        var isShowSubmitBt = false

        // Counts trips whose first status is booked or paid, ignoring case. totalCurrentTrip
        // counts every trip examined.
        var isMoreThanTwoTrip = 0
        var totalCurrentTrip = 0

        val listJourneyModelSize = journeyModels.size
        for (indexJourneyModel in 0 until listJourneyModelSize) {
            val thisJourney = journeyModels[indexJourneyModel]
            val listTripSize = thisJourney.listTrip.size
            for (indexTrip in 0 until listTripSize) {
                val thisTrip = thisJourney.listTrip[indexTrip]
                var status: String? = ""
                // Types 1 and 2 read the first transportation entry, and type 3 reads the first
                // accommodation entry. Any other type leaves status empty, so the trip adds to
                // totalCurrentTrip but not to the booked-or-paid count.
                if (1L == thisTrip.serviceTypeId
                    || 2L == thisTrip.serviceTypeId) {
                    status = thisTrip.listTripDetail?.departure?.listTripTransportation?.getOrNull(0)?.status
                }else if(3L == thisTrip.serviceTypeId){
                    status = thisTrip.listTripDetail?.roomList?.listTripAccomodation?.getOrNull(0)?.status
                }

                if("onbooking".equals(status, true)
                    || "Sync_payment".equals(status, true)
                    || "Sync_booking".equals(status, true)
                    ){
                    // break only leaves the current journey's trip loop, but a true flag alone
                    // hides the button, so the later counts no longer matter.
                    isShowSubmitBt = true
                    break
                }else if(status.equals("booked", true)
                    || status.equals("paid", true)){
                        isMoreThanTwoTrip++
                    }
                totalCurrentTrip++
            }
        }

        // With manual input on, the button is hidden whatever the statuses are.
        if (BTFeatureManager.isFeatureManualInputOn) {
            buttonSubmitLinearLayout.visibility = View.GONE
        } else {
            // Example: three trips with booked, paid and booking_canceled give counts 2 and 3, so
            // the button shows. With no trips both counts are 0 and the button is hidden.
            buttonSubmitLinearLayout.visibility = if (isShowSubmitBt || isMoreThanTwoTrip == totalCurrentTrip) View.GONE else View.VISIBLE
        }

        // Clears only the click listener set on the container layout itself.
        if (!isEditable) {
            buttonSubmitLinearLayout.setOnClickListener(null)
        }

    }

    private fun getCastedController(): BTRequestDocumentController {
        return getController() as BTRequestDocumentController
    }
}
