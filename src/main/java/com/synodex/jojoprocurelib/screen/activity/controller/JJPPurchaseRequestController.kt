/*
 * Runs the purchase request form on behalf of its activity. ButterKnife binds strings and click
 * handlers onto the controller, which keeps the chosen category, the GL account tag, the items and
 * the additional inputs as shared mutable state and sends picker results back into the views. A
 * category click fetches categories from the server, reads them back from the local database,
 * opens the category picker, and its result goes through resultClickCategory. That method also
 * selects the first GL account and resets the items. Items are added or replaced through the
 * create-item screen and deleted through the item container listener. Subclasses supply submit,
 * draft, toolbar submit and item detail, and call setModelToUI once currentPurchaseRequestModel
 * holds a loaded request.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View
import butterknife.BindDrawable
import butterknife.BindString
import butterknife.ButterKnife
import butterknife.OnClick
import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.R2
import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCategoryPurchaseRequestListener
import com.synodex.jojoprocurelib.manager.database.JJPCategoryPickerDatabaseManager
import com.synodex.jojoprocurelib.model.JJPCategoryModel
import com.synodex.jojoprocurelib.model.JJPConfigureUiModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.model.JJPTagModel
import com.synodex.jojoprocurelib.screen.activity.JJPCategoryPickerActivity
import com.synodex.jojoprocurelib.screen.activity.JJPCreateItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPTagPickerActivity
import com.synodex.jojoprocurelib.support.extensions.view.listener.JJPItemSelectorContainerListener
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoprocurelib.utilities.helper.JJPUIHelper
import com.synodex.jojoutilitieslib.model.JJUAdditionalInputModel
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalContainerListener
import com.synodex.jojoutilitieslib.support.extentions.view.listener.JJUAdditionalInputReloadDataListener
import com.synodex.jojoutilitieslib.utilities.JJUUtils

/**
 * Construct only after the activity's views exist, because init binds to the activity and
 * configures its item container straight away.
 */
abstract class JJPPurchaseRequestController constructor(activityPR: JJPPurchaseRequestActivity) {

    @BindString(R2.string.error_empty_category)
    lateinit var errorSelectCategory: String
    @BindString(R2.string.error_empty_procurement_title)
    lateinit var errorProcurementTitle: String
    @BindString(R2.string.error_empty_item_selected)
    lateinit var errorEmptyItem: String
    @BindString(R2.string.error_empty_notes)
    lateinit var emptyNotes: String
    @BindString(R2.string.error_empty_category_list)
    lateinit var emptyCategory: String
    @BindString(R2.string.error_empty_category_first)
    lateinit var errorSelectCategoryFirst: String
    @BindString(R2.string.message_over_budget)
    lateinit var messageOverBudget: String
    @BindString(R2.string.error_empty_gl_account)
    lateinit var errorGlAccount: String
    @BindString(R2.string.empty_requester_name)
    lateinit var emptyRequesterName: String
    @BindString(R2.string.jojoprocure_purchase_requesters_name)
    lateinit var requesterName: String
    @BindString(R2.string.jojoprocure_example_purchase_requesters_name)
    lateinit var exampleName: String
    @BindString(R2.string.jojoprocure_purchase_request)
    lateinit var purchaseRequest: String
    @BindString(R2.string.jojoprocure_select_gl_account)
    lateinit var selectGlAcount: String

    @BindString(R2.string.jojoprocure_message_delete_item)
    lateinit var messageDeleteData: String

    @BindString(R2.string.jojoprocure_medium_approve)
    lateinit var approve: String
    @BindString(R2.string.jojoprocure_medium_reject)
    lateinit var reject: String
    @BindString(R2.string.jojoprocure_list_of_item)
    lateinit var listOfItem: String
    @BindString(R2.string.jojoprocure_add_item)
    lateinit var addItem: String

    @BindString(R2.string.jojoprocure_select_confirmation)
    lateinit var confirmation: String

