/*
 * Drives the screen where a cash advance is approved or rejected. initiateClass reads a
 * JJEDetailApprovalModel from the launching intent's "Data" extra and pushes it to the activity.
 * It then fetches the attached documents and, when the feature manager allows it, the dynamic
 * categories. The controller keeps mutable lists of tags, documents and additional inputs;
 * onActivityResult merges results from the tag, camera and approver screens into them. On approve
 * or reject, submitApproval writes the edited amounts, description, tags and inputs back into
 * currentModel and sends one request, finishing with result 100 on success. initiateClass must run
 * first, because currency and currentModel are set only there.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation

import com.synodex.jojoexpenselib.R
import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECategoryConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJECategoryTransactionRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEDocumentRequestListener
import com.synodex.jojoexpenselib.manager.connection.listener.JJEGetDynamicCategoryListener
import com.synodex.jojoexpenselib.model.JJECategoryTransactionModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJEDynamicCategoryModel
import com.synodex.jojoexpenselib.model.JJERequestApprovalModel
import com.synodex.jojoexpenselib.model.JJETagCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJEThreadCommentModel
import com.synodex.jojoexpenselib.model.ui.JJEDynamicContainerViewModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvanceApprovalDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJEDetailCommentActivity
import com.synodex.jojoexpenselib.screen.activity.JJEListApproverActivity
import com.synodex.jojoexpenselib.screen.activity.JJELogCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJETagCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.listener.JJELoadDataExpenseListener
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoexpenselib.utilities.JJEFeatureManager
import com.synodex.jojoexpenselib.utilities.helper.JJEHelper
import com.synodex.jojoutilitieslib.inject.Injector
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.model.JJUAttachDocumentModel
import com.synodex.jojoutilitieslib.model.JJUTagModel
import com.synodex.jojoutilitieslib.screen.activity.JJUCameraActivity
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUConstantConnection
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue
import com.synodex.jojoutilitieslib.utilities.JJUJojoSharePreference
import com.synodex.jojoutilitieslib.utilities.JJUUtils
import com.synodex.jojoutilitieslib.utilities.helper.JJUCurrencyHelper
import com.nostra13.universalimageloader.core.ImageLoader

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import org.json.JSONException
import org.json.JSONObject

class JJECashAdvanceApprovalDetailController(activity: JJEBaseActivity): JJEBaseController(activity){

    /**
     * Set only in initiateClass. It stays null when the intent has no "Data" extra, and most
     * actions below then do nothing.
     */
    private var currentModel: JJEDetailApprovalModel? = null
    /**
     * lateinit and assigned only in initiateClass, so any method that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var currency: String
    /**
     * Nothing in this class writes it; validateDataApprove compares it against
     * exchangeModel.amount.
     */
    var currentEditTextAmount = 0.0
    /**
     * Reset to zero and recomputed on each tag-screen result, then offered as the amount.
     */
    private var totalBudgetTags = 0.0
    /**
     * Copied once from exchangeModel.amount and stamped into every additional input's
     * currentAmount.
     */
    private var currentAmount = 0.0
    /**
     * Rebuilt together with dynamicCategoryList on each response, with one view model per category
     * in the same order.
     */
    private val dynamicCategoryViewModelList: MutableList<JJEDynamicContainerViewModel> = mutableListOf()
    private val dynamicCategoryList: MutableList<JJEDynamicCategoryModel> = mutableListOf()
    /**
     * The category whose id equals currentModel.expenseId. It is looked up lazily on the first
     * tag-screen request, and its tagLists feed the tag picker.
     */
    private var currentCategory: JJECategoryTransactionModel? = null
    private val categoryList: MutableList<JJECategoryTransactionModel> = mutableListOf()
    /**
     * Starts as the model's tags, is replaced by each tag-screen result, and is copied into the
     * model on submit.
     */
    private val cashAdvanceTagList: MutableList<JJETagCashAdvanceModel> = mutableListOf()
    /**
     * Holds server documents first, then locally taken photos appended after them.
     */
    private val documentModels: MutableList<JJUAttachDocumentModel> = mutableListOf()
    /**
     * Filled from the model's non-deleted additional data, then written back by
     * updateAdditionalDataToSavedModel before submit.
     */
    private val additionalInputList: MutableList<JJUAdditionalInputModel> = mutableListOf()
    private val userModel = JJUGlobalValue.getCurrentUser()
    /**
     * Both formats use the user's property language as their locale. serverDateFormat is only
     * passed on to setModelToUI, while dateFormat also names new photos.
     */
    private val serverDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale(userModel.property.propertyLanguage))
    protected val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale(userModel.property.propertyLanguage))
    /**
     * Rows parsed from the "data" array of the model's externalData JSON. The list stays empty
     * when that string is blank or has no such array.
     */
    protected var listExternalData: MutableList<Map<String, String>> = mutableListOf()

    /**
     * Unchecked cast: it throws ClassCastException if this controller is attached to any other
     * activity type.
     */
    private val castedActivity get() = activity as JJECashAdvanceApprovalDetailActivity

    /**
     * Calling this a second time would append the tags and additional inputs again, because those
     * lists are only added to here.
     */
    fun initiateClass(){
        if(JJUJojoSharePreference.getDataBoolean("features_expense_7")){
            castedActivity.detailCommentImageButton.visibility = View.VISIBLE
        } else {
            castedActivity.detailCommentImageButton.visibility = View.GONE
        }

        // Without "Data" nothing below runs, so currency stays uninitialised and no documents or
        // categories are requested.
        if(activity.intent.hasExtra("Data")){
            currentModel = activity.intent.getParcelableExtra("Data")

            currentModel?.apply {
                currentAmount = exchangeModel.amount
                // The label sends the assignment to the controller's field rather than to any
                // member of the model receiver with the same name.
                this@JJECashAdvanceApprovalDetailController.currency = exchangeModel.currency
                // settingCurrency reads currency, so it has to come after the assignment above.
                settingCurrency()
                if(externalData.isNotEmpty()) {
                    // The reset before parsing means malformed JSON leaves an empty list; the
                    // exception is only printed.
                    listExternalData = mutableListOf()
                    try {
                        val jsonObject = JSONObject(externalData)
                        if(jsonObject.has("data")){
                            val jArray = jsonObject.getJSONArray("data")
                            listExternalData.addAll(JJEHelper.generateExternalData(jArray))
                        }
                    } catch (e : JSONException) {
                        e.printStackTrace()
                    }
                }
                castedActivity.setModelToUI(this, currency, dateFormat, serverDateFormat, listExternalData)
                // The budget UI is keyed by the model id and is shown only when the
                // features_expense_27 preference flag is set.
                if(JJUJojoSharePreference.getDataBoolean("features_expense_27")){
                    castedActivity.setUpBudgetUI(id)
                }

                if(!isHaveDocs) {
                    castedActivity.showAttachDocLayout.visibility = View.GONE
                    castedActivity.listDoc.visibility = View.GONE
                }

                // This has to run before the container setup below, which receives the list it
                // fills.
                copyAdditionalInputFromCurrentExpense()

                castedActivity.setUpDataAdditionalInputContainer(additionalInputList, currency,
                        false)

                if(tagCashAdvanceModelList.size > 0){
                    castedActivity.tagMenuLinearLayout.visibility = View.VISIBLE
                } else {
                    castedActivity.tagMenuLinearLayout.visibility = View.GONE
                }

                cashAdvanceTagList.addAll(tagCashAdvanceModelList)
                castedActivity.configureTags(cashAdvanceTagList, currency)

                // Documents are requested with the type "Pre-Approval"; they arrive asynchronously
                // and are appended to documentModels.
                loadDataFromServer(id, "Pre-Approval")

                if(JJEFeatureManager.isExpenseDynamicCategory){
                    // The model's expenseId is sent as the category id.
                    loadDynamicCategoryFromServer(expenseId)
                }
            }
        }
    }

    private fun settingCurrency() {
        castedActivity.currencyTextView.text = currency
        // The flag URL is the base URL, the currency code and ".png"; for example "IDR" gives base
        // + "IDR.png".
        ImageLoader.getInstance().displayImage(JJUConstantConnection.getURL_FLAG() + currency +
                ".png", castedActivity.currencyImageView)
    }

    fun onApprove(note: String){
        // Only approval passes through validateDataApprove; onReject submits directly.
        if(validateDataApprove()) submitApproval(note, "approved")
    }

    fun onReject(note: String){
        submitApproval(note, "rejected")
    }

    fun onReloadAdditionalData(model: JJUAdditionalInputModel,
                               listener: JJUAdditionalInputReloadDataListener){
        // Nothing is fetched: the same model is handed straight back to the listener.
        listener.onSuccessReload(model)
    }

    fun onCommentClicked(){
        // When there is no model, transactionId keeps the default of JJEThreadCommentModel.
        val model = JJEThreadCommentModel()
        currentModel?.apply {
            model.transactionId = id
        }
        model.type = "cash-advance"
        val intent = Intent(activity, JJEDetailCommentActivity::class.java)
        intent.putExtra("Data", model)
        activity.startActivity(intent)
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null data intent is ignored for every request code, so a rollback result delivered
        // without an intent does not finish the screen.
        if (data == null) return
        // tags picked in the tag screen
        if (requestCode == 22 && resultCode == 100) {
            val tagList = data.getParcelableArrayListExtra<JJETagCashAdvanceModel>("cash_advance_tag_list")
            cashAdvanceTagList.clear()
            cashAdvanceTagList.addAll(tagList)
            castedActivity.configureTags(cashAdvanceTagList, currency)

            // The total is every tag budget plus each additional input's calculateAmount and all of
            // its picker values. For example, tags of 100 and 50 plus one input of 20 with a
            // picker of 5 give 175.
            totalBudgetTags = 0.0
            for (tag in tagList) {
                totalBudgetTags += tag.budget
            }
            for (additionalInput in additionalInputList) {
                val inputAmount = additionalInput.calculateAmount
                val pickerList = additionalInput.multipleValueList

                totalBudgetTags += inputAmount

                for (picker in pickerList) {
                    totalBudgetTags += picker.value
                }
            }

            // A total of 0 leaves the amount untouched. An empty amount box is filled directly;
            // otherwise the box's amount (0.0 without a watcher) is compared, and a differing
            // value triggers a dialog. For example, a box holding 150 against a total of 175 asks
            // first, and choosing sets 175.
            if (totalBudgetTags > 0) {
                if (castedActivity.amountEditText.text.toString() == "") {
                    castedActivity.amountEditText.setText(JJUCurrencyHelper
                            .generateCurrencyFormatter(activity, currency)
                            .format(totalBudgetTags))
                } else {
                    val currAmt = castedActivity.amountTextWatcher?.amount ?: 0.0
                    if (currAmt != totalBudgetTags) {
                        val totalBudgetTagsText = JJUCurrencyHelper
                                .generateCurrencyFormatter(activity, currency)
                                .format(totalBudgetTags)
                        val confirmText = "Your budget from tag is $totalBudgetTagsText,\n" +
                                "Do you want to use this amount for your budget?"

                        castedActivity.showConfirmationWithMessage(confirmText,
                                object : JJUConfirmationAlertDialogListener{
                            override fun onChoose() {
                                castedActivity.amountEditText.setText(JJUCurrencyHelper
                                        .generateCurrencyFormatter(activity, currency)
                                        .format(totalBudgetTags))
                            }
                        })
                    }
                }
            }
        } else if (requestCode == JJEConstant.REQUEST_CODE_ADD_DOCS && resultCode == 102){
            // photos taken in the camera screen
            loadDataFromIntent(data)
        } else if (requestCode == 18 && resultCode == 100) {
            // approval rolled back from the approver list
            val returnIntent = Intent()
            // This returns transactionId under "id", whereas a successful submit returns model.id.
            returnIntent.putExtra("id", currentModel?.transactionId)
            activity.setResult(100, returnIntent)
            activity.finish()
        }
    }

    fun intentToCameraActivity(){
        val intent = Intent(activity, JJUCameraActivity::class.java)
        // The result comes back through onActivityResult with result code 102 and is handled by
        // loadDataFromIntent.
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_ADD_DOCS)
    }

    /**
     * Removes only the first document whose path matches, ignoring case. The break stops iteration
     * right after removal, so the loop never advances over the modified list.
     */
    fun OnDeleteImage(filePath: String) {
        for (docModel in documentModels) {
            if (docModel.documentPath.equals(filePath, true)) {
                documentModels.remove(docModel)
                break
            }
        }
        configureImageList()
    }

    fun onClickAddDocs() {
        // When the permission check fails, nothing more happens here.
        if(castedActivity.cameraManager.validatePermission())
            intentToCameraActivity()
    }

    /**
     * Entry point for the tag picker. When the category is still unknown, it loads the categories,
     * picks the one whose id equals expenseId, and then calls itself again, so the second pass
     * runs with currentCategory set. For example, with expenseId 7 and categories 3 and 7, the
     * second category is chosen. With no match, or a failed request, it stops after showing an
     * error.
     */
    fun intentToTagActivity() {
        val tagList: MutableList<JJUTagModel> = mutableListOf()

        // tagList is filled before the null checks, so on the re-entrant call it already holds the
        // found category's tags.
        currentCategory?.let { tagList.addAll(it.tagLists) }
        // With no current model, the tag screen is never opened.
        if (currentModel == null) {
            activity.showError(activity.getString(R.string.tag_error_no_expense_id))
            return
        }
        if (currentCategory == null) currentModel?.let { model ->
            loadDataCategoryExpenseFromServer(object : JJELoadDataExpenseListener{
                override fun onSuccess() {
                    for (category in categoryList){
                        if(model.expenseId == category.id) {
                            currentCategory = category
                            break
                        }
                    }
                    if (currentCategory == null){
                        activity.showError(activity
                                .getString(R.string.tag_error_expense_id_not_available))
                    } else {
                        intentToTagActivity()
                    }
                }
            })
            return
        }

        // A category without tags never opens the tag screen.
        if (tagList.size == 0) {
            activity.showError(activity.getString(R.string.tag_error_no_tag))
            return
        }

        val intent = Intent(activity, JJETagCashAdvanceActivity::class.java)
        intent.putParcelableArrayListExtra("cash_advance_tag_list", ArrayList(cashAdvanceTagList))
        intent.putParcelableArrayListExtra("Tag_List", ArrayList(tagList))
        // currentCategory is non-null here because the branch above returns when it is null; the
        // cast selects the Parcelable overload of putExtra.
        intent.putExtra("cash_advance_category", currentCategory as Parcelable)
        intent.putExtra("currency", JJUCurrencyHelper.getCurrency(activity, currency))
        activity
                .startActivityForResult(intent, 22)
    }

    fun intentToLogDetail() {
        val intent = Intent(activity, JJELogCashAdvanceActivity::class.java)
        // A null id is put when no model is loaded.
        intent.putExtra("id", currentModel?.id)
        activity.startActivity(intent)
    }

    fun onClickApprove(){
        castedActivity.showConfirmationForApprove()
    }

    fun onClickReject(){
        castedActivity.showConfirmationForReject()
    }

    fun onClickShowAttachDoc(){
        // A height of exactly 0 px counts as collapsed and expands to 100 dp; any other height
        // collapses.
        if (castedActivity.docContainerLayout.height == JJUUtils.dpToPx(0)) {
            showDetail()
        } else {
            hideDetail()
        }
    }

    fun onUpdateAmount(amount: Double){
        castedActivity
                .amountEditText
                .setText(JJUCurrencyHelper.generateNumberFormatter(currency).format(amount))
    }

    /**
     * Nothing is read from the Bundle, so restoring an instance leaves this controller's fields as
     * they are.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    /**
     * Nothing from this controller is written to the Bundle.
     */
    override fun onSaveInstanceState(outState: Bundle) {
    }

    /**
     * The check applies only when the features_expense_30 flag is set. If the model amount is
     * below currentEditTextAmount, the box is reset to the model amount and an error is shown. For
     * example, an amount of 500 against an edited 600 is blocked and reset to 500, while 400
     * passes. A null model or an unset flag returns true.
     */
    private fun validateDataApprove(): Boolean{
        if(JJUJojoSharePreference.getDataBoolean("features_expense_30")){
            currentModel?.apply {
                if(exchangeModel.amount < currentEditTextAmount){
                    castedActivity
                            .amountEditText
                            .setText(JJUCurrencyHelper.generateNumberFormatter(currency).format(exchangeModel.amount))
                    activity.showError(castedActivity.getString(R.string.cashadvanceapproval_noteerrorupdatebudgetmorethanamount))
                    return false;
                }
            }
        }
        return true
    }

    private fun submitApproval(note: String, status: String){
        val mainApprovalId = userModel.company.companyApprovalId

        // When the converted-amount watcher exists, it overwrites the model's amount.
        if (castedActivity.convertedAmountTextWatcher != null) {
            currentModel?.amount = castedActivity.convertedAmountTextWatcher!!.amount
        }
        currentModel?.description = castedActivity.descriptionEditText.text.toString();
        currentModel?.tagCashAdvanceModelList?.clear()
        currentModel?.tagCashAdvanceModelList?.addAll(cashAdvanceTagList)
        // Exchange fields are overwritten only when the rate differs from 1.0. For example, a rate
        // of 1.0 keeps the server amount, rate and converted amount, while a rate of 14000 reads
        // all three from the watchers, and a missing amount or rate watcher gives 0.0. A null
        // exchange model makes the comparison true, but the inner null checks skip every write.
        if (currentModel?.exchangeModel?.rate != 1.0){
            if (currentModel?.exchangeModel != null){
                currentModel?.exchangeModel?.amount = castedActivity.amountTextWatcher?.amount ?: 0.0
            }
            if (currentModel?.exchangeModel != null){
                currentModel?.exchangeModel?.rate = castedActivity.rateTextWatcher?.amount ?: 0.0
            }
            if (castedActivity.convertedAmountTextWatcher != null && currentModel?.exchangeModel != null){
                currentModel?.exchangeModel?.convertedAmount = castedActivity.convertedAmountTextWatcher!!.amount
            }
        }

        currentModel?.let { model ->
            updateAdditionalDataToSavedModel(model)
            val requestModels: MutableList<JJERequestApprovalModel> = mutableListOf()

            val id = model.id

            val requestModel = JJERequestApprovalModel()
            // Without the converted watcher, the request amount keeps JJERequestApprovalModel's
            // default.
            castedActivity.convertedAmountTextWatcher?.let { requestModel.amount = it.amount }
            requestModel.id = id
            requestModel.note = note
            requestModel.status = status
            // This is the same object edited above, so it carries every change made in this
            // method.
            requestModel.dataModel = currentModel
            requestModels.add(requestModel)

            activity.showLoading()
            // When model.type is null, no request is sent.
            model.type?.let { type ->
                JJEApprovalConnectionManager.requestSubmitApproval(requestModels, type,
                        mainApprovalId,true, object : RequestListener {
                    // Success returns the id, an is_approved flag that is true only for
                    // "approved", and the model amount, all with result 100, and then closes the
                    // screen.
                    override fun onRequestSuccess(message: String) {
                        activity.dismissLoading()
                        val returnIntent = Intent()
                        returnIntent.putExtra("id", model.id)
                        returnIntent.putExtra("is_approved", status == "approved")
                        returnIntent.putExtra("Amount", model.amount)

                        activity.setResult(100, returnIntent)
                        activity.finish()
                    }

                    // On failure the screen stays open with the edits intact, so the user can
                    // submit again.
                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        activity.showError(message)
                    }
                })
            }
        }
    }

    private fun copyAdditionalInputFromCurrentExpense(){
        currentModel?.apply {
            if (additionalDataModels.size > 0){
                for (data in additionalDataModels){
                    // Entries marked deleted are skipped. Each kept entry becomes an input model
                    // built from expenseId, with currentAmount stamped in.
                    if(!data.isDelete){
                        val inputModel = data.generateInputModel(expenseId)
                        inputModel.currentAmount = currentAmount
                        additionalInputList.add(inputModel)
                    }
                }
            }
        }
    }

    private fun loadDataFromServer(dataId :Long, type: String){
        activity.showLoading()
        JJECashAdvanceConnectionManager.requestGetDoc(dataId, type, object :
                JJEDocumentRequestListener{
            // Only the name and path are copied into fresh models, so their other fields keep the
            // defaults of JJUAttachDocumentModel. The thumbnails are rebuilt after each appended
            // document.
            override fun onRequestSuccess(message: String, model:
            List<JJUAttachDocumentModel>) {
                activity.dismissLoading()
                for (data in model){
                    val documentModel = JJUAttachDocumentModel()
                    documentModel.documentName = data.documentName
                    documentModel.documentPath = data.documentPath
                    documentModels.add(documentModel)
                    configureImageList()
                }
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }

        })
    }

    private fun showDetail() {
        // applyTransformation ignores interpolatedTime, so the container takes its full 100 dp on
        // the first frame; the arrow rotates to -90 once the 200 ms animation ends.
        val dEnd = JJUUtils.dpToPx(100)

        val detailAnimation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                val lp = castedActivity.docContainerLayout.layoutParams
                lp.height = dEnd
                castedActivity.docContainerLayout.layoutParams = lp
            }
        }

        detailAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                castedActivity.showAttachDocImageView.rotation = -90f
            }
        })

        detailAnimation.duration = 200
        castedActivity.docContainerLayout.startAnimation(detailAnimation)
    }

    private fun hideDetail() {
        // This mirrors showDetail in the opposite order: the arrow rotates during the animation,
        // and the height drops to 0 only at its end, so the content stays visible for 200 ms.
        val dEnd = JJUUtils.dpToPx(0)

        // rotate the indicator while collapsing
        val detailAnimation: Animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                castedActivity.showAttachDocImageView.rotation = 180f
            }
        }

        detailAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                // set end height
                val lp = castedActivity.docContainerLayout.layoutParams
                lp.height = dEnd
                castedActivity.docContainerLayout.layoutParams = lp
            }
        })

        detailAnimation.duration = 200
        castedActivity.docContainerLayout.startAnimation(detailAnimation)
    }

    private fun loadDataFromIntent(data: Intent) {
        // New photos are appended after the existing documents; an intent without "FilePaths"
        // changes nothing.
        if(data.hasExtra("FilePaths")){
            val filePaths : MutableList<String> = data.getStringArrayListExtra("FilePaths")
            val docModels: MutableList<JJUAttachDocumentModel> = createDocModelList(filePaths)
            documentModels.addAll(docModels)
            castedActivity.imageThumbContainerLinearLayout.visibility = View.VISIBLE
            configureImageList()
        }
    }

    private fun configureImageList() {
        // A non-empty list shows the container and rebuilds its thumbnails from the whole list; an
        // empty list clears the images and hides the container.
        if (documentModels.size != 0) {
            castedActivity.imageThumbContainerLinearLayout.visibility = View.VISIBLE
            castedActivity.configureImage(documentModels)
        } else {
            castedActivity.imageThumbContainerLinearLayout.clearAllImage()
            castedActivity.imageThumbContainerLinearLayout.visibility = View.GONE
        }
    }

    /**
     * On success the category list is replaced and the listener is called. On failure the listener
     * is never called, so the caller's next step does not run.
     */
    private fun loadDataCategoryExpenseFromServer(listener: JJELoadDataExpenseListener) {
        activity.showLoading()
        JJECashAdvanceConnectionManager.requestGetCategoryCashAdvance(object : JJECategoryTransactionRequestListener {
            override fun onRequestSuccess(message: String,
                                                       model: List<JJECategoryTransactionModel>) {
                categoryList.clear()
                categoryList.addAll(model)
                activity.dismissLoading()
                listener.onSuccess()
            }
            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    /**
     * Each photo's local id is its own timestamp plus its index; for example, index 2 created at
     * 1000 gets 1002. Names follow "Photo <dd MMM yyyy>(index)", and documentId 0 is set for each
     * one.
     */
    private fun createDocModelList(filePaths: MutableList<String>): ArrayList<JJUAttachDocumentModel> {
        val model = arrayListOf<JJUAttachDocumentModel>()
        for (i in filePaths.indices){
            val documentModel = JJUAttachDocumentModel()
            documentModel.documentId = 0
            documentModel.documentDateLong = Date().time
            documentModel.documentLocalId = documentModel.documentDateLong.plus(i)
            documentModel.documentName = "Photo ${dateFormat.format(Date())}($i)"
            documentModel.documentPath = filePaths[i]
            documentModel.documentTimeZone = TimeZone.getDefault().id
            model.add(documentModel)
        }
        return model
    }

    private fun updateAdditionalDataToSavedModel(trxModel: JJEDetailApprovalModel) {
        // Each input is written into every data model whose inputId equals its id.
        for (inputModel in additionalInputList) {
            for (dataModel in trxModel.additionalDataModels) {
                val additionalDataModel = dataModel

                if (additionalDataModel.inputId == inputModel.id) {
                    additionalDataModel.updateData(inputModel)
                }
            }
        }
    }

    private fun loadDynamicCategoryFromServer(categoryId: Long) {
        castedActivity.showLoading()
        JJECategoryConnectionManager.requestGetDynamicCategory(categoryId, object : JJEGetDynamicCategoryListener {
            override fun onRequestSuccess(message: String, model: List<JJEDynamicCategoryModel>) {
                castedActivity.dismissLoading()
                // Both lists are cleared first, so repeated calls do not duplicate entries; the
                // view refresh comes after both are rebuilt.
                dynamicCategoryList.clear()
                dynamicCategoryViewModelList.clear()
                dynamicCategoryList.addAll(model)

                for (dynamicCategory in dynamicCategoryList) {
                    dynamicCategoryViewModelList.add(dynamicCategory.generateDynamicCategoryViewModel())
                }

                castedActivity.refreshDynamicView()
            }

            override fun onRequestFailed(s: String) {
                castedActivity.dismissLoading()
                castedActivity.showError(s)
            }
        })
    }

    fun onClickRollback() {
        currentModel?.let {
            val listApprover = JJEListApproverActivity.createIntent(Injector.context, it.transactionId,
                    2)
            // A result of 100 under request code 18 makes onActivityResult finish this screen with
            // the transactionId.
            activity.startActivityForResult(listApprover, 18)
        }
    }
}
