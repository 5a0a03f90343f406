/*
 * Drives the approval detail screen: it reads the request passed in the launching intent, fetches
 * its full detail through the interactor, and hands each result either to the activity for display
 * or to the router for navigation. Each action that makes a network call shows the loading
 * indicator first, and the matching success callback or onRequestFailed dismisses it. The model
 * field starts as the intent's copy and is then replaced by the fetched detail, which later
 * approve and log calls use. The journey field is set when a trip is clicked and read when that
 * trip's voucher arrives, so those two steps must run in that order.
 */
package com.synodex.biztrip.screen.activity.approval.detail

import androidx.fragment.app.FragmentManager

import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.model.BTTripModel
import com.synodex.biztrip.model.BTVoucherAccomodationModel
import com.synodex.biztrip.model.BTVoucherTransportationModel
import com.synodex.biztrip.screen.contract.activity.BTApprovalDetailContract
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJULogModel
import com.synodex.jojoutilitieslib.screen.activity.JJUAdditionalInputContainerActivity

class BTApprovalDetailController(activity: BTApprovalDetailActivity) :
    BTApprovalDetailContract.Presenter, BTApprovalDetailContract.InteractorOutput {
    internal var activity: BTApprovalDetailActivity = activity
    internal var interactor: BTApprovalDetailInteractor = BTApprovalDetailInteractor(this)
    internal var router: BTApprovalDetailRouter = BTApprovalDetailRouter(activity)
    /**
     * Holds the request under review; approval and log calls use whichever copy was stored last.
     */
    internal var model: BTRequestModel
    private var employeeName = ""
    private var journey: BTJourneyModel? = null

    /**
     * Runs during construction, so the activity's views and intent must already be available; the
     * detail request starts at once, and its reply arrives in onRequestApprovalDetailDataSuccess
     * or onRequestFailed.
     */
    init {
        model = activity.intent.getParcelableExtra("Data")
        if(activity.intent.hasExtra("name")){
            employeeName = activity.intent.getStringExtra("name")
            activity.employeeNameTextView.text = employeeName
        }
        activity.showLoading()
        interactor.requestGetApprovalDetailData(model)
    }

    override fun onRequestApprovalDetailDataSuccess(model: BTRequestModel) {
        // Replacing the intent's copy means later trip clicks search the fetched journeys and
        // trips.
        this.model = model
        activity.configureData(model)
        activity.dismissLoading()
    }

    override fun onRequestApproveDataSuccess() {
        activity.dismissLoading()
        router.onBackWithSuccessData(model)
    }

    override fun onRequestFailed(message: String) {
        activity.dismissLoading()
        activity.showError(message)
    }

    override fun onClickReject() {
        activity.showRejectionConfirmation()
    }

    override fun onClickApprove() {
        activity.showApprovalConfirmation()
    }

    override fun onConfirmAction(notes: String, isApprove: Boolean) {
        activity.showLoading()
        // One call serves both confirmations, and isApprove tells them apart; the result arrives
        // in onRequestApproveDataSuccess or onRequestFailed.
        interactor.requestApproveData(model, notes, isApprove)
    }

    fun onRequestLogSuccess(models: List<JJULogModel>) {
        activity.dismissLoading()
        router.showLogApproval(models)
    }

    fun onClickLogButton(){
        activity.showLoading()
        interactor.requestLogRequest(model.id)
    }

    fun onClickDetailLumpsum(models: BTJourneyModel, supportFragmentManager: FragmentManager) {
        router.openDetailLumpsum(models, supportFragmentManager)
    }

    fun onClickOpenHotelDetail(model: BTTripModel){
        // Finds the journey whose trip list contains this trip. The result is null when the
        // request has no journeys or none of them matches, and the router then gets null. Because
        // this is a single field, it reflects the trip clicked last.
        journey = this.model.listJourney?.firstOrNull { it.listTrip.contains(model) }
        activity.showLoading()
        interactor.requestGetHotelVoucher(model.id)
    }

    fun onClickOpenFlightDetail(model: BTTripModel){
        journey = this.model.listJourney?.firstOrNull { it.listTrip.contains(model) }
        activity.showLoading()
        interactor.requestGetFlightVoucher(model.id)
    }

    fun onClickOpenTrainDetail(model: BTTripModel){
        journey = this.model.listJourney?.firstOrNull { it.listTrip.contains(model) }
        activity.showLoading()
        interactor.requestGetTrainVoucher(model.id)
    }

    fun onRequestGetFlightVoucherSuccess(model: List<BTVoucherTransportationModel>) {
        activity.dismissLoading()
        // Uses the journey saved by the click that started this request.
        router?.openTransportationVoucher(model, journey)
    }

    fun onRequestGetTrainVoucherSuccess(model: List<BTVoucherTransportationModel>) {
        activity.dismissLoading()
        router?.openTransportationVoucher(model, journey)
    }

    fun onRequestGetHotelVoucherSuccess(model: List<BTVoucherAccomodationModel>) {
        activity.dismissLoading()
        router?.openAccommodationVoucher(model, journey)
    }

    fun onClickAdditionalTrip(additionalFormInsideData : List<JJUAdditionalInputModel>, title : String, editable : Boolean) {
        val intent = JJUAdditionalInputContainerActivity.createIntent(activity.applicationContext, additionalFormInsideData, title, editable)
        activity.startActivity(intent)
    }
}
