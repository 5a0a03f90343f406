/*
 * Drives the screen that shows one batch cash advance and its transactions, where an approver
 * verifies or rejects them. initiateDefaultValue reads the batch from the launching intent, copies
 * its transactions into listDetailTransactionApproval and passes that list to the activity's
 * recycler view. When the batch has a withdrawal date, it first fetches the cash card log. Each
 * transaction opens in a detail screen for result, and the returned outcome updates the list; once
 * none is pending, the whole batch is submitted. submitBatch sends one approval request and closes
 * the screen with result 100 on success, and onDestroy must undo the receiver registration made in
 * initiateDefaultValue.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.synodex.jojoexpenselib.manager.connection.JJEApprovalConnectionManager
import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJECashCardRequestListener
import com.synodex.jojoexpenselib.model.JJEBatchCashAdvanceModel
import com.synodex.jojoexpenselib.model.JJECashCardModel
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.model.JJERequestApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJEBatchCashAdvanceDetailActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashAdvancePreviewActivity
import com.synodex.jojoexpenselib.screen.activity.JJECashCardLogActivity
import com.synodex.jojoexpenselib.screen.activity.JJELogBatchCashAdvanceActivity
import com.synodex.jojoexpenselib.screen.activity.JJETransactionApprovalDetailActivity
import com.synodex.jojoexpenselib.utilities.JJEConstant
import com.synodex.jojoutilitieslib.manager.connection.listener.RequestListener
import com.synodex.jojoutilitieslib.utilities.JJUGlobalValue

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class JJEBatchCashAdvanceDetailController (activity: JJEBaseActivity) : JJEBaseController(activity) {
    /**
     * Replaced by the intent's "Data" parcel in initiateDefaultValue. If that extra is absent it
     * becomes null: no list is filled, and submitBatch sends a request without copying an amount
     * or id.
     */
    private var batchCashAdvanceModel : JJEBatchCashAdvanceModel? = JJEBatchCashAdvanceModel()
    var userModel = JJUGlobalValue.getCurrentUser()
    /**
     * Used cash card amount handed to configureRecyclerView. It stays 0.0 without a withdrawal
     * date; otherwise it holds whatever setWithdrawalAmount stored before the log request
     * finished.
     */
    var withdraw = 0.0
    /**
     * Passed to the activity's configureRecyclerView. onRestoreInstanceState, onActivityResult and
     * submitBatch change it in place and then call notifyDataSetChanged on the adapter.
     */
    val listDetailTransactionApproval = ArrayList<JJEDetailApprovalModel>()
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if(intent.hasExtra("Data")){
                val count = intent.getIntExtra("Data", 0)
                // Enables reject when the broadcast count is zero or less, or at least one below
                // the list size. With 5 transactions, counts 0, 4 or 5 enable the button and
                // counts 1 to 3 disable it.
                val isEnable = (count <= 0 || count >= listDetailTransactionApproval.size - 1)
                getCastedActivity().updateRejectButton(isEnable)
            }
        }
    }
    /**
     * Parses the withdrawal start and end strings as year-month-day; any other shape throws
     * ParseException in loadDataCashCardFromServer.
     */
    private val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

    /**
     * True when no transaction's statusReimburse equals "pre_process", ignoring case. An empty
     * list counts as all verified.
     */
    private fun isAllVerified(): Boolean{
        listDetailTransactionApproval.forEach {
            if(it.statusReimburse.equals("pre_process", true)) return false
        }
        return true
    }

    internal fun getCastedActivity(): JJEBatchCashAdvanceDetailActivity {
        return activity as JJEBatchCashAdvanceDetailActivity
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Only the transaction list is saved, under "Data"; batchCashAdvanceModel and withdraw are
        // not kept here.
        outState.putParcelableArrayList("Data", listDetailTransactionApproval)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Replaces the list only when the bundle holds it, yet always refreshes the adapter.
        savedInstanceState.getParcelableArrayList<JJEDetailApprovalModel>("Data")?.let {
            listDetailTransactionApproval.clear()
            listDetailTransactionApproval.addAll(it)
        }
        getCastedActivity().adapter.notifyDataSetChanged()
    }

    fun initiateDefaultValue(){
        // Registered first so count broadcasts are heard from the start; onDestroy removes it.
        registerBroadcastReceiver()
        batchCashAdvanceModel = activity.intent.getParcelableExtra<JJEBatchCashAdvanceModel>("Data")
        batchCashAdvanceModel?.let { model ->
            listDetailTransactionApproval.addAll(model.detailApprovalModels)
            // With a withdrawal date, the recycler view waits for the cash card log request to
            // return so the used amount can be shown.
            if(model.isHaveWithdrawalDate){
                loadDataCashCardFromServer()
            }else{
                getCastedActivity().configureRecyclerView(listDetailTransactionApproval, model, userModel.company.companyCurrency, withdraw)
            }
        }
    }

    fun onWithdrawalDateClicked(model : JJEBatchCashAdvanceModel){
        val intent = Intent(activity, JJECashCardLogActivity::class.java)
        intent.putExtra("Data", model)
        activity.startActivity(intent)
    }

    fun onDestroy() {
        unRegisterBroadcastReceiver()
    }

    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == JJEConstant.REQUEST_CODE_BATCH_DETAIL_TRANSACTION) {
            // Only result code 100 with an "id" extra changes the list; other results are ignored.
            if (resultCode == 100) {
                data?.let {
                    if (it.hasExtra("id")) {
                        // A missing "is_approved" extra counts as approved. Rejection only flips
                        // the status of the item whose id matches, while approval replaces that
                        // item with the model returned under "Data".
                        if (!it.getBooleanExtra("is_approved", true)) {
                            listDetailTransactionApproval.forEach { itemTransaction ->
                                if (itemTransaction.id == it.getLongExtra("id", 0L)) {
                                    itemTransaction.statusReimburse = "rejected"
                                    listDetailTransactionApproval[listDetailTransactionApproval.indexOf(itemTransaction)] = itemTransaction
                                }
                            }
                        } else {
                            listDetailTransactionApproval.forEach { itemTransaction ->
                                if (itemTransaction.id == it.getLongExtra("id", 0L)) {
                                    listDetailTransactionApproval[listDetailTransactionApproval.indexOf(itemTransaction)] = it.getParcelableExtra<JJEDetailApprovalModel>("Data") as JJEDetailApprovalModel
                                }
                            }
                        }

                        getCastedActivity().adapter.notifyDataSetChanged()

                        // Submit the whole batch once no transaction is still pending
                        if(isAllVerified()){
                            submitBatch("", "verified")
                        }
                    }
                }
            }
        }
    }

    fun onApprove(notes: String){
        submitBatch(notes, "verified")
    }

    fun onReject(notes: String){
        submitBatch(notes, "rejected")
    }

    fun onItemClicked(position: Int){
        val model = listDetailTransactionApproval[position]
        // Sets the type on the list's own item object before it is parcelled into the detail
        // intent.
        model.type = "TransactionVerification"
        openTransactionDetail(model)
    }
    fun openIntentScreen(){
        val intent = Intent(activity, JJELogBatchCashAdvanceActivity::class.java)
        intent.putExtra("id", batchCashAdvanceModel?.id)
        intent.putExtra("is_approver", true)
        activity.startActivity(intent)
    }

    fun showCashAdvanceDetail(){
        val intent = Intent(activity, JJECashAdvancePreviewActivity::class.java)
        intent.putExtra("id", batchCashAdvanceModel?.cashAdvanceId)
        activity.startActivity(intent)
    }

    private fun openTransactionDetail(model: JJEDetailApprovalModel) {
        val intent = Intent(activity, JJETransactionApprovalDetailActivity::class.java)
        intent.putExtra("Data", model)
        intent.putExtra("Type", "batch_detail")
        // Started for result so onActivityResult can apply the outcome under
        // REQUEST_CODE_BATCH_DETAIL_TRANSACTION.
        activity.startActivityForResult(intent, JJEConstant.REQUEST_CODE_BATCH_DETAIL_TRANSACTION)
    }

    private fun registerBroadcastReceiver() {
        val intentFilter = IntentFilter()
        // Only "action_batch_approval_list" broadcasts reach the receiver, which reads the count
        // from their "Data" extra.
        intentFilter.addAction("action_batch_approval_list")
        LocalBroadcastManager.getInstance(activity).registerReceiver(broadcastReceiver, intentFilter)
    }

    private fun unRegisterBroadcastReceiver() {
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(broadcastReceiver)
    }
    /**
     * Wraps the whole batch into a one-element request: amount from reportedAmount, id from the
     * batch, plus the notes and the status. Loading stays visible until a callback fires. On
     * success, the batch id goes back with result 100 and the screen finishes; on failure, the
     * error is shown and the screen stays open.
     */
    private fun submitBatch(notes: String, status: String){
        val list = ArrayList<JJERequestApprovalModel>()
        val model = JJERequestApprovalModel()
        batchCashAdvanceModel?.let {
            model.amount =  it.reportedAmount
            model.id = it.id
        }
        model.note = notes
        model.status = status
        model.dataModel = batchCashAdvanceModel
        list.add(model)
        activity.showLoading()
        JJEApprovalConnectionManager.requestSubmitApproval(list, "Verification", userModel.company.companyApprovalId, true, object : RequestListener{
            override fun onRequestSuccess(message: String) {
                activity.dismissLoading()
                val intent = Intent()
                intent.putExtra("id", batchCashAdvanceModel?.id)
                activity.setResult(100, intent)
                activity.finish()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
        // Runs right after the request is issued, without waiting for its answer, and marks every
        // row with the submitted status. Any status other than "verified" (case ignored) is
        // written as "rejected", and checkbox selections are then cleared.
        for (i in 0 until getCastedActivity().adapter.listTransaction.size){
            if(status.equals("verified", true)){
                listDetailTransactionApproval[i].statusReimburse = "verified"
            }else{
                listDetailTransactionApproval[i].statusReimburse = "rejected"
            }
        }
        getCastedActivity().adapter.selectedCheckBox.clear()
        getCastedActivity().adapter.notifyDataSetChanged()
    }

    /**
     * Converts both withdrawal dates to epoch milliseconds and requests the cash card log for the
     * batch's company user.
     */
    private fun loadDataCashCardFromServer(){
        activity.showLoading()
        try {
            batchCashAdvanceModel?.let { model ->
                val startDate = simpleDateFormat.parse(model.withdrawalStartDate).time
                val endDate = simpleDateFormat.parse(model.withdrawalEndDate).time
                JJECashAdvanceConnectionManager.requestCashCardLog(startDate, endDate, model.companyUserId, object : JJECashCardRequestListener {
                    override fun onRequestSuccess(message: String, listItems: List<JJECashCardModel>) {
                        activity.dismissLoading()
                        // Success and failure both configure the recycler view, so the
                        // transactions appear even when the log cannot be loaded; only the used
                        // amount from setWithdrawalAmount is kept.
                        getCastedActivity().configureRecyclerView(listDetailTransactionApproval, model, userModel.company.companyCurrency, withdraw)
                    }

                    override fun setWithdrawalAmount(usedAmount: Double, remainingAmount: Double) {
                        withdraw = usedAmount
                    }

                    override fun onRequestFailed(message: String) {
                        activity.dismissLoading()
                        getCastedActivity().configureRecyclerView(listDetailTransactionApproval, model, userModel.company.companyCurrency, withdraw)
                    }
                })
            }
        }catch (e: ParseException){
            activity.dismissLoading()
            e.printStackTrace()
        }
    }



}
