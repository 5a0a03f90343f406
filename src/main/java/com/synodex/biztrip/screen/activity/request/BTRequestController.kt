/*
 * Runs the trip request screen: init reads the launching intent to decide whether to edit, reload
 * or create a request, then hands user actions to BTRequestInteractor and turns its callbacks into
 * screen updates, activity results and navigation. The current request is held in model, which the
 * delete, log and back paths all read. The broadcast receiver registered in init is removed only
 * by onDestroy, so onDestroy must run when the activity goes away.
 */
package com.synodex.biztrip.screen.activity.request

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Parcelable

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTAdditionalFormInsideData
import com.synodex.biztrip.model.BTJourneyModel
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.activity.BTRequestContract
import com.synodex.biztrip.utilities.BTConstant
import com.synodex.biztrip.utilities.BTGenerator
import com.synodex.jojoutilitieslib.model.JJULogModel

open class BTRequestController(activity: BTRequestActivity,
                          listener: BTRequestActivityListener) :
        BTRequestContract.Presenter, BTRequestContract.InteractorOutput{
    internal var activity: BTRequestActivity = activity
    internal var listener: BTRequestActivityListener = listener
    internal var router: BTRequestRouter = BTRequestRouter(activity)
    internal var interactor: BTRequestInteractor = BTRequestInteractor(this)
    /**
     * Stays -1 only until init picks create or update; openTransportationFragment may overwrite it
     * later, and onBackPressed hands it back as the activity result.
     */
    internal var resultCode: Int = -1
    internal var model: BTRequestModel = BTRequestModel()
    /**
     * Last server copy with its additional-form map attached; onRequestGetStructureSuccess builds
     * journeys from this, not from model.
     */
    internal var modelResponse: BTRequestModel = BTRequestModel()
    var dataSentFromServer: Boolean = false

    /**
     * Any local broadcast with action "action_delete" deletes the current model without the
     * confirmation prompt, showing loading through the activity rather than the listener.
     */
    internal var receiverDeleteRequest: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@BTRequestController.activity.showLoading()
            interactor.requestDeleteRequestDetail(model)
        }
    }

    /**
     * Launch cases are checked in this order. A reset_data_transport extra shows the create layout
     * in update mode with no server call. Data alone loads the detail from the server before
     * anything is drawn. No extras starts a new ready request in create mode.
     */
    init {
        registerBroadcastReceiver()


        if(this.activity.intent.hasExtra("reset_data_transport")) {
            if (this.activity.intent.hasExtra("Data")) {
                model = this.activity.intent.getParcelableExtra("Data")
            }

            resultCode = BTConstant.RESULT_CODE_UPDATE_REQUEST
            this.activity.configureUIForCreateRequest(model, resultCode)
        } else if(this.activity.intent.hasExtra("Data")){
            model = this.activity.intent.getParcelableExtra("Data")
            resultCode = BTConstant.RESULT_CODE_UPDATE_REQUEST
            this.interactor.requestGetRequestDetail(model)
        } else {
            model = BTRequestModel()
            model.status = "ready"
            resultCode = BTConstant.RESULT_CODE_CREATE_REQUEST
            this.activity.configureContentBaseOnStatus(model, resultCode)
        }
    }

    protected fun registerBroadcastReceiver(){
        var filter = IntentFilter("action_delete")
        LocalBroadcastManager.getInstance(activity).registerReceiver(receiverDeleteRequest, filter)
    }

    protected fun unRegisterBroadcastReceiver(){
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(receiverDeleteRequest)
    }

    /**
     * The incoming model becomes both modelResponse and model. A ready request whose suggestions
     * are not loaded gets its journeys structured first and is drawn in
     * onRequestGetStructureSuccess; every other status is drawn at once.
     */
    override fun onRequestGetRequestDetailSuccess(model: BTRequestModel, map: MutableMap<Long, BTAdditionalFormInsideData>) {
        listener.dismissLoadingDialog()
        modelResponse = model
        modelResponse.mapAdditionalTrip = map
        dataSentFromServer = true
        this.model = modelResponse
        if("ready".equals(model.status, true)){
            if(model.isLoadSuggestion){
                activity.configureContentBaseOnStatus(model, resultCode)
            } else {
                listener.showLoadingDialog()
                model.listJourney?.let { interactor.requestStructureTrip(it) }
            }
        } else {
            activity.configureContentBaseOnStatus(model, resultCode)
        }
    }

    override fun onRequestDeleteRequestDetailSuccess(model: BTRequestModel) {
        listener.dismissLoadingDialog()
        var intent = Intent()
        intent.putExtra("Data", model as Parcelable)
        activity.setResult(BTConstant.RESULT_CODE_DELETE_REQUEST, intent)
        activity.finish()
    }

    /**
     * Shared failure path for detail, delete and log calls; redrawing from the current model keeps
     * the screen usable after the error dialog.
     */
    override fun onRequestFailed(message: String) {
        listener.dismissLoadingDialog()
        listener.showErrorDialog(message)
        activity.configureContentBaseOnStatus(model, resultCode)
    }

    override fun onClickBack() {
        activity.onBackPressed()
    }

    override fun onClickDelete() {
        activity.showConfirmationForDelete()
    }

    override fun onConfirmToDelete() {
        listener.showLoadingDialog()
        interactor.requestDeleteRequestDetail(model)
    }

    fun onBackPressed(){
        // Example: a server-loaded request with two journeys returns resultCode. A new request, or
        // one with a null or empty journey list, finishes without setting a result.
        if(dataSentFromServer && (model.listJourney != null && !model.listJourney!!.isEmpty())){
            activity.setResult(resultCode)
        }
        activity.finish()
    }

    fun getInfoPolicy(){
        listener.showLoadingDialog()
        interactor.requestPolicy()
    }

    fun onSuccessGetPolicy(htmlStr: String, message: String){
        router.onSuccessGetPolicy(htmlStr, activity.getString(R.string.privacy_policy))
        listener.dismissLoadingDialog()
    }

    fun onFailedGetPolicy(message: String){
        listener.showWarningDialog(activity.getString(R.string.warning), message)
        listener.dismissLoadingDialog()
    }

    fun onDestroy(){
        unRegisterBroadcastReceiver()
    }

    /**
     * Stores the code and model before routing, so a later back press or delete acts on this
     * request.
     */
    fun openTransportationFragment(requestModel: BTRequestModel, resultCode: Int) {
        this.resultCode = resultCode
        model = requestModel
        router.openTransportFragment(requestModel)
    }

    /**
     * BTGenerator merges the structured list into modelResponse and the result is drawn;
     * this.model is left unchanged.
     */
    fun onRequestGetStructureSuccess(list: List<BTJourneyModel>) {
        listener.dismissLoadingDialog()
        val requestModel = BTGenerator.generateNewJourney(modelResponse, list)
        activity.configureContentBaseOnStatus(requestModel, resultCode)
    }

    fun onRequestGetStructureFailed(message: String) {
        listener.dismissLoadingDialog()
        listener.showWarningDialog(activity.getString(R.string.warning), message)
    }

    fun getLog() {
        interactor.requestGetLog(model.id)
    }


    fun onRequestLogSuccess(model: MutableList<JJULogModel>) {
        router.openLogActivity(model)
    }

}
