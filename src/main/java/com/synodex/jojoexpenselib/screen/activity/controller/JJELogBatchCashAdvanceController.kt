/*
 * Shows a cash advance batch as two lists, its logs and its transactions. The batch id comes from
 * the intent. The mere presence of the is_approver extra, whatever its value, picks the approver
 * request over the claimer request. Both requests share one listener shape: setLogTransactionModel
 * refills logs, and onRequestSuccess refills transactions. A single notify on the activity's
 * adapter then covers both lists.
 */
package com.synodex.jojoexpenselib.screen.activity.controller

import android.os.Bundle

import com.synodex.jojoexpenselib.manager.connection.JJECashAdvanceConnectionManager
import com.synodex.jojoexpenselib.manager.connection.listener.JJEBatchDetailRequestListener
import com.synodex.jojoexpenselib.model.JJEDetailApprovalModel
import com.synodex.jojoexpenselib.screen.activity.JJEBaseActivity
import com.synodex.jojoexpenselib.screen.activity.JJELogBatchCashAdvanceActivity
import com.synodex.jojoutilitieslib.model.JJULogModel

class JJELogBatchCashAdvanceController(activity: JJEBaseActivity) : JJEBaseController(activity) {
    private val logs: MutableList<JJULogModel>
    private val transactions: MutableList<JJEDetailApprovalModel>
    /**
     * This is 0 when the intent carries no id extra.
     */
    private var batchId: Long = 0

    init {
        batchId = activity.intent.getLongExtra("id", 0)
        logs = ArrayList()
        transactions = ArrayList()

        // configureRecyclerView receives these exact list objects. The callbacks below only clear
        // and refill them, so the view keeps reading the same instances.
        castedActivity.configureRecyclerView(logs, transactions)

        if (activity.intent.hasExtra("is_approver")) {
            loadDataFromServerAsApproveer()
        } else {
            loadDataFromServerAsClaimer()
        }
    }

    private val castedActivity: JJELogBatchCashAdvanceActivity
        get() = activity as JJELogBatchCashAdvanceActivity

    private fun loadDataFromServerAsClaimer(){
        JJECashAdvanceConnectionManager.requestGetBatchDetail(batchId, object : JJEBatchDetailRequestListener {
            // This does not notify the adapter itself. The change to logs waits for the notify in
            // onRequestSuccess.
            override fun setLogTransactionModel(logModels: List<JJULogModel>) {
                logs.clear()
                logs.addAll(logModels)
            }

            override fun onRequestSuccess(message: String, model: List<JJEDetailApprovalModel>) {
                transactions.clear()
                transactions.addAll(model)
                // One notify serves both lists, since logs was already refilled by
                // setLogTransactionModel.
                castedActivity.adapter.notifyDataSetChanged()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    private fun loadDataFromServerAsApproveer(){
        activity.showLoading()
        JJECashAdvanceConnectionManager.requestGetApproverBatchDetail(batchId, object : JJEBatchDetailRequestListener {
            // This mirrors the claimer path. Only the request differs; the list handling is the
            // same.
            override fun setLogTransactionModel(logModels: List<JJULogModel>) {
                logs.clear()
                logs.addAll(logModels)
            }

            override fun onRequestSuccess(message: String, model: List<JJEDetailApprovalModel>) {
                transactions.clear()
                transactions.addAll(model)
                castedActivity.adapter.notifyDataSetChanged()
                activity.dismissLoading()
            }

            override fun onRequestFailed(message: String) {
                activity.dismissLoading()
                activity.showError(message)
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {}

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}
}
