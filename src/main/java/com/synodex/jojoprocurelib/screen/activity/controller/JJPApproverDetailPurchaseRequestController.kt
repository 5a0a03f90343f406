/*
 * Drives the purchase request screen in an approver's read-only mode. On construction it reads the
 * request from the launching intent, locks the editable fields, and relabels the submit and draft
 * buttons as approve and reject. Approve and reject each open a note dialog. Its listener turns
 * the chosen items into approval records, sends them through the approver connection manager, and
 * on success copies the new status back onto the matching items. When a user id is present and the
 * budget feature is on, a budget lookup runs and its result is shown in an embedded fragment.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.view.View

import butterknife.BindString

import com.synodex.jojoprocurelib.R
import com.synodex.jojoprocurelib.manager.connection.JJPApproverConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPBudgetSpecificTagListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPBudgetModel
import com.synodex.jojoprocurelib.model.JJPConfigureUiModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.screen.activity.JJPApproverDetailItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPLogPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.fragment.JJPSpecificTagBudgetFragment
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJPApproverDetailPurchaseRequestController(activity: JJPPurchaseRequestActivity): JJPPurchaseRequestController(activity) {

    @BindString(2132083040)
    lateinit var approveAllItem: String

    @BindString(2132083044)
    lateinit var approveSelectedItem: String

    @BindString(2132083067)
    lateinit var rejectSelectedItem: String

    @BindString(2132083066)
    lateinit var rejectNoneItem: String

    /**
     * Set by submitAction before the approve dialog opens and read by approveListener when the
     * user confirms; true when nothing or everything was ticked, meaning the whole list is
     * approved.
     */
    private var isAllSelected = false

    init {
        // Initializers run in declaration order, so approveListener and rejectListener are still
        // unset while this runs and nothing reached from here may use them; UI setup only happens
        // when the intent carries a purchase request.
        loadDataFromIntent()
    }

    /**
     * Collects items whose isSelected flag is set, in list order; gives an empty list when none
     * are ticked.
     */
    private fun getSelectedItems(): List<JJPItemModel>{
        val selectedModelList = ArrayList<JJPItemModel>()

        for(model in itemModelList){
            if(model.isSelected){
                selectedModelList.add(model)
            }
        }

        return selectedModelList
    }

    private val approveListener: JJUConfirmationWithMessageAlertDialogListener
            = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            activityPR.showLoading()
            // When the whole list was chosen in submitAction, every item is marked selected first
            // so getSelectedItems returns all of them; e.g. with 3 items and none ticked, all 3
            // are sent as approved.
            if (isAllSelected){
                for(model in itemModelList){
                    model.isSelected = true
                }
            }
            // The note typed in the dialog is attached to every record, and generateApproverModel
            // sets quantityApproved on each item before the request is sent.
            requestApproveRejectItem(generateApproverModel(getSelectedItems(), "approved", message))
        }
    }

    private val rejectListener: JJUConfirmationWithMessageAlertDialogListener
            = object : JJUConfirmationWithMessageAlertDialogListener {
        override fun onChoose(message: String) {
            activityPR.showLoading()
            // Only ticked items are rejected; saveToDraftAction refuses to open this dialog when
            // none are ticked.
            requestApproveRejectItem(generateApproverModel(getSelectedItems(), "rejected", message))
        }
    }

    /**
     * In approver mode the toolbar button opens the request's log screen, passing the current
     * request under the "Data" key.
     */
    override fun toolbarSubmitAction() {
        val intent = Intent(activityPR, JJPLogPurchaseRequestActivity::class.java)
        intent.putExtra("Data", currentPurchaseRequestModel)
        activityPR.startActivity(intent)
    }

    /**
     * The draft button acts as reject here: with no item ticked it shows an error, otherwise it
     * asks for a mandatory note before rejecting the ticked items.
     */
    override fun saveToDraftAction() {
        if(noneItemSelected())
            activityPR.showError(rejectNoneItem)
        else
            activityPR.dialogConfirmationWithMandatoryNote(confirmation, rejectSelectedItem, rejectListener)
    }

    override fun submitAction() {
        var alertMessage = ""
        // Approve covers the whole list when nothing or everything is ticked, and only the ticked
        // items otherwise; e.g. 2 of 5 ticked gives the selected-items message and isAllSelected
        // false.
        if(noneItemSelected() || allItemSelected()){
            alertMessage = approveAllItem
            isAllSelected = true
        }
        else{
            alertMessage = approveSelectedItem
            isAllSelected = false
        }

        activityPR.dialogConfirmationWithNote(confirmation, alertMessage, approveListener)
    }

    override fun detailItemACtion(itemModel: JJPItemModel) {
        val intent = Intent(activityPR, JJPApproverDetailItemActivity::class.java)
        intent.putExtra("Data", itemModel)
        intent.putExtra("status", currentPurchaseRequestModel.status)
        // Started for a result with REQUEST_CODE_ITEM, and the request's status travels with the
        // item.
        activityPR.startActivityForResult(intent, JJPConstant.REQUEST_CODE_ITEM)
    }

    private fun loadDataFromIntent(){
        if(activityPR.intent.hasExtra("purchase_request")){
            // Both !! assertions assume the extras hold a parcelable under this key once hasExtra
            // is true.
            currentPurchaseRequestModel = activityPR.intent.getExtras()!!
                .getParcelable("purchase_request")!!
            if(activityPR.intent.hasExtra("user_id")) {
                // getLongExtra yields 0 if the extra is not a long. The budget lookup is made only
                // when the budget feature flag is on, and it uses the first tag of the request's
                // category.
                val staffId = activityPR.intent.getLongExtra("user_id", 0)
                if(JJPFeatureManager.isHaveShowBudget())
                    requestSpecificBudget(staffId, currentPurchaseRequestModel.category.tagList!![0].id)
            }

            // Fills the screen from currentPurchaseRequestModel before the two calls below lock
            // fields and relabel buttons.
            setModelToUI(JJPConfigureUiModel(false))
            validationForEnabledUI()
            settingButtonApproveReject()
        }
    }

    private fun validationForEnabledUI(){
        activityPR.procurementTitleEditText.isEnabled = false
        activityPR.categoryTextView.isEnabled = false
        activityPR.glAccountTextView.isEnabled = false
        activityPR.notesEditText.isEnabled = false
        activityPR.itemSelectorContainerLayout.setConfigItemContainerLinearLayout(true, false, true, false, true)
        activityPR.itemSelectorContainerLayout.refreshView()

        // The toolbar submit button shows the log icon, matching what toolbarSubmitAction does in
        // this mode.
        activityPR.submitToolbarImageButton.setImageDrawable(iconLog)
        activityPR.submitToolbarImageButton.visibility = View.VISIBLE
    }

    private fun settingButtonApproveReject(){
        // The submit slot becomes approve and the draft slot becomes reject, matching submitAction
        // and saveToDraftAction.
        activityPR.submitImageView.setImageDrawable(iconAccept)
        activityPR.submitImageView.visibility = View.VISIBLE
        activityPR.submitTextView.text = approve

        activityPR.saveToDraftImageView.setImageDrawable(iconReject)
        activityPR.saveToDraftImageView.visibility = View.VISIBLE
        activityPR.saveToDraftTextView.text = reject
    }

    /**
     * Builds one record per item carrying its id and quantity plus the shared status and note. It
     * also moves each item's full quantity into quantityApproved or quantityRejected; any status
     * other than "approved" (case-insensitive) counts as rejected. Empty input gives an empty
     * list.
     */
    private fun generateApproverModel(itemModels: List<JJPItemModel>, status: String, note: String): List<JJPApproveModel>{
        val approveModels = ArrayList<JJPApproveModel>()

        for(model in itemModels){
            val approveModel = JJPApproveModel()
            approveModel.id = model.id
            approveModel.status = status
            approveModel.note = note
            approveModel.quantity = model.quantity
            approveModels.add(approveModel)
            if(status.equals("approved", ignoreCase = true))
                model.quantityApproved = model.quantity
            else
                model.quantityRejected = model.quantity
        }

        return approveModels
    }

    /**
     * On success the local items are updated before the loading indicator closes; on failure the
     * error message is shown and the items' status fields are left untouched.
     */
    private fun requestApproveRejectItem(modelList: List<JJPApproveModel>) {
        JJPApproverConnectionManager.requestApproveRejectOfItem(modelList, object : RequestListener {
            override fun onRequestSuccess(message: String) {
                successApproveRejectItem(modelList)
                activityPR.dismissLoading()
            }

            override fun onRequestFailed(errorMessage: String) {
                activityPR.dismissLoading()
                activityPR.showError(errorMessage)
            }

        })
    }

    private fun requestSpecificBudget(userId: Long, tagId: Long) {
        // Shows loading for the lookup; both listener paths dismiss it.
        activityPR.showLoading()
        JJPApproverConnectionManager.requestBudgetSpecificTag(userId, tagId, object : JJPBudgetSpecificTagListener {
            override fun onRequestSuccess(message: String, budgetModel: JJPBudgetModel) {
                succressGetData(budgetModel)
                activityPR.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activityPR.dismissLoading()
                activityPR.showError(message)
            }
        })
    }

    private fun succressGetData(budgetModel: JJPBudgetModel) {
        // Replaces whatever is in the budget container with a new fragment that receives the
        // budget under "Data".
        val fm = activityPR.supportFragmentManager
        val ft = fm.beginTransaction()
        val specificTagBudgetFragment = JJPSpecificTagBudgetFragment()
        val bundle = Bundle()
        bundle.putParcelable("Data", budgetModel)
        specificTagBudgetFragment.setArguments(bundle)
        ft.replace(R.id.detail_purchase_request_budget_specific_tag, specificTagBudgetFragment)
        ft.commit()
    }

    /**
     * Matches each record to items by id, a nested scan costing records times items. It copies the
     * status into both status fields and clears the selection, then sets shouldRemoveDataFromList
     * so validationItemStatus, called last, sees it.
     */
    private fun successApproveRejectItem(modelList: List<JJPApproveModel>){
        for(model in modelList){
            for(itemModel in itemModelList){
                if(model.id == itemModel.id){
                    itemModel.status = model.status
                    itemModel.approverStatus = model.status
                    itemModel.isSelected = false
                }
            }
        }
        shouldRemoveDataFromList = true
        validationItemStatus()
    }

    /**
     * Returns true on an empty list, since the loop never runs.
     */
    private fun noneItemSelected(): Boolean{
        for(i in 0..(itemModelList.size - 1)){
            if(itemModelList.get(i).isSelected)
                return false
        }

        return true
    }

    /**
     * Also true on an empty list, so an empty list counts as both none and all selected, and
     * submitAction then treats it as approve-all.
     */
    private fun allItemSelected(): Boolean{
        for(i in 0..(itemModelList.size - 1)){
            if(!itemModelList.get(i).isSelected)
                return false
        }

        return true
    }


}
