/*
 * Shows one employee's approval requests and sends approve or reject actions for them. The
 * employee id and optional name come from the launching intent, data is fetched through the
 * interactor, and its callbacks update the models list that was handed to the activity's recycler
 * view at init. Selection lives in the activity's adapter and is read when confirming an action.
 * isLoadPrevScreen records that data changed, so that going back returns result 100 to the caller.
 */
package com.synodex.biztrip.screen.activity.approval.user

import android.content.Intent

import com.synodex.biztrip.R
import com.synodex.biztrip.model.BTRequestModel
import com.synodex.biztrip.screen.contract.activity.BTApprovalByUserContract
import com.synodex.biztrip.utilities.BTConstant

class BTApprovalByUserController(activity: BTApprovalByUserActivity): BTApprovalByUserContract.Presenter, BTApprovalByUserContract.InteractorOutput {

    internal var activity: BTApprovalByUserActivity = activity
    internal var router: BTApprovalByUserRouter = BTApprovalByUserRouter(activity)
    internal var interactor: BTApprovalByUserInteractor = BTApprovalByUserInteractor(this)
    /**
     * This is the same list instance given to configureRecyclerView. It is only cleared, refilled
     * or trimmed and never reassigned, so the activity keeps showing the current contents.
     */
    private var models = mutableListOf<BTRequestModel>()

    private var employeeId: Long = 0
    private var employeeName: String = ""
    private var isLoadPrevScreen:Boolean = false


    init {
        // employeeId falls back to 0 when the "Data" extra is absent. Init still requests with
        // that value, while onResume skips loading when the id is 0.
        employeeId = activity.intent.getLongExtra("Data", 0)
        if (activity.intent.hasExtra("name")){
            employeeName = activity.intent.getStringExtra("name")
        }
        isLoadPrevScreen = false

        // The list must be configured before the first load, because the success callback only
        // calls refreshRecyclerView on it.
        activity.configureRecyclerView(models)
        activity.showLoading()
        interactor.requestGetApprovalData(employeeId)

        if (employeeName.isNotEmpty()){
            activity.userNameEmployeeTextView.text = employeeName
        }
    }

    // UI
    override fun onSelectData(model: BTRequestModel) {
        router.openApprovalRequestDetailScreen(model, employeeName)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The list reloads only when the detail screen returns code 100. That is the same code
        // this screen sets on back, and it marks this screen as changed so its own caller reloads
        // too.
        if (requestCode == BTConstant.REQUEST_CODE_DETAIL_REQUEST && resultCode == 100){
            isLoadPrevScreen = true

            activity.showLoading()
            interactor.requestGetApprovalData(employeeId)
        }
    }

    override fun onClickReject() {
        // Reject needs at least one checked row, so an empty selection shows an error instead of a
        // confirmation.
        if (activity.adapter.selectedModels.size == 0){
            activity.showError(activity.getString(R.string.approvalbyuser_nodata))
        } else {
            activity.showRejectionConfirmation()
        }
    }

    override fun onClickApprove() {
        if (activity.adapter.selectedModels.size == 0){
            // The flag is true when nothing is checked. In that case onConfirmAction sends every
            // loaded model.
            activity.showApprovalConfirmation(true)
        } else {
            activity.showApprovalConfirmation(false)
        }
    }

    override fun onConfirmAction(notes: String, isApprove: Boolean) {
        // request action (reject or approve); with nothing selected, all loaded models are used
        var models = if (activity.adapter.selectedModels.size == 0) this.models.toList() else activity.adapter.selectedModels
        // When this succeeds, onRequestApproveDataSuccess gets the same list and drops those ids
        // locally.
        interactor.requestApproveData(models, notes, isApprove)
    }

    // Interactor
    override fun onRequestGetApprovalDataSuccess(models: List<BTRequestModel>) {
        activity.dismissLoading()
        this.models.clear()
        this.models.addAll(models)
        activity.refreshRecyclerView()
    }

    override fun onRequestApproveDataSuccess(models: List<BTRequestModel>) {
        activity.dismissLoading()

        val listSize = models.size
        // This removes every loaded model whose id matches a sent one. The j-- undoes the j++
        // after a removal, so the element that shifted into slot j is checked too. Example with
        // ids [5,5,7] and sent id 5: 5 is removed at j=0 and j returns to 0, then the next 5 is
        // removed, and 7 stays.
        for (i in 0 until listSize){
            val model = models[i]
            var j = 0
            while (j < this.models.size){
                val existingModel = this.models[j]
                if (existingModel.id == model.id){
                    this.models.remove(existingModel)
                    j--
                }
                j++
            }
        }
        // A fresh load follows, and its result replaces the trimmed list when it arrives. The
        // local removal updates the view before then.
        interactor.requestGetApprovalData(employeeId)
        isLoadPrevScreen = true
        activity.refreshRecyclerView()
    }

    override fun onRequestFailed(message: String) {
        activity.dismissLoading()
        activity.showError(message)
    }

    override fun onBackPressed() {
        if (isLoadPrevScreen){
            activity.setResult(100)
        }

        activity.finish()
    }

    /**
     * The checked set is the adapter's selectedModels, which onClickReject, onClickApprove and
     * onConfirmAction read later.
     */
    override fun onCheckData(model: BTRequestModel, isChecked: Boolean) {
        if (!isChecked){
            activity.adapter.selectedModels.remove(model)
        } else {
            activity.adapter.selectedModels.add(model)
        }

        activity.setCheckedData()
    }

    /**
     * This reloads each time the screen resumes, but only when a real employee id was supplied.
     */
    fun onResume(){
        if (employeeId != 0L) {
            interactor.requestGetApprovalData(employeeId)
        }
    }

}
