/*
 * Handles a new purchase request: it loads categories on start, builds the request model from the
 * form and inserts it into the local database. The draft and submit actions both validate, then
 * fill currentPurchaseRequestModel through getData with status "ready" or "process", then check
 * the budget. An over-budget request first asks for confirmation through dialogListener. The
 * insert runs on a background AsyncTask. After it, a "purchase_request_service" local broadcast is
 * sent and the screen closes with RESULT_CODE_PURCHASE_REQUEST.
 */
package com.synodex.jojoprocurelib.screen.activity.controller

import android.content.Intent
import android.os.AsyncTask
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.synodex.jojoprocurelib.manager.database.JJPPurchaseRequestDatabaseManager
import com.synodex.jojoprocurelib.model.JJPItemModel
import com.synodex.jojoprocurelib.screen.activity.JJPEditItemActivity
import com.synodex.jojoprocurelib.screen.activity.JJPPurchaseRequestActivity
import com.synodex.jojoprocurelib.utilities.JJPConstant
import com.synodex.jojoutilitieslib.support.dialog.listener.JJUConfirmationAlertDialogListener

class JJPCreatePurchaseRequestController constructor(activityPR: JJPPurchaseRequestActivity): JJPPurchaseRequestController(activityPR) {

    init {
        categoryRequestAction()
    }

    /**
     * Opens the edit screen with the selected category, the item and the request's current status.
     * The edited item comes back under REQUEST_CODE_ITEM.
     */
    override fun detailItemACtion(itemModel: JJPItemModel) {
        val intent = Intent(activityPR, JJPEditItemActivity::class.java)

        intent.putExtra("selected_category", selectedCategoryModel)
        intent.putExtra("Data", itemModel)
        intent.putExtra("status", currentPurchaseRequestModel.status)

        activityPR.startActivityForResult(intent, JJPConstant.REQUEST_CODE_ITEM)
    }

    override fun saveToDraftAction() {
        if (isValidData()) {
            createPurchaseRequest("ready")
        }
    }

    override fun submitAction() {
        if (isValidData()) {
            createPurchaseRequest("process")
        }
    }

    override fun toolbarSubmitAction() {}

    /**
     * Copies the form and the controller's lists into currentPurchaseRequestModel. localId and
     * dateTime each read the clock separately, so they may differ by a few milliseconds.
     */
    private fun getData(status : String){
        val title   = activityPR.procurementTitleEditText.text.toString()
        val notes   = activityPR.notesEditText.text.toString()

        currentPurchaseRequestModel.localId                     = System.currentTimeMillis()
        currentPurchaseRequestModel.name                        = title
        currentPurchaseRequestModel.category                    = selectedCategoryModel
        currentPurchaseRequestModel.itemList                    = itemModelList
        currentPurchaseRequestModel.status                      = status
        currentPurchaseRequestModel.notes                       = notes
        currentPurchaseRequestModel.dateTime                    = System.currentTimeMillis()
        currentPurchaseRequestModel.statusSend                  = 1
        currentPurchaseRequestModel.additionalInputModelList    = additionalInputModelList
    }

    /**
     * getData runs first, so the model is complete before both the budget check and the insert
     * read it.
     */
    private fun createPurchaseRequest(status: String){
        getData(status)

        if(isOverBudget()){
            // Only the confirm choice (onChoose) goes on to the insert. Nothing else here stores
            // the request.
            activityPR.dialogConfirmationSimple(confirmation, messageOverBudget, dialogListener)
        }else{
            requestCreatePurchaseRequest()
        }
    }

    private fun requestCreatePurchaseRequest(){
        // onPreExecute and onPostExecute run on the main thread around the background insert. The
        // loading indicator therefore covers the database write.
        val task = object : AsyncTask<Any, Any, Any>(){
            override fun onPreExecute() {
                super.onPreExecute()
                activityPR.showLoading()
            }
            override fun doInBackground(vararg p0: Any?): Any? {
                JJPPurchaseRequestDatabaseManager
                        .getSingleton(activityPR)
                        .insertPurchaseRequest(currentPurchaseRequestModel)
                return null
            }

            override fun onPostExecute(result: Any?) {
                super.onPostExecute(result)

                // The same intent is used both for the local broadcast and as the activity result.
                val intent = Intent("purchase_request_service")
                LocalBroadcastManager.getInstance(activityPR).sendBroadcast(intent)

                activityPR.setResult(JJPConstant.RESULT_CODE_PURCHASE_REQUEST, intent)
                activityPR.finish()
                activityPR.dismissLoading()
            }
        }
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
    }

    /**
     * Property initializers run in declaration order, so this one is set after the init block. It
     * is first used from createPurchaseRequest, once construction has finished.
     */
    private val dialogListener : JJUConfirmationAlertDialogListener =
            object : JJUConfirmationAlertDialogListener{
                override fun onChoose() {
                    requestCreatePurchaseRequest()
                }
            }
}