    @BindDrawable(com.synodex.jojoprocurelib.R.id.adapter_service_monitor_name_text_view)
    lateinit var iconReject: Drawable
    @BindDrawable(R.id.adapter_transaction_batch_receipt_image_view)
    lateinit var iconDelete: Drawable
    @BindDrawable(R.id.adapter_comment_sender_name_text_view)
    lateinit var iconAccept: Drawable
    @BindDrawable(R.id.adapter_home_receipt_image_view)
    lateinit var iconLog: Drawable
    /**
     * Only validationItemStatus changes this in this class, and only to true; onBackClicked
     * returns it to the caller as "remove_data_from_list".
     */
    protected var shouldRemoveDataFromList = false

    protected var activityPR: JJPPurchaseRequestActivity = activityPR
    /**
     * MutableList(0, ...) gives an empty list, so the initializer lambda never runs.
     */
    protected var categoryModelList: MutableList<JJPCategoryModel> = MutableList(0, {JJPCategoryModel()})
    protected var glAccountList: MutableList<JJPTagModel> = MutableList(0, {JJPTagModel()})
    protected var itemModelList: MutableList<JJPItemModel> = MutableList(0, {JJPItemModel()})
    /**
     * An id of 0L means no category is chosen yet; add-more, validation and successGetCategory all
     * test for it.
     */
    protected var selectedCategoryModel: JJPCategoryModel = JJPCategoryModel()
    /**
     * Its itemList is overwritten with a copy of itemModelList after item results, in
     * validationItemStatus and before returning in onBackClicked.
     */
    protected var currentPurchaseRequestModel: JJPPurchaseRequestModel = JJPPurchaseRequestModel()
    /**
     * isOverBudget reads its remaining value; resultClickGlAccount and setModelToUI replace it.
     */
    protected var selectedTagModel: JJPTagModel = JJPTagModel()
    protected var additionalInputModelList: MutableList<JJUAdditionalInputModel> = mutableListOf()
    /**
     * Set by a category row click so that successGetCategory opens the category picker after a
     * fetch; nothing here sets it back to false.
     */
    protected var isFromClickCategoryAction = false

    private val itemSelectorContainerListener = object : JJPItemSelectorContainerListener{
        // An item with a nonzero id stays in the list flagged isDelete, so it still travels in the
        // request; an item whose id is 0 is simply removed.
        override fun itemSelectorOnDelete(itemModel: JJPItemModel) {
            if(itemModel.id != 0L){
                itemModel.isDelete = true
            }else{
                itemModelList.remove(itemModel)
            }
            activityPR.itemSelectorContainerLayout.refreshView()
        }

        override fun itemSelectorOnAddMore() {
            // Adding items needs a chosen category, because the create-item screen receives it as
            // "selected_category".
            if(selectedCategoryModel.id != 0L){
                addMoreItemAction()
            }else{
                activityPR.showError(errorSelectCategoryFirst)
            }
        }

        override fun itemSelectorOnClickDetail(itemModel: JJPItemModel) {
            this@JJPPurchaseRequestController.detailItemACtion(itemModel)
        }

    }

    /**
     * Every callback is empty; isValidData reads the additional input values straight from
     * additionalInputModelList instead.
     */
    protected val additionalContainerListener = object : JJUAdditionalContainerListener{
        override fun onUpdateAmount(amount: Double) {

        }

        override fun reloadAdditionalData(model: JJUAdditionalInputModel, listener: JJUAdditionalInputReloadDataListener) {
        }

        override fun recalculateAdditionalData() {
        }
    }

    init {
        // Must come first: setItemContainerLinearLayout reads listOfItem and addItem, which are
        // lateinit until ButterKnife fills them, and reading them unbound would throw.
        ButterKnife.bind(this, activityPR)

        setItemContainerLinearLayout()
        // The requester-name input is added only when this feature flag is on.
        if(JJPFeatureManager.isHaveShowAdditionalInfo()){
            setAdditionalInputLinearLayout()
        }

    }

