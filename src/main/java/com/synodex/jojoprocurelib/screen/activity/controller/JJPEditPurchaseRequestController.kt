/*
 * Loads a purchase request passed in the intent into the fields shared with the base controller,
 * then sets which views and toolbar buttons stay usable based on the request's status. Save to
 * draft and submit both run through getData, which copies the form text and recomputes the total
 * price. Next comes an over-budget confirmation when needed, and then the local database update
 * runs on a background thread. After the update, a "purchase_request_service" local broadcast is
 * sent and the activity finishes with a result. The toolbar submit button deletes the request on
 * the server, and the cart button opens its log.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.os.AsyncTask
import android.view.View

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoprocurelib.manager.connection.JJPClaimerConnectionManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPConfigureUiModel
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.model.JJPPurchaseRequestModel
import com.synodex.jojoprocurelib.screen.activity.JJPEditItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPLogPurchaseRequestActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseRequestActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener

class JJPEditPurchaseRequestController(activity: JJPPurchaseRequestActivity) : JJPPurchaseRequestController(activity) {

    /**
     * Runs after the base controller's constructor, so the inherited lists and views exist. The
     * dialogListener and deleteListener properties declared below are not yet initialized at this
     * point, so nothing called from here may use them.
     */
    init {
        loadDataFromIntent()
    }

    /**
     * The edit screen receives the current status with the item, and its result returns under
     * REQUEST_CODE_ITEM.
     */
    override fun detailItemACtion(itemModel: JJPItemModel) {
        val intent = Intent(activityPR, JJPEditItemActivity::class.java)
        intent.putExtra("selected_category", selectedCategoryModel)
        intent.putExtra("Data", itemModel)
        intent.putExtra("status", currentPurchaseRequestModel.status)
        activityPR.startActivityForResult(intent, JJPConstant.REQUEST_CODE_ITEM)
    }

    /**
     * If the "purchase_request" extra is missing, nothing is loaded or configured. If the extra is
     * present but its parcelable is null, the !! throws.
     */
    private fun loadDataFromIntent() {
        if (activityPR.intent.hasExtra("purchase_request")){
            currentPurchaseRequestModel = activityPR.intent.extras!!.getParcelable("purchase_request")!!
            // Clearing first makes the list hold exactly the request's items, with nothing left
            // from earlier.
            itemModelList.clear()
            itemModelList.addAll(currentPurchaseRequestModel.itemList)

            setModelToUI(JJPConfigureUiModel())
            validationForEnabledUI()
        }
    }

    /**
     * For an empty status or "ready", only the delete icon is shown. "rejected" also gets the log
     * icon on the cart button. Any other status, such as "process" after submit, locks the form,
     * hides both bottom buttons and shows only the log button.
     */
    private fun validationForEnabledUI(){
        val status = currentPurchaseRequestModel.status
        // Only empty, ready or rejected requests stay editable
        if(status.isEmpty() || status == "ready" || status == "rejected"){
            if(status.equals("rejected", true)){
                activityPR.cartToolbarImageButton.setImageDrawable(iconLog)
                activityPR.cartToolbarImageButton.visibility = View.VISIBLE

                activityPR.submitToolbarImageButton.setImageDrawable(iconDelete)
                activityPR.submitToolbarImageButton.visibility = View.VISIBLE

            }else{
                activityPR.submitToolbarImageButton.setImageDrawable(iconDelete)
                activityPR.submitToolbarImageButton.visibility = View.VISIBLE
            }
        }else{
            activityPR.procurementTitleEditText.isEnabled = false
            activityPR.categoryTextView.isEnabled = false
            activityPR.glAccountTextView.isEnabled = false
            activityPR.itemSelectorContainerLayout.isEnabled = false
            activityPR.notesEditText.isEnabled = false
            activityPR.itemSelectorContainerLayout.setConfigItemContainerLinearLayout(true, false, false, false, false)
            activityPR.itemSelectorContainerLayout.refreshView()
            activityPR.submitButton.visibility = View.GONE
            activityPR.saveToDraftButton.visibility = View.GONE
            activityPR.cartToolbarImageButton.setImageDrawable(iconLog)
            activityPR.cartToolbarImageButton.visibility = View.VISIBLE
            activityPR.submitToolbarImageButton.visibility = View.GONE

            activityPR.additionalInputContainerLinearLayout.setUpData(additionalInputModelList,
                    "IDR",
                    false,
                    additionalContainerListener)
        }
    }

    /**
     * The total adds price times quantity for every vendor of every item. For example, an item
     * with quantity 2 and vendors priced 10 and 15 adds 2×10 + 2×15 = 50.
     */
    private fun getData(status: String){
        val sPRTitle = activityPR.procurementTitleEditText.text.toString()
        val sNotes = activityPR.notesEditText.text.toString()

        currentPurchaseRequestModel.name = sPRTitle
        currentPurchaseRequestModel.category = selectedCategoryModel
        currentPurchaseRequestModel.status = status
        currentPurchaseRequestModel.notes = sNotes
        currentPurchaseRequestModel.statusSend = 1
        var totalPrice = 0.0

        itemModelList.forEach {
            it.vendorList.forEach { vendor ->
                totalPrice += (vendor.price * it.quantity)
            }
        }

        currentPurchaseRequestModel.procurementPrice = totalPrice
    }

    /**
     * getData runs first, so the model already holds the new status and total when the budget
     * check and the update read it.
     */
    private fun createPurchaseRequest(status: String) {
        getData(status)

        if(isOverBudget()){
            activityPR.dialogConfirmationSimple(confirmation, messageOverBudget, dialogListener)
        }else{
            requestUpdatePurchaseRequest()
        }
    }

    /**
     * Only confirming the over-budget dialog continues to the database update.
     */
    private val dialogListener = object : JJUConfirmationAlertDialogListener {
        override fun onChoose() {
            requestUpdatePurchaseRequest()
        }
    }

    /**
     * The database write runs off the main thread, while the loading indicator and the finish step
     * run on the main thread. THREAD_POOL_EXECUTOR keeps the task from queuing behind other
     * AsyncTasks on the serial executor.
     */
    private fun requestUpdatePurchaseRequest(){
        object : AsyncTask<Any, Any, Any>(){
            override fun onPreExecute() {
                super.onPreExecute()
                activityPR.showLoading()
            }

            override fun doInBackground(vararg params: Any?): Any? {
                JJPPurchaseRequestDatabaseManager.getSingleton(activityPR).updateDataPurchaseRequest(currentPurchaseRequestModel.id, currentPurchaseRequestModel.localId, currentPurchaseRequestModel)
                return null
            }

            override fun onPostExecute(result: Any?) {
                super.onPostExecute(result)
                // The same intent serves as the local broadcast and as the result data returned to
                // the caller.
                val intent = Intent("purchase_request_service")
                LocalBroadcastManager.getInstance(activityPR).sendBroadcast(intent)

                activityPR.setResult(JJPConstant.RESULT_CODE_PURCHASE_REQUEST, intent)
                activityPR.finish()
                activityPR.dismissLoading()
            }


        }.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    private fun detailLogAction(){
        val intent = Intent(activityPR, JJPLogPurchaseRequestActivity::class.java)
        intent.putExtra("Data", currentPurchaseRequestModel)
        activityPR.startActivity(intent)
    }

    private fun deleteAction(){
        activityPR.dialogConfirmationSimple(confirmation, messageDeleteData, deleteListener)
    }

    /**
     * The delete call takes a list, so the single request is wrapped in a one-element list. On
     * failure the screen stays open and shows the message.
     */
    private fun requestDeleteAction(){
        val list = ArrayList<JJPPurchaseRequestModel>()
        list.add(currentPurchaseRequestModel)

        activityPR.showLoading()
        JJPClaimerConnectionManager.requestDeletePurchaseRequest(activityPR, list, object : RequestListener{
            override fun onRequestSuccess(message : String) {
                activityPR.dismissLoading()
                activityPR.setResult(JJPConstant.RESULT_CODE_DELETE_PURCHASE_REQUEST)
                activityPR.finish()
            }

            override fun onRequestFailed(message : String) {
                activityPR.dismissLoading()
                activityPR.showError(message)
            }
        })
    }

    private val deleteListener = object : JJUConfirmationAlertDialogListener {

        override fun onChoose() {
            requestDeleteAction()
        }


    }

    /**
     * The toolbar submit button carries the delete icon set in validationForEnabledUI, so it is
     * routed to delete.
     */
    override fun toolbarSubmitAction(){
        deleteAction()
    }

    /**
     * A draft is stored as "ready", which keeps it editable when reopened.
     */
    override fun saveToDraftAction() {
        if(isValidData()){
            createPurchaseRequest("ready")
        }
    }

    /**
     * Submitting stores "process", so reopening the request shows it read-only.
     */
    override fun submitAction() {
        if(isValidData()){
            createPurchaseRequest("process")
        }
    }

    /**
     * The cart button shows the log icon whenever it is visible, so it opens the log screen.
     */
    override fun cartAction(){
        detailLogAction()
    }

}
