/*
 * Runs the purchase request screen in a read-only detail mode: while it is being built, it reads
 * the request and an optional user name from the launching intent, fills and locks the form, and
 * fetches the cart to pick the cart icon. The save-to-draft control acts as reject here. It opens
 * a dialog that requires a note, and dialogListener turns that note into a single "rejected"
 * approve model that requestRejectPurchaserRequest sends before closing the screen. Item detail
 * screens send edited items back through onActivityResult, which swaps them into itemModelList by
 * id. A result of 100 sets isUpdateItemData, which changes what back does.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.View.GONE
import android.view.View.VISIBLE
import butterknife.BindDrawable
import butterknife.BindString
import com.synodex.biztrip.R
import com.synodex.jojoprocurelib.manager.connection.JJPPurchaserConnectionManager
import com.synodex.jojoprocurelib.manager.connection.listener.JJPCartListListener
import com.synodex.jojoprocurelib.model.JJPApproveModel
import com.synodex.jojoprocurelib.model.JJPCartModel
import com.synodex.jojoprocurelib.model.JJPConfigureUiModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPLogPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseCartActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaserDetailItemActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoprocurelib.utilities.JJPFeatureManager
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationWithMessageAlertDialogListener

class JJPPurchaserDetailPurchaseRequestController(activity: JJPPurchaseRequestActivity) : JJPPurchaseRequestController(activity) {
    @BindString(2132083070)
    lateinit var messageReject : String
    @BindDrawable(R.id.adapter_header_search_image)
    lateinit var icCart : Drawable
    @BindDrawable(R.id.adapter_home_amount_text_view)
    lateinit var icCartRed : Drawable

    private var userName : String? = null
    private var isUpdateItemData : Boolean = false

    /**
     * Kotlin runs this after the userName and isUpdateItemData initializers, so their defaults do
     * not overwrite what loadDataFromIntent sets, but before dialogListener further down is
     * initialized.
     */
    init {
        loadDataFromIntent()
    }

    /**
     * Without a "Data" extra nothing is loaded or locked, and "user" is read only when "Data" is
     * present.
     */
    private fun loadDataFromIntent(){
        if(activityPR.intent.hasExtra("Data")){
            currentPurchaseRequestModel = activityPR.intent.getParcelableExtra("Data") as JJPPurchaseRequestModel
            if(activityPR.intent.hasExtra("user")){
                userName = activityPR.intent.getStringExtra("user")
            }
            requestCartList()
            setModelToUI(JJPConfigureUiModel(false))
            validationUI()
        }
    }

    /**
     * Each control is put into view-only form. Both checks at the end can only hide
     * saveToDraftButton, never show it again.
     */
    private fun validationUI(){
        activityPR.cartToolbarImageButton.setImageDrawable(icCart)
        activityPR.cartToolbarImageButton.visibility = VISIBLE
        activityPR.procurementTitleEditText.isEnabled = false
        activityPR.categoryTextView.isEnabled = false
        activityPR.notesEditText.isEnabled = false
        activityPR.glAccountTextView.isEnabled = false
        activityPR.itemSelectorContainerLayout.setConfigItemContainerLinearLayout(
                true,
                false,
                false,
                true,
                false)
        activityPR.itemSelectorContainerLayout.refreshView()
        activityPR.submitButton.visibility = GONE
        activityPR.saveToDraftTextView.text = reject
        activityPR.submitToolbarImageButton.setImageDrawable(iconLog)
        activityPR.submitToolbarImageButton.visibility = VISIBLE

        // The requested-by row is shown only when the intent carried a "user" extra; otherwise its
        // visibility is left as the layout had it.
        if(userName != null){
            activityPR.requestedByEditText.setText(userName)
            activityPR.requestedByLinearLayout.visibility = VISIBLE
        }

        validationQuantityPurchased()
        validationRole()
    }

    /**
     * A management role hides the reject button whatever the purchased quantities are.
     */
    private fun validationRole(){
        if(JJPFeatureManager.isHaveManagementRole()){
            activityPR.saveToDraftButton.visibility = GONE
        }
    }

    /**
     * Runs at load and again from onResume, so the icon catches up after the user returns from the
     * cart screen: red when the cart has any entry, plain when it is empty.
     */
    private fun requestCartList(){
        JJPPurchaserConnectionManager.requestCartList(
                0L, 0L, 0L,
                object : JJPCartListListener{
                    override fun onRequestSuccess(message: String, modelList: List<JJPCartModel>) {
                        // An empty cart shows the plain icon again.
                        if(modelList.isNotEmpty()){
                            activityPR.cartToolbarImageButton.setImageDrawable(icCartRed)
                        } else {
                            activityPR.cartToolbarImageButton.setImageDrawable(icCart)
                        }
                    }

                    override fun onRequestFailed(message: String) {
                        activityPR.showError(message)
                    }

                })
    }

    /**
     * On success the caller gets RESULT_CODE_LIST_TO_DETAIL_PR and the screen closes. On failure
     * the loading view is dismissed, the error is shown and the screen stays open.
     */
    private fun requestRejectPurchaserRequest(rejectModelList : MutableList<JJPApproveModel>){
        activityPR.showLoading()
        JJPPurchaserConnectionManager.requestRejectPurchaseRequest(
                rejectModelList, listener = object : RequestListener{
            override fun onRequestSuccess(message: String) {
                activityPR.setResult(JJPConstant.RESULT_CODE_LIST_TO_DETAIL_PR)
                activityPR.finish()
                activityPR.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activityPR.dismissLoading()
                activityPR.showError(message)
            }

        })
    }

    /**
     * Runs once the note dialog is confirmed; it sends a one-element list holding this request's
     * id, the note and the status "rejected".
     */
    private val dialogListener : JJUConfirmationWithMessageAlertDialogListener = object :JJUConfirmationWithMessageAlertDialogListener{
        override fun onChoose(note: String) {
            val rejectModelList : MutableList<JJPApproveModel> = mutableListOf()
            rejectModelList.add(generateApproveModel(note, "rejected"))
            requestRejectPurchaserRequest(rejectModelList)
        }

    }

    /**
     * Reads currentPurchaseRequestModel, so it depends on loadDataFromIntent having set it.
     */
    private fun generateApproveModel(note : String, status : String) : JJPApproveModel{
        val model = JJPApproveModel()
        model.id = currentPurchaseRequestModel.id
        model.note = note
        model.status = status
        return  model
    }

    /**
     * Hides the reject button as soon as one item has a nonzero quantityPurchased and stops there.
     * For quantities 0.0 and 2.0 it hides on the second item. For an empty list or all 0.0 it
     * leaves the button as it was. The comparison with 0.0 is exact.
     */
    private fun validationQuantityPurchased(){
        for(model in itemModelList){
            if(model.quantityPurchased != 0.0 ){
                activityPR.saveToDraftButton.visibility = GONE
                break
            }
        }
    }

    /**
     * The toolbar submit button shows the log icon here and opens the log screen for the current
     * request without waiting for a result.
     */
    override fun toolbarSubmitAction() {
        val intent = Intent(activityPR, JJPLogPurchaseRequestActivity::class.java)
        intent.putExtra("Data", currentPurchaseRequestModel)
        activityPR.startActivity(intent)
    }

    /**
     * Left empty because validationUI hides the submit button in this mode.
     */
    override fun submitAction() {

    }

    override fun saveToDraftAction() {
        activityPR.dialogConfirmationWithMandatoryNote(confirmation, messageReject, dialogListener )
    }

    /**
     * Handles only results for REQUEST_CODE_ACTION_ADD_CART that carry data. Returned items
     * replace list entries with the same id, and an id not in the list replaces nothing. With
     * RESULT_CODE_ACTION_ADD_CART, each match refreshes the list, passes that code on to this
     * screen's caller and rechecks quantities.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(data != null && requestCode == JJPConstant.REQUEST_CODE_ACTION_ADD_CART){
            if(resultCode == JJPConstant.RESULT_CODE_ACTION_ADD_CART){
                if(data.hasExtra("Data")){
                    val itemModel = data.getParcelableExtra("Data") as JJPItemModel
                    for((index, item) in itemModelList.withIndex()){
                        if(item.id == itemModel.id){
                            itemModelList[index] = itemModel
                            activityPR.itemSelectorContainerLayout.refreshView()
                            activityPR.setResult(JJPConstant.RESULT_CODE_ACTION_ADD_CART)
                            validationQuantityPurchased()
                        }
                    }
                }
            }
            else if(resultCode == 100){
                if(data.hasExtra("Data")){
                    val itemModel = data.getParcelableExtra("Data") as JJPItemModel
                    for((index, item) in itemModelList.withIndex()){
                        if(item.id == itemModel.id){
                            itemModelList[index] = itemModel
                            validationQuantityPurchased()
                        }
                    }
                    isUpdateItemData = true
                    activityPR.itemSelectorContainerLayout.refreshView()
                }
            }
            else if(JJPConstant.RESULT_CODE_DETAIL_ITEM == resultCode ){
                if(data.hasExtra("Data")){
                    val purchaserData = data.getParcelableExtra("Data") as JJPItemModel
                    for((index, item) in itemModelList.withIndex()){
                        if(item.id == purchaserData.id){
                            itemModelList[index] = purchaserData
                        }
                    }
                    activityPR.itemSelectorContainerLayout.refreshView()
                }
            }
        }
    }

    /**
     * The item, selected category and request id go to the item detail screen, which is started
     * with REQUEST_CODE_ACTION_ADD_CART so its result comes back to onActivityResult.
     */
    override fun detailItemACtion(itemModel: JJPItemModel) {
        val intent = Intent(activityPR, JJPPurchaserDetailItemActivity::class.java)
        intent.putExtra("Data", itemModel)
        intent.putExtra("selected_category", selectedCategoryModel)
        intent.putExtra("purchase_request", currentPurchaseRequestModel.id)
        activityPR.startActivityForResult(intent, JJPConstant.REQUEST_CODE_ACTION_ADD_CART)
    }

    override fun cartAction() {
        val intent = Intent(activityPR, JJPPurchaseCartActivity::class.java)
        activityPR.startActivity(intent)
    }

    /**
     * After a result of 100 has updated an item, back finishes with code 100 and hands back the
     * launching intent, not the edited items; otherwise the superclass handles back.
     */
    override fun onBackClicked(){
        if(!isUpdateItemData){
            super.onBackClicked()
        } else {
            val intent = activityPR.intent
            activityPR.setResult(100, intent)
            activityPR.finish()
        }
    }

    /**
     * This is not tied to the lifecycle on its own; the activity has to call it from its own
     * onResume.
     */
    fun onResume(){
        requestCartList()
    }
}