    /**
     * The checks run in a fixed order and stop at the first failure: title, category, GL account,
     * items, notes, then additional inputs. Only the title and notes fields get an inline error
     * and focus.
     */
    protected fun isValidData(): Boolean {
        if (activityPR.procurementTitleEditText.text.toString().isEmpty()) {
            activityPR.procurementTitleEditText.error = errorProcurementTitle
            activityPR.procurementTitleEditText.requestFocus()
            return false
        } else if (selectedCategoryModel.id == 0L) {
            activityPR.showError(errorSelectCategory)
            return false
        } else if (glAccountList.size != 0 && selectedCategoryModel.tagList.size == 0){
            activityPR.showError(errorGlAccount)
            return false
        } else if (itemModelList.size == 0 || allItemListIsDelete()) {
            activityPR.showError(errorEmptyItem)
            return false
        } else if(activityPR.notesEditText.text.toString().isEmpty()){
            activityPR.notesEditText.error = emptyNotes
            activityPR.notesEditText.requestFocus()
            return false
        } else {
            // The destructuring reads the seventh component of JJUAdditionalInputModel, named
            // inputValue here. Any empty value fails with the requester-name message.
            for ((_, _, _, _, _, _, inputValue) in additionalInputModelList){
                if (inputValue.isEmpty()){
                    activityPR.showError(emptyRequesterName)
                    return false
                }
            }
        }
        return true
    }

    /**
     * The comparison is strict, so a price equal to remaining is not over budget. It reads
     * currentPurchaseRequestModel, so that request's itemList must be synced first.
     */
    protected fun isOverBudget(): Boolean{
        return JJPUIHelper.getExpensivePrice(currentPurchaseRequestModel) > selectedTagModel.remaining
    }

    private fun setItemContainerLinearLayout(){
        // The boolean flags and the 0 are passed on unchanged to the container.
        activityPR.itemSelectorContainerLayout.setUpView(listOfItem, addItem, 0)
        activityPR.itemSelectorContainerLayout.setConfigItemContainerLinearLayout(true, true, false, false, false)
        activityPR.itemSelectorContainerLayout.setListener(itemSelectorContainerListener)
        // This class only clears and refills itemModelList and never reassigns it, so the list
        // passed here stays the one it edits, followed by refreshView calls.
        activityPR.itemSelectorContainerLayout.setDataList(itemModelList)
    }

    private fun setAdditionalInputLinearLayout(){
        // Builds one mandatory text input for the requester's name, with the bound example name as
        // its placeholder and "IDR" as the currency argument.
        val model = JJUAdditionalInputModel()
        model.titleName = requesterName
        model.keyboardType = "text"
        model.placeholderName = exampleName
        model.isMandatory = true
        additionalInputModelList.add(model)
        activityPR.additionalInputContainerLinearLayout.setUpData(additionalInputModelList, "IDR", additionalContainerListener)
    }

