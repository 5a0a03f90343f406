/*
 * Runs the transaction approval detail screen. It loads the transaction passed in the launching
 * intent and copies its additional inputs and receipts into local lists, which feed the activity's
 * views. Edits stay in the views, the local tag and the receipt and input lists until approve or
 * reject. At that point they are written back into the one transaction model and sent through the
 * approval connection manager. Child screens (camera, tag picker, approver list) report back
 * through onActivityResult, which either updates the local lists or finishes the activity with a
 * result. initiateDefaultValue must run first, because every other method reads the model it
 * loads.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import com.google.android.gms.maps.model.LatLng
import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEAnalyticConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEReceiptModel
import com.synodex.jojoexpenselib.model.JJERequestApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJEListApproverActivity
import com.synodex.jojoexpenselib.screen.activity.JJELogTransactionApprovalActivity
import com.synodex.jojoexpenselib.screen.activity.JJETagTransactionPickerActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJEWithHoldingTaxActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.manager.connection.listener.SingleRequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUBudgetModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.model.JJUUserModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCalendarPickerActivity
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper

import java.util.ArrayList
import java.util.Date

class JJETransactionApprovalDetailController: JJEBaseController {

    private val castedActivity : JJETransactionApprovalDetailActivity
    /**
     * True only when the transaction has an invoice tax model with at least one withholding tax
     * entry; otherwise it stays false.
     */
    private var isTaxActive : Boolean = false
    /**
     * Working copies of the transaction's non-deleted additional inputs. The view edits these, and
     * updateAdditionalDataToSavedModel merges them back into the model before any submit.
     */
    private val additionalInputList : MutableList<JJUAdditionalInputModel> = mutableListOf()
    /**
     * Receipts shown as thumbnails. On submit this list replaces the model's receipt list, so the
     * adds and deletes made here are what get sent.
     */
    private val filePathList : MutableList<JJEReceiptModel> = mutableListOf()
    private val budgetList : MutableList<JJUBudgetModel> = mutableListOf()

    /**
     * Read once when the controller is built, so the company currency and approval id come from
     * the user current at that moment.
     */
    private val userModel : JJUUserModel = JJUGlobalValue.getCurrentUser()
    private var currentTransactionModel: JJEDetailApprovalModel = JJEDetailApprovalModel()
    private var currency : String = userModel.company.companyCurrency
    /**
     * Stays empty unless the intent has a "Type" extra; the value "batch_detail" turns the screen
     * into update mode.
     */
    private var type: String = ""

    /**
     * Local tag selection, seeded from the transaction and replaced by the tag picker. It is
     * copied into the model only when submitting.
     */
    private var selectedTagModel : JJUTagModel = JJUTagModel()

    constructor(activity: JJEBaseActivity) : super(activity){
        // The activity must be a JJETransactionApprovalDetailActivity; the unchecked cast throws
        // ClassCastException for any other activity.
        castedActivity = activity as JJETransactionApprovalDetailActivity
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * Order matters: the model must be loaded before inputs are copied from it, and both must
     * exist before the views are filled.
     */
    fun initiateDefaultValue(){
        loadIntentData()
        copyAdditionalInputFromCurrentExpense()
        loadDataToView()
        // The graph container is visible only when the boolean preference "features_expense_27"
        // reads true.
        if (JJUJojoSharePreference.getDataBoolean("features_expense_27"))
            castedActivity.graphContainerFrameLayout.visibility = View.VISIBLE
        else castedActivity.graphContainerFrameLayout.visibility = View.GONE
    }

    private fun loadIntentData(){
        // Precondition: the intent must carry a "Data" parcelable, because the value is assigned
        // to a non-null property.
        currentTransactionModel = activity.intent.getParcelableExtra("Data")
        selectedTagModel.tagName = currentTransactionModel.tagName
        selectedTagModel.tagId = currentTransactionModel.tagId

        castedActivity.setUpBudgetUI(currentTransactionModel.id)

        val taxModel = currentTransactionModel.invoiceTaxModel
        // Runs only when an invoice tax model exists.
        taxModel?.run {
            isTaxActive = withHoldingTaxModels.size > 0
        }

        if(activity.intent.hasExtra("Type")){
            type = activity.intent.getStringExtra("Type")
            // Case-insensitive match; in batch detail mode the approve button reads as update, and
            // the card, log and photo controls are hidden.
            if(type.equals("batch_detail", true)){
                castedActivity.approveTextView.setText(R.string.update)
                castedActivity.isUseCardLayout.visibility = View.GONE
                castedActivity.logImageButton.visibility = View.GONE
                castedActivity.hideAddPhotoContainer()
            }
        }
    }

    private fun loadDataToView(){
        // The receipt list takes precedence. The single receipt string is used only when the list
        // is empty and the string is non-empty, wrapped as a receipt with id 0. For example, no
        // receipts plus receipt "a.jpg" gives one thumbnail with id 0.
        if(currentTransactionModel.receipts.size > 0){
            filePathList.clear()
            filePathList.addAll(currentTransactionModel.receipts)
            configureImageList()
        } else if(currentTransactionModel.receipt != ""){
            var url= JJEReceiptModel(0, currentTransactionModel.receipt)
            filePathList.add(url)
            configureImageList()
        }
        // The second argument is false in batch detail mode, so the view gets the transaction as
        // non-editable there.
        castedActivity.setUpModelToUI(currentTransactionModel, !type.equals("batch_detail", true), isTaxActive, userModel)
        castedActivity.setUpDataAdditionalInputContainer(additionalInputList, currency, false)
        // Reads "Type" again into a local that shadows the field; only "Reimbursement" (any case)
        // sets the card switch from the model.
        if(activity.intent.hasExtra("Type")){
            val type = activity.intent.getStringExtra("Type")
            if(type.equals("Reimbursement", true)){
                castedActivity.isUseCardSwitch.isChecked = currentTransactionModel.isUseCard
            }
        }
    }

    /**
     * Skips entries flagged deleted. Each copy gets the transaction amount as currentAmount. For
     * the multiplier sum option, the multiple values are also added to availableList.
     */
    private fun copyAdditionalInputFromCurrentExpense(){
        for(model in currentTransactionModel.additionalDataModels){
            if(!model.isDelete){
                val inputModel = model.generateInputModel(currentTransactionModel.expenseId)
                inputModel.currentAmount = currentTransactionModel.amount
                if(inputModel.keyboardType.equals("multiplier_calculate_sum_option", true)){
                    inputModel.availableList.addAll(inputModel.multipleValueList)
                }
                additionalInputList.add(inputModel)
            }
        }
    }

    /**
     * Removes only the first receipt whose url matches, then stops at once so the loop does not
     * keep iterating the changed list.
     */
    fun onDeleteImage(filePath: String){
        for(model in filePathList){
            if(model.receiptUrl == filePath){
                filePathList.remove(model)
                configureImageList()
                break
            }
        }
    }

    fun addImage(){
        // The camera opens only when validatePermission returns true; otherwise this call does
        // nothing further.
        if(castedActivity.cameraManager.validatePermission())
            intentToCameraActivity()
    }

    fun intentToCameraActivity(){
        val intent = Intent(activity, JJUCameraActivity::class.java)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_CAMERA)
    }

    /**
     * A "TransactionVerification" transaction (any case) is updated with the note instead of being
     * approved.
     */
    fun onApprove(note: String){

        if(currentTransactionModel.type.equals("TransactionVerification", true))
            updateTransaction(note)
        else submitApproval(note, "approved")

    }

    fun onReject(note: String){
        submitApproval(note, "rejected")

    }

    /**
     * Copies the views' values into the model, wraps it in a one-element request and submits it
     * with the given status.
     */
    private fun submitApproval(note: String, status: String){

        val companyApprovalId = userModel.company.companyApprovalId

        // The converted amount becomes the reimburse amount when that watcher exists; otherwise
        // the loaded value is kept.
        castedActivity.convertedAmountTextWatcher?.run {
            currentTransactionModel.reimburseAmount = amount
        }

        currentTransactionModel.description = castedActivity.descriptionEditText.text.toString()
        currentTransactionModel.tagId = selectedTagModel.tagId
        selectedTagModel.tagName?.run {
            currentTransactionModel.tagName = this
        }

        //update exchange input data

        if(currentTransactionModel.exchangeModel.rate != 1.0){
            // Exchange fields are overwritten only when the stored rate is not 1.0, and a missing
            // watcher writes 0.0. With rate 1.0 the block is skipped and the loaded exchange
            // values are sent unchanged.
            currentTransactionModel.exchangeModel.amount = castedActivity.amountTextWatcher?.amount ?: 0.0
            currentTransactionModel.exchangeModel.rate = castedActivity.rateTextWatcher?.amount ?: 0.0
            castedActivity.convertedAmountTextWatcher?.run {
                currentTransactionModel.exchangeModel.convertedAmount = amount
            }

        }

        // Receipts are sent as they are in the local list, including any flagged isDelete.
        currentTransactionModel.receipts.clear()
        currentTransactionModel.receipts.addAll(filePathList)

        updateAdditionalDataToSavedModel(currentTransactionModel)

        // The list always holds exactly one request, so the analytics calls below report a
        // quantity of 1.
        val models = mutableListOf<JJERequestApprovalModel>()
        val expenseId = currentTransactionModel.id
        val approvalModel = JJERequestApprovalModel()

        approvalModel.amount = currentTransactionModel.reimburseAmount
        approvalModel.id = expenseId
        approvalModel.note = note
        approvalModel.status = status
        approvalModel.dataModel = currentTransactionModel
        models.add(approvalModel)
        activity.showLoading()

        var type = currentTransactionModel.type
        // Submission happens only when the transaction type is non-null.
        type?.run {
            JJEApprovalConnectionManager.requestSubmitApproval(models, type, companyApprovalId, true, object : RequestListener{
                override fun onRequestSuccess(message: String) {
                    activity.dismissLoading()
                    // The analytics event is chosen by the same status that was sent.
                    if (status.equals("approved", true)) {
                        JJEAnalyticConnectionManager.logEventApproveReimbursementWithQuantity(models.size, activity)
                    } else {
                        JJEAnalyticConnectionManager.logEventRejectReimbursementWithQuantity(models.size, activity)
                    }
                    // The caller receives the id, whether it was approved and the amount, with
                    // result code 100, then the screen closes.
                    val intent: Intent = Intent()
                    intent.putExtra("id", currentTransactionModel.id)
                    intent.putExtra("is_approved", status == "approved")
                    intent.putExtra("Amount", currentTransactionModel.amount)
                    activity.setResult(100, intent)
                    activity.finish()
                }

                // On failure the error is shown and the screen stays open, so the user can try
                // again with the same edits.
                override fun onRequestFailed(message: String) {
                    activity.dismissLoading()
                    activity.showError(message)
                }
            })
        }
    }

    /**
     * Same write-back as submitApproval, except the converted amount goes into amount rather than
     * reimburseAmount. The result also returns the server's updated model under "Data".
     */
    private fun updateTransaction(notes: String){
        val companyApprovalId = userModel.company.companyApprovalId

        castedActivity.convertedAmountTextWatcher?.run {
            currentTransactionModel.amount = amount
        }

        currentTransactionModel.description = castedActivity.descriptionEditText.text.toString()
        currentTransactionModel.tagId = selectedTagModel.tagId
        selectedTagModel.tagName?.run {
            currentTransactionModel.tagName = this
        }

        //update exchange input data

        if(currentTransactionModel.exchangeModel.rate != 1.0){
            currentTransactionModel.exchangeModel.amount = castedActivity.amountTextWatcher?.amount ?: 0.0
            currentTransactionModel.exchangeModel.rate = castedActivity.rateTextWatcher?.amount ?: 0.0
            castedActivity.convertedAmountTextWatcher?.run {
                currentTransactionModel.exchangeModel.convertedAmount = amount
            }

        }

        currentTransactionModel.receipts.clear()
        currentTransactionModel.receipts.addAll(filePathList)

        updateAdditionalDataToSavedModel(currentTransactionModel)

        activity.showLoading()
        JJEApprovalConnectionManager.requestUpdateTransactionBatch(currentTransactionModel, notes, companyApprovalId, object : SingleRequestListener<JJEDetailApprovalModel>{
            override fun onRequestSuccess(message: String, model: JJEDetailApprovalModel) {
                activity.dismissLoading()
                val intent: Intent = Intent()
                intent.putExtra("id", currentTransactionModel.id)
                intent.putExtra("Amount", currentTransactionModel.amount)
                intent.putExtra("Data", model)
                activity.setResult(100, intent)
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Matches by id: every saved entry whose inputId equals a working input's id takes that
     * input's data. Inputs with no matching entry are ignored.
     */
    private fun updateAdditionalDataToSavedModel(trxModel: JJEDetailApprovalModel){
        for(inputModel in additionalInputList){
            for(model in trxModel.additionalDataModels){
                if(model.inputId == inputModel.id){
                    model.updateData(inputModel)
                }
            }
        }
    }

    /**
     * A null result intent is ignored entirely, so a child screen that closes without data changes
     * nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?){

        data?.let {
            // Both the request code and the tag picker's own result code must match; the picked
            // tag replaces the local selection and the label.
            if(requestCode == JJEConstant.REQUEST_CODE_TAG_PICKER && resultCode == JJEConstant.RESULT_CODE_TAG_PICKER){
                it.run {
                    if(hasExtra("extra_key_tag_model")){
                        selectedTagModel = it.getParcelableExtra("extra_key_tag_model")
                        castedActivity.tagTextView.text = selectedTagModel.tagName
                    }
                }
            } else if(requestCode == JJEConstant.REQUEST_CODE_CAMERA && resultCode == 102){
                // Only a camera result with result code 102 adds receipts.
                loadDataFromIntent(data)
            } else if(requestCode == 18 && resultCode == 100){
                val intent = Intent()
                intent.putExtra("id", currentTransactionModel.id)
                activity.setResult(100, intent)
                activity.finish()
            }
        }
    }

    fun onMapReady(){
        // Uses the coordinates stored on the transaction.
        onCameraChange(LatLng(currentTransactionModel.latitude, currentTransactionModel.longitude))
    }

    private fun onCameraChange(location: LatLng){
        // A zero on either axis counts as no location. For example, latitude 0.0 with longitude
        // 106.8 shows the not-found text instead of moving the map.
        if(location.latitude != 0.0 && location.longitude != 0.0){
            castedActivity.mapsManager.updatePosition(location.latitude, location.longitude)
        } else castedActivity.locationNotFoundTextView.visibility = View.VISIBLE
    }

    /**
     * A single "FilePath" is checked before a "FilePaths" list. Urls already in the list are
     * skipped. New receipts get the current time in milliseconds as id, plus the index for list
     * items. For example, three paths at time t get ids t, t+1 and t+2, so they stay distinct.
     */
    private fun loadDataFromIntent(data: Intent){
        if(data.hasExtra("FilePath")){
            val filePath = data.getStringExtra("FilePath")

            var isContain = false

            filePathList.forEach {
                if(it.receiptUrl == filePath)
                    isContain = true
            }

            isContain.let { if(!it) filePathList.add(JJEReceiptModel(Date().time, filePath)) }

        } else if(data.hasExtra("FilePaths")){
            var filePaths = data.getStringArrayListExtra("FilePaths")
            for((i, item) in filePaths.withIndex()){

                var isContain = false
                filePathList.forEach {
                    if(it.receiptUrl == item)
                        isContain = true
                }

                isContain.let { if(!it) filePathList.add(JJEReceiptModel((Date().time+i), item)) }
            }
        }
        configureImageList()
    }

    /**
     * Shows thumbnails while at least one receipt is not flagged deleted. An empty or all-deleted
     * list clears the images and hides the container.
     */
    private fun configureImageList(){
        if(filePathList.any{ !it.isDelete }){
            castedActivity.imageThumbContainerLinearLayout.visibility = View.VISIBLE
            castedActivity.configureImage(filePathList)
        } else {
            castedActivity.imageThumbContainerLinearLayout.clearAllImage()
            castedActivity.imageThumbContainerLinearLayout.visibility = View.GONE
        }
    }

    /**
     * Hands the same model straight back to the listener, synchronously and unchanged.
     */
    fun onReloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
        listener.onSuccessReload(model)
    }

    fun onClickApprove() {
        // The approve confirmation appears only when the transaction type is non-null.
        currentTransactionModel.type?.let { castedActivity.showConfirmationForApprove(it) }
    }

    fun onClickReject() {
        castedActivity.showConfirmationForReject()
    }

    fun onClickRollback() {
        // Request code 18 is what onActivityResult checks for a finished rollback. The approver
        // list is keyed by transactionId, not by id.
        activity.startActivityForResult(JJEListApproverActivity.createIntent(Injector.getContext(), currentTransactionModel.transactionId, 1), 18)
    }

    fun onAddMoreWithHoldingClicked(){
        // Does nothing when the transaction has no invoice tax model.
        currentTransactionModel.invoiceTaxModel?.let {
            val intent = Intent(activity, JJEWithHoldingTaxActivity::class.java)
            intent.putParcelableArrayListExtra("withholding_tax", it.withHoldingTaxModels as ArrayList<out Parcelable>)
            activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_WITH_HOLDING_PICKER)
        }
    }

    fun intentToLog() {
        // Opened without waiting for a result, keyed by transactionId.
        val intent = Intent(activity, JJELogTransactionApprovalActivity::class.java)
        intent.putExtra("id", currentTransactionModel.transactionId)
        activity.startActivity(intent)
    }

    fun onChangeTag() {
        // The picked tag comes back through the tag picker branch of onActivityResult.
        val intent = Intent(activity, JJETagTransactionPickerActivity::class.java)
        intent.putExtra("staff_id", currentTransactionModel.staffId)
        intent.putExtra("id", currentTransactionModel.id)
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_TAG_PICKER)
    }

    fun onCalendarPickerClicked(){
        val intent = Intent(activity, JJUCalendarPickerActivity::class.java)
        activity.startActivityForResult(intent, 22)
    }

    fun onUpdateAmount(newAmount: Double){
        // Formats the value with the number formatter for the company currency before showing it
        // in the amount field.
        castedActivity.amountEditText.setText(JJUCurrencyHelper.generateNumberFormatter(currency).format(newAmount))
    }
}