    /**
     * Results without data are ignored. Each branch needs both the request code and the result
     * code to match and a "Data" extra to be present.
     */
    open fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (data != null) {
            if (requestCode == JJPConstant.REQUEST_CODE_CATEGORY_PICKER && resultCode == JJPConstant.RESULT_CODE_CATEGORY_PICKER) {
                if(data.hasExtra("Data")) {
                    val model: JJPCategoryModel = data.getParcelableExtra("Data")
                    this.resultClickCategory(model)
                }
            }else if (requestCode == JJPConstant.REQUEST_CODE_GL_ACCOUNT_PICKER && resultCode == 107) {
                if(data.hasExtra("Data")) {
                    val model: JJPTagModel = data.getParcelableExtra("Data")
                    this.resultClickGlAccount(model)
                }
            }else if(requestCode == JJPConstant.REQUEST_CODE_ITEM && resultCode == JJPConstant.RESULT_CODE_ITEM){
                if(data.hasExtra("Data")){
                    val model: JJPItemModel = data.getParcelableExtra("Data")
                    // An item matches only when both id and localId are equal, so a newly created
                    // item with id 0 is told apart by its localId.
                    for (i in itemModelList.indices) {
                        val dataModel = itemModelList[i]
                        if (dataModel.id == model.id && dataModel.localId == model.localId) {
                            itemModelList[i] = model
                            activityPR.itemSelectorContainerLayout.refreshView()
                            // validationItemStatus may finish the activity through onBackClicked;
                            // the itemList sync below still runs afterwards.
                            if(data.hasExtra("from_approve_reject") && data.getBooleanExtra("from_approve_reject",false))
                                validationItemStatus()
                            currentPurchaseRequestModel.itemList.clear()
                            currentPurchaseRequestModel.itemList.addAll(itemModelList)
                            return
                        }
                    }

                    // When no item matches, the result is a new item and is appended.
                    itemModelList.add(model)
                    currentPurchaseRequestModel.itemList.clear()
                    currentPurchaseRequestModel.itemList.addAll(itemModelList)
                    activityPR.itemSelectorContainerLayout.refreshView()
                }
            }
        }
    }

    /**
     * Ignores the list from the callback and reloads categories from the local database. If none
     * is selected yet, it selects the first one.
     */
    private fun successGetCategory(){
        this.categoryModelList.clear()
        this.categoryModelList.addAll(JJPCategoryPickerDatabaseManager.getSingleton(activityPR).getAllCategoryModel())
        if(categoryModelList.size != 0 && selectedCategoryModel.id == 0L){
            this.resultClickCategory(JJPCategoryPickerDatabaseManager.getSingleton(activityPR).getAllCategoryModel()[0])
        }

        // This branch serves a GL account row click made with no accounts loaded. It copies the
        // selected category's tags from the fresh list and opens the tag picker. After an
        // automatic selection whose category has tags, glAccountList is already filled, so control
        // goes to the else branch instead.
        if(selectedCategoryModel.id != 0L && glAccountList.size==0) {
            for (model in categoryModelList) {
                if (model.id == selectedCategoryModel.id) {
                    glAccountList.clear()
                    glAccountList.addAll(model.tagList)
                    this.intentToTagPicker()
                    break
                }
            }
        }else{
            if(categoryModelList.size != 0 && isFromClickCategoryAction) {
                this.categoryIntentAction()
            }
        }
    }

    private fun categoryIntentAction() {
        val intent = Intent(activityPR, JJPCategoryPickerActivity::class.java)
        // The cast needs categoryModelList to be an ArrayList at runtime.
        intent.putParcelableArrayListExtra("Data", this.categoryModelList as ArrayList<JJPCategoryModel>)
        activityPR.startActivityForResult(intent, JJPConstant.REQUEST_CODE_CATEGORY_PICKER)
    }

    /**
     * Reduces the selected category's tagList to this one tag. From then on that list means "the
     * chosen account" for validation.
     */
    private fun resultClickGlAccount(tagModel: JJPTagModel) {
        this.selectedTagModel = tagModel
        selectedCategoryModel.tagList.clear()
        selectedCategoryModel.tagList.add(tagModel)
        activityPR.glAccountTextView.text = tagModel.name

    }

    /**
     * Order matters: glAccountList copies categoryModel.tagList before the next lines clear it,
     * because selectedCategoryModel is that same object; reversing the two would leave
     * glAccountList empty.
     */
    private fun resultClickCategory(categoryModel: JJPCategoryModel){
        this.selectedCategoryModel = categoryModel
        glAccountList.clear()
        glAccountList.addAll(categoryModel.tagList)
        this.selectedCategoryModel.tagList.clear()
        activityPR.categoryTextView.text = categoryModel.name
        activityPR.categoryIconImageView.setImageResource(JJUUtils.getIcon(categoryModel.icon))
        activityPR.categoryIconImageView.visibility = View.VISIBLE
        activityPR.glAccountTextView.text = ""
        activityPR.itemSelectorContainerLayout.visibility = View.VISIBLE
        // With no accounts the row is hidden; otherwise the first account is chosen automatically,
        // which puts exactly one tag back into tagList.
        if(glAccountList.size == 0){
            activityPR.glAccountLinearLayout.visibility = View.GONE
        }else {
            this.resultClickGlAccount(glAccountList[0])
            activityPR.glAccountLinearLayout.visibility = View.VISIBLE
        }
        // For a request in status "ready" or "rejected" (compared with case), the items are
        // flagged deleted so they stay in the request. Any other status empties the list, since
        // items belong to the previous category.
        if(currentPurchaseRequestModel.status.isNotEmpty() && (currentPurchaseRequestModel.status.equals("ready", false) || currentPurchaseRequestModel.status.equals("rejected", false))){
            if(itemModelList.size != 0){
                for (model:JJPItemModel in itemModelList)
                    model.isDelete = true
                activityPR.itemSelectorContainerLayout.refreshView()
            }
        }else{
            itemModelList.clear()
            activityPR.itemSelectorContainerLayout.refreshView()
        }
    }

    private fun addMoreItemAction(){
        val intent = Intent(activityPR, JJPCreateItemActivity::class.java)
        intent.putExtra("selected_category", selectedCategoryModel)
        activityPR.startActivityForResult(intent, JJPConstant.REQUEST_CODE_ITEM)
    }

    private fun intentToTagPicker(){

        val intent = Intent(activityPR, JJPTagPickerActivity::class.java)
        // The "hint" extra carries the bound prompt text for the tag picker.
        intent.putParcelableArrayListExtra("Data", this.glAccountList as ArrayList<JJPTagModel>)
        intent.putExtra("hint", selectGlAcount)
        activityPR.startActivityForResult(intent, JJPConstant.REQUEST_CODE_GL_ACCOUNT_PICKER)
    }

    /**
     * Returns true for an empty list, which is why isValidData also checks the size.
     */
    private fun allItemListIsDelete() : Boolean{
        for (model: JJPItemModel in itemModelList){
            if(!model.isDelete){
                return false
            }
        }
        return true
    }


    protected fun categoryRequestAction(){

        // Both callbacks dismiss the loading indicator before anything else. An empty category
        // list on success shows emptyCategory and opens no picker.
        activityPR.showLoading()
        JJPClaimerConnectionManager.requestGetListCategoryPurchaseRequest(activityPR, object : JJPCategoryPurchaseRequestListener {
            override fun onRequestSuccess(message: String, model: List<JJPCategoryModel>) {
                activityPR.dismissLoading()
                if(model.isNotEmpty()){
                    successGetCategory()
                }else{
                    activityPR.showError(emptyCategory)
                }
            }

            override fun onRequestFailed(message: String) {
                activityPR.dismissLoading()
                activityPR.showError(message)
            }

        })
    }

    @OnClick(R2.id.backButton)
    fun onBackPressed() {
        activityPR.onBackPressed()
    }

    @OnClick(R2.id.categoryLinearLayout)
    fun validationCategoryAction() {
        isFromClickCategoryAction = true
        if(this.categoryModelList.size == 0) {
            categoryRequestAction()
        }else{
            categoryIntentAction()
        }
    }

    @OnClick(R2.id.glAccountLinearLayout)
    fun glAccountIntentAction() {
        if(this.glAccountList.size == 0){
            categoryRequestAction()
        }else{
            intentToTagPicker()
        }
    }

    /**
     * Does nothing by default; subclasses may override it.
     */
    @OnClick(R2.id.cartImageButton)
    open fun cartAction() {}

    /**
     * ButterKnife binds these click handlers to the subclass implementations.
     */
    @OnClick(R2.id.submitButton)
    abstract fun submitAction()

    @OnClick(R2.id.saveAsDraftTextView)
    abstract fun saveToDraftAction()

    @OnClick(R2.id.submitImageButton)
    abstract fun toolbarSubmitAction()

    protected abstract fun detailItemACtion(itemModel: JJPItemModel)

    /**
     * Call after currentPurchaseRequestModel is set. The GL account choices come from the local
     * database by category id, not from the request.
     */
    protected fun setModelToUI(uiModel:JJPConfigureUiModel ){
        selectedCategoryModel = currentPurchaseRequestModel.category
        if(selectedCategoryModel.tagList.size > 0)
            selectedTagModel = selectedCategoryModel.tagList[0]
        glAccountList.clear()
        glAccountList.addAll(JJPCategoryPickerDatabaseManager.getSingleton(activityPR).
                getAllTagModel(selectedCategoryModel.id))
        activityPR.procurementTitleEditText.setText(currentPurchaseRequestModel.name)
        activityPR.categoryTextView.text = currentPurchaseRequestModel.category.name
        activityPR.categoryIconImageView.setImageResource(JJUUtils.getIcon(currentPurchaseRequestModel.category.icon))
        activityPR.categoryIconImageView.visibility = View.VISIBLE
        // The GL row is shown only when the request carries a tag; otherwise its visibility is
        // left unchanged.
        if(currentPurchaseRequestModel.category.tagList.size != 0){
            activityPR.glAccountTextView.text = currentPurchaseRequestModel.category.tagList[0].name
            activityPR.glAccountLinearLayout.visibility = View.VISIBLE
        }
        if(currentPurchaseRequestModel.numberingName.isNotEmpty()){
            activityPR.numberingTextView.text = currentPurchaseRequestModel.numberingName
            activityPR.numberingTextView.visibility = View.VISIBLE
        }
        itemModelList.clear()
        itemModelList.addAll(currentPurchaseRequestModel.itemList)
        // A "closed" request, matched without case, puts the item container into its closed-item
        // mode.
        if(currentPurchaseRequestModel.status.equals("closed",true)){
            activityPR.itemSelectorContainerLayout.setterIsCloseItem(true)
        }
        activityPR.itemSelectorContainerLayout.refreshView()
        activityPR.notesEditText.setText(currentPurchaseRequestModel.notes)
        activityPR.itemSelectorContainerLayout.visibility = View.VISIBLE
        // This shares the request's own list, so later changes to the inputs also change
        // currentPurchaseRequestModel.
        additionalInputModelList = currentPurchaseRequestModel.additionalInputModelList
        for (inputModel in additionalInputModelList) {
            // Inputs saved without a title get the requester-name title and placeholder back.
            if(inputModel.titleName.isEmpty()) {
                inputModel.titleName = requesterName
                inputModel.placeholderName = exampleName
            }
        }
        if(JJPFeatureManager.isHaveShowAdditionalInfo()) {
            // Inputs are locked only when the model is not editable; an editable model leaves each
            // input's flag as it was.
            if(!uiModel.editable)
                for (model in additionalInputModelList)
                    model.isAllowToEdit = uiModel.editable
            activityPR.additionalInputContainerLinearLayout.setUpData(additionalInputModelList, "IDR", additionalContainerListener)
        }
    }

    /**
     * Counts items whose status is exactly "process", matched with case. When none are left, the
     * caller is told to drop this request from its list.
     */
    protected fun validationItemStatus(){
        var dataCount = 0
        for(model in itemModelList){
            if (model.status == "process"){
                dataCount++
            }
        }
        if (dataCount==0){
            shouldRemoveDataFromList = true
        }
        // This tests approverStatus, a different field, ignoring case. For example, approver
        // statuses "approved", "rejected", "process" keep the screen open and redraw it; if none
        // is "process", the screen closes.
        if(allItemHaveStatus()){
            this@JJPPurchaseRequestController.onBackClicked()
        }else{
            currentPurchaseRequestModel.itemList.clear()
            currentPurchaseRequestModel.itemList.addAll(itemModelList)
            this@JJPPurchaseRequestController.setModelToUI(JJPConfigureUiModel())
        }
    }

    /**
     * Returns true for an empty list.
     */
    protected fun allItemHaveStatus() : Boolean{
        for (model in itemModelList){
            if(model.approverStatus.equals("process", true)){
                return false
            }
        }
        return true
    }

    /**
     * The items are synced first, so deletion flags travel back. The result goes out on the
     * activity's own intent with the request and the removal flag, and then the activity finishes.
     */
    open fun onBackClicked(){
        currentPurchaseRequestModel.itemList.clear()
        currentPurchaseRequestModel.itemList.addAll(itemModelList)
        val intent = activityPR.intent
        intent.putExtra("remove_data_from_list", shouldRemoveDataFromList)
        intent.putExtra("Data", currentPurchaseRequestModel)
        activityPR.setResult(JJPConstant.RESULT_CODE_LIST_TO_DETAIL_PR, intent)
        activityPR.finish()
    }





}
